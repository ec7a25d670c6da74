/*
 * Tests Controller's mode gates and account writing against the real user files, and drives the
 * Swing screens that the modes open. The frame helper finds windows by title, and close() disposes
 * every frame after each test so later lookups see only new screens. The tests share the resource
 * files, so they change the stored account and Superman values.
 */
package Classes;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.FileNotFoundException;
import java.net.URISyntaxException;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.Timer;

import org.junit.After;
import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

public class ControllerTest {

	@Test
	@Ignore("Done")
	public void testParentMode() throws FileNotFoundException, URISyntaxException {
		Controller cnt = new Controller();
		cnt.parentMode();
		// Expects a stored password of 1234, so the result depends on the file contents left by
		// earlier runs.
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
		// isDisplayable skips disposed frames, which Frame.getFrames still returns.
		for(Frame f : Frame.getFrames())
			if(f.isDisplayable() && title.equals(f.getTitle())) return (JFrame) f;
		return null;
	}
	static void closeAll() {
		for(Frame f : Frame.getFrames()) f.dispose();
	}
	// Presses key on c while a timer closes any dialog that the press opens.
	static void pressClosingDialog(Component c, int key) {
		// The timer fires on the event thread every 100 ms while the press runs, so a modal dialog
		// that blocks dispatchEvent is disposed and the press can return.
		Timer timer = new Timer(100, e -> {
			for(Window w : Window.getWindows())
				if(w instanceof JDialog && w.isShowing()) w.dispose();
		});
		timer.start();
		c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, key, KeyEvent.CHAR_UNDEFINED));
		timer.stop();
	}
	@After
	public void close() {
		closeAll();
	}

	@Test
	public void testStart() throws Exception {
		// Main sits in the unnamed package, which no other package can import.
		Class.forName("Main").getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		Assert.assertNotNull(frame("Wordtrain With Superman"));
	}
	@Test
	public void testAccountWritesBoth() throws FileNotFoundException, URISyntaxException {
		Superman s = new Superman();
		// Nonzero values are set first, so the zero checks below show that account() overwrote
		// them.
		s.setGoal(5); s.setExp(5); s.setReward("bike"); s.setMessage("hi");
		Controller cnt = new Controller();
		cnt.account("tom","1234");
		cnt.parentMode();
		Assert.assertEquals("1234",cnt.getTemp());
		Assert.assertTrue(cnt.checkPassword("1234"));
		Assert.assertFalse(cnt.checkPassword("4321"));
		cnt.childMode();
		Assert.assertEquals("tom",cnt.getTemp());
		s = new Superman();
		Assert.assertEquals(0,s.getGoal());
		Assert.assertEquals(0,s.getExp());
		Assert.assertEquals("0",s.getReward());
		Assert.assertEquals("0",s.getMessage());
	}
	@Test
	public void testModeGates() throws FileNotFoundException, URISyntaxException {
		Controller cnt = new Controller();
		// Reset writes the placeholders, so both modes must open the Account screen while no
		// account exists.
		new Parent(new Superman()).reset();
		cnt.parentMode();
		Assert.assertNotNull(frame("Account"));
		closeAll();
		cnt.childMode();
		Assert.assertNotNull(frame("Account"));
		// After account() the stored values are no longer placeholders, so the same calls open the
		// password check and Child Mode.
		cnt.account("tom","1234");
		cnt.parentMode();
		Assert.assertNotNull(frame("Check Password"));
		cnt.childMode();
		Assert.assertNotNull(frame("Child Mode"));
	}

}
