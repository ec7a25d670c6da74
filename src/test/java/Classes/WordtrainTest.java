/*
 * Tests Wordtrain's random word lists, chain rule and window, then plays one round through the
 * real screens. The list test checks that the three drawn words share a first letter and that a
 * list drawn for the first word's last letter starts with that letter. It also checks that
 * searchWord on a drawn word loads the same info and URLs. The game test reopens Child Mode to see
 * that exp persisted, then puts a directory where exp.txt was to check that the game stays open
 * when saving fails.
 */
package Classes;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

public class WordtrainTest {

	@Test
	@Ignore("Done")
	public void testGetWordList() {
		Assert.fail("Not yet implemented");
	}

	@Test
	@Ignore("Done")
	public void testGetWordtrain() {
		Assert.fail("Not yet implemented");
	}

	@Test
	@Ignore("Done")
	public void testPrintWordtrain() {
		Assert.fail("Not yet implemented");
	}

	@Test
	public void testPrintWordList() throws IOException, URISyntaxException {
		Wordtrain word = new Wordtrain();
		Voca[] voca = new Voca[3];
		Voca[] voca_next = new Voca[3];
		for(int i= 0; i<3; i++){
			voca[i] = null;
			voca_next[i] = null;
		}
		voca = word.printWordList();
		Assert.assertNotNull(voca[0]);
		Assert.assertNotNull(voca[1]);
		Assert.assertNotNull(voca[2]);
		System.out.println(voca[0].getSpelling());
		System.out.println(voca[1].getSpelling());
		System.out.println(voca[2].getSpelling());
		// All three words come from one index file, so they share its letter.
		Assert.assertEquals(voca[0].getSpelling().charAt(0),voca[1].getSpelling().charAt(0));
		Assert.assertEquals(voca[0].getSpelling().charAt(0),voca[2].getSpelling().charAt(0));
		char last = voca[0].getSpelling().charAt(voca[0].getSpelling().length()-1);
		// This needs an index file for that letter; a word whose last letter has none makes the
		// resource lookup fail.
		voca_next = word.printWordList(last);
		char first = voca_next[0].getSpelling().charAt(0);
		Assert.assertEquals(first,last);
		Voca test = new Voca();
		word.setVoca(test);
		word.searchWord(voca[0].getSpelling());
		Assert.assertEquals(voca[0].getInfo(),test.getInfo() );
		Assert.assertEquals(voca[0].getPicture(),test.getPicture());
		Assert.assertEquals(voca[0].getSound(),test.getSound());
		// Each push lands in slot 2, so the newest word is always read there.
		word.printWordtrain(voca[0]);
		Assert.assertEquals(voca[0].getSpelling(),word.getWordtrain()[2].getSpelling());
		word.printWordtrain(voca[1]);
		Assert.assertEquals(voca[1].getSpelling(),word.getWordtrain()[2].getSpelling());
		word.printWordtrain(voca[2]);
		Assert.assertEquals(voca[2].getSpelling(),word.getWordtrain()[2].getSpelling());

	}

	@Test
	@Ignore("Done")
	public void testPrintWordListChar() {
		Assert.fail("Not yet implemented");
	}
	@Test
	@Ignore("Done")
	public void testCheckWord() {
	}

	@Test
	@Ignore("Done")
	public void testSearchWordList() {
		Assert.fail("Not yet implemented");
	}

	@Test
	public void testCheckWordChain() {
		Wordtrain word = new Wordtrain();
		Assert.assertTrue(word.checkWord("cat"));
		Voca apple = new Voca();
		apple.setSpelling("apple");
		// apple ends in e, so egg continues the chain and cat does not.
		word.printWordtrain(apple);
		Assert.assertTrue(word.checkWord("egg"));
		Assert.assertFalse(word.checkWord("cat"));
	}

	private static void press(Component c, int key) {
		c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, key, KeyEvent.CHAR_UNDEFINED));
	}

	/**
	 * Plays one word as the screens do and checks that the next Child Mode shows the raised exp.
	 */
	@Test
	public void testGameExpKept() throws Exception {
		Controller ctr = new Controller();
		// account() zeroes exp, so the label check below starts from a known 0.
		ctr.account("tom","1234");
		ctr.childMode();
		// Component 12 is the Practice button; key 2 on any button opens the game.
		press(ControllerTest.frame("Child Mode").getContentPane().getComponent(12), KeyEvent.VK_2);
		JTextField txtWord = (JTextField) ControllerTest.frame("Wordtrain Game").getContentPane().getComponent(1);
		txtWord.setText("apple");
		press(txtWord, KeyEvent.VK_ENTER);
		press(txtWord, KeyEvent.VK_ESCAPE);
		ControllerTest.closeAll();
		ctr.childMode();
		// The test expects the one accepted word to have raised exp from 0 to 10.
		JFrame child = ControllerTest.frame("Child Mode");
		// Component 5 is the exp label.
		Assert.assertEquals("10",((JLabel) child.getContentPane().getComponent(5)).getText());
		// When exp.txt cannot be written, the game stays open with its score.
		press(child.getContentPane().getComponent(12), KeyEvent.VK_2);
		File exp = new File(getClass().getClassLoader().getResource("user/superman/exp.txt").getPath());
		File saved = new File(exp.getPath() + ".saved");
		// With the file moved aside and a directory at its path, the FileOutputStream in setExp
		// cannot open it and throws.
		exp.renameTo(saved);
		exp.mkdir();
		try {
			ControllerTest.pressClosingDialog(ControllerTest.frame("Wordtrain Game").getContentPane().getComponent(1), KeyEvent.VK_ESCAPE);
			Assert.assertNotNull(ControllerTest.frame("Wordtrain Game"));
		} finally {
			// This runs in finally, so exp.txt is restored even if the assertion fails and later
			// tests still find it.
			exp.delete();
			saved.renameTo(exp);
		}
		ControllerTest.closeAll();
	}
}
