/*
 * Exercises Parent's goal setting, reset and message sending, reading results back through fresh
 * Superman and Child objects or the raw text files. It also drives the Goal Setting and Send
 * Message screens by typing into their fields and pressing Enter. Screens are found by title
 * through the ControllerTest helpers and closed afterward, and pressClosingDialog disposes any
 * dialog a press opens so the test does not block.
 */
package Classes;

import java.awt.Container;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Scanner;

import javax.swing.JTextField;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

import GUI.GUI_Goal_Setting;
import GUI.GUI_Send_Message;

/**
 * These tests open paths relative to the working directory, while Parent writes to the classpath
 * copies. The two agree only when both point at the same files.
 */
public class ParentTest {

	@Test
	@Ignore("Done")
	public void testGoalSetting() throws FileNotFoundException, URISyntaxException {
		Superman s = new Superman();
		Parent parent = new Parent(s);
		parent.goalSetting(0,"reward");
		// goalSetting(0, ...) writes 0, so the first int in goal.txt must read back as 0.
		File file=new File("user\\superman\\goal.txt");
		Scanner scan = new Scanner(file);
		Assert.assertEquals(0,scan.nextInt());
		file=new File("user\\superman\\reward.txt");
		scan = new Scanner(file);
		Assert.assertEquals("reward",scan.nextLine());
		scan.close();
	}
	@Test
	@Ignore("Done")
	public void testReset() throws IOException, URISyntaxException {
		Superman s = new Superman();
		Parent parent = new Parent(s);
		// The asserts below expect reset to write 0 to goal and exp, "0" to reward and message,
		// "name" to the child file and "0000" to the parent file.
		parent.reset();
		
		File file = new File("user\\superman\\goal.txt");
		Scanner scan = new Scanner(file);
		int goal = scan.nextInt();
		file = new File("user\\superman\\exp.txt");
		scan = new Scanner(file);
		int exp = scan.nextInt();
		file = new File("user\\superman\\reward.txt");
		scan = new Scanner(file);
		String reward = scan.nextLine();
		file = new File("user\\superman\\message.txt");
		scan = new Scanner(file);
		String message = scan.nextLine();

		// The account files sit directly under user, not under superman.
		file = new File("user\\child.txt");
		scan = new Scanner(file);
		String name = scan.nextLine();
		file = new File("user\\parent.txt");
		scan = new Scanner(file);
		String pass = scan.nextLine();
		
		Assert.assertEquals(0,goal);
		Assert.assertEquals(0,exp);
		Assert.assertEquals("0",reward);
		Assert.assertEquals("0",message);
		Assert.assertEquals("name",name);
		Assert.assertEquals("0000",pass);
		scan.close();
	}
	@Test
	public void testSendMessage() throws FileNotFoundException, URISyntaxException {
		// Writing through one Superman and reading through a new Child shows that the message must
		// be persisted, not held in the object.
		new Superman().setMessage("hello");
		Assert.assertEquals("hello",new Child(new Superman()).getMsg());
		// The same through the screen, where component 1 is the message field.
		new GUI_Send_Message(new Controller(), new Superman());
		Container screen = ControllerTest.frame("Send Message").getContentPane();
		((JTextField) screen.getComponent(1)).setText("hi");
		ControllerTest.pressClosingDialog(screen.getComponent(1), KeyEvent.VK_ENTER);
		Assert.assertEquals("hi",new Child(new Superman()).getMsg());
		ControllerTest.closeAll();
	}
	@Test
	public void testGoalSettingReadBack() throws FileNotFoundException, URISyntaxException {
		new Parent(new Superman()).goalSetting(100,"bike");
		// A fresh Superman must load the goal and reward that goalSetting stored.
		Superman s = new Superman();
		Assert.assertEquals(100,s.getGoal());
		Assert.assertEquals("bike",s.getReward());
		// A goal beyond int range is refused and the screen stays; components 1 and 3 are the fields.
		new GUI_Goal_Setting(new Controller(), new Parent(s));
		Container screen = ControllerTest.frame("Goal Setting").getContentPane();
		((JTextField) screen.getComponent(1)).setText("3000000000");
		((JTextField) screen.getComponent(3)).setText("car");
		ControllerTest.pressClosingDialog(screen.getComponent(1), KeyEvent.VK_ENTER);
		Assert.assertNotNull(ControllerTest.frame("Goal Setting"));
		ControllerTest.closeAll();
	}
	@Test
	public void testResetLeavesNoAccount() throws FileNotFoundException, URISyntaxException {
		Controller cnt = new Controller();
		cnt.account("tom","1234");
		// Reset runs after account, so the stored values fall back to the defaults.
		new Parent(new Superman()).reset();
		cnt.parentMode();
		// getTemp holds what parentMode just read, so this expects the reset parent value to be
		// rejected as an account.
		Assert.assertFalse(cnt.checkParentAccount(cnt.getTemp()));
		cnt.childMode();
		Assert.assertFalse(cnt.checkChildAccount(cnt.getTemp()));
		ControllerTest.closeAll();
	}

}
