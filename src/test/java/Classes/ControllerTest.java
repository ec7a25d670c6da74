package Classes;

import java.awt.Frame;
import java.io.FileNotFoundException;
import java.net.URISyntaxException;

import javax.swing.JFrame;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

/**
 * These tests read and overwrite the real user files, so their results depend on what those files
 * hold when they run.
 */
public class ControllerTest {

	@Test
	@Ignore("Done")
	public void testParentMode() throws FileNotFoundException, URISyntaxException {
		Controller cnt = new Controller();
		cnt.parentMode();
		Assert.assertEquals("1234",cnt.getTemp());
		Assert.assertEquals(true,cnt.checkParentAccount("1000"));
		Assert.assertEquals(false,cnt.checkParentAccount("0000"));
		Assert.assertEquals(false,cnt.checkPassword("1234"));
	}
	@Test
	@Ignore("Not yet")
	public void testChildMode() throws FileNotFoundException, URISyntaxException {
		Controller cnt = new Controller();
		cnt.childMode();
		Assert.assertEquals("name",cnt.getTemp());
		Assert.assertEquals(false,cnt.checkChildAccount("name"));
		Assert.assertEquals(true,cnt.checkChildAccount("철수"));
	}
	@Test
	@Ignore("Done")
	public void testAccount() throws FileNotFoundException, URISyntaxException {
		Controller cnt = new Controller();
		// account runs first, so parentMode and childMode read back the values it just wrote:
		// "1234" and "test".
		cnt.account("test","1234");
		cnt.parentMode();
		System.out.println(cnt.getTemp());
		Assert.assertEquals(true,cnt.checkPassword("1234"));
		cnt.childMode();
		System.out.println(cnt.getTemp());
		Assert.assertEquals("test",cnt.getTemp());
		
		
		
	}

	// The open frame with this title, or null; the screens keep their frames to themselves.
	static JFrame frame(String title) {
		for(Frame f : Frame.getFrames())
			if(f.isDisplayable() && title.equals(f.getTitle())) return (JFrame) f;
		return null;
	}
	static void closeAll() {
		for(Frame f : Frame.getFrames()) f.dispose();
	}

}
