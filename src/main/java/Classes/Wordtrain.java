/*
 * Runs the word-chain game on top of Dictionary. printWordList fills three reused Voca slots with
 * distinct random entries from one letter's index file. printWordtrain pushes a chosen word onto a
 * window of the three most recent words, and checkWord accepts a new word only if it starts with
 * the last letter of the newest word.
 */
package Classes;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Random;

public class Wordtrain extends Dictionary {
	private boolean flag;
	private Voca[] wordlist;
	private Voca[] wordtrain;

	public Wordtrain() {
		wordlist = new Voca[3];
		wordtrain = new Voca[3];
		for (int i = 0; i < 3; i++) {
			wordlist[i] = new Voca();
			wordtrain[i] = new Voca();
		}
	}

	public void setFlag(boolean flag){
		this.flag = flag;
	}
	public boolean getFlag(){
		return flag;
	}
	public Voca[] getWordList() {
		return wordlist;
	}

	public Voca[] getWordtrain() {
		return wordtrain;
	}

	/**
	 * Shifts left and drops the oldest word: after pushing a, b, c and d, the window is b, c, d.
	 * The returned array is the same object that getWordtrain returns.
	 */
	public Voca[] printWordtrain(Voca voca) {
		wordtrain[0] = wordtrain[1];
		wordtrain[1] = wordtrain[2];
		wordtrain[2] = voca;

		return wordtrain;
	}

	public Voca[] printWordList() throws IOException, URISyntaxException {
		Random random = new Random();
		// 97 is 'a', so the letter is one of 'a' to 'z'.
		char alpha = (char) (random.nextInt(26) + 97);
		searchWordList(alpha);

		return wordlist;
	}
	public Voca[] printWordList(char alpha) throws IOException, URISyntaxException {
		searchWordList(alpha);

		return wordlist;
	}
	public boolean checkWord(String str) {
		String temp = wordtrain[2].getSpelling();
		// Before any push, slot 2 is the empty placeholder, so any word is accepted; after
		// "apple", "egg" passes and "cat" fails.
		if(temp.equals("")){
			return true;
		}
		else if(str.charAt(0) == temp.charAt(temp.length()-1)){
			return true;
		}
		return false;
	}

	public void searchWordList(char alphabet) throws IOException, URISyntaxException {
		int vocaNum = 0;
		int listNum = 0;
		int ranNum[] = new int[3];
		Random random = new Random();
		String word;

		BufferedReader in = new BufferedReader(new FileReader(getClass().getClassLoader().getResource("voca/index/" + alphabet + ".txt").getPath().replace("%5c","\\")));

		while((word = in.readLine()) != null)
			vocaNum++;

		in.close();

		// The index file needs at least three lines so that three distinct line numbers can be
		// drawn. With none, nextInt throws IllegalArgumentException.
		ranNum[0] = random.nextInt(vocaNum);
		do {
			ranNum[1] = random.nextInt(vocaNum);
		} while (ranNum[0] == ranNum[1]);
		do {
			ranNum[2] = random.nextInt(vocaNum);
		} while ((ranNum[0] == ranNum[2] || ranNum[1] == ranNum[2]));

		BufferedReader in2 = new BufferedReader(new FileReader(getClass().getClassLoader().getResource("voca/index/" + alphabet + ".txt").getPath().replace("%5c","\\")));
		// Lines are read in file order, so the slots hold the chosen entries in file position, not
		// in draw order.
		for(int i=0; i<vocaNum; i++) {
			if(i == ranNum[0] || i== ranNum[1] || i == ranNum[2]) {
				word = in2.readLine();
				wordlist[listNum].setSpelling(word.split(";")[0]);
				wordlist[listNum].setInfo(word.split(";")[1]);

				wordlist[listNum].setPicture((getClass().getClassLoader().getResource("voca/image/" + wordlist[listNum].getSpelling() + ".jpg")));
				wordlist[listNum].setSound((getClass().getClassLoader().getResource("voca/sound/" + wordlist[listNum].getSpelling() + ".wav")));
				listNum++;
			} else {
				in2.readLine();
			}
		}

		in2.close();
	}

}
