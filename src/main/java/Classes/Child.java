/*
 * Wraps the child's name, read once from the first line of user/child.txt, together with a shared
 * Superman that holds exp, goal and message. Level is derived from that exp on each read, and the
 * three screen methods open a window with the Controller and the same Superman.
 */
package Classes;

import GUI.GUI_Dictionary;
import GUI.GUI_Wordtrain_Game;
import GUI.GUI_Wordtrain_Practice;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URISyntaxException;
import java.util.Scanner;

public class Child {
	private String name;
	private int level;
	private Superman superman;

	public Child(Superman superman) throws FileNotFoundException {
		// A missing child.txt throws FileNotFoundException, and an empty one makes nextLine throw
		// NoSuchElementException.
		File file = new File(getClass().getClassLoader().getResource("user/child.txt").getPath().replace("%5c","\\"));
		Scanner scan = new Scanner(file);
		name = scan.nextLine();
		this.superman = superman;
		scan.close();
	}
	public Superman getSuperman(){
		return superman;
	}
	public String getName() {
		return name;
	}

	public int getLevel() {
		// Level is recomputed on every call, so it always matches the current exp: exp 0 to 49
		// gives 1, and exp 120 gives 120/50+1 = 3.
		nextLevel();
		return level;
	}

	public int getExp() {
		return superman.getExp();
	}

	/**
	 * A failed write of exp.txt is only printed; Superman has already stored the new exp in
	 * memory, so getExp and getLevel still see it.
	 */
	public void setExp(int exp) {
		try {
			superman.setExp(exp);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

	public String getMsg() {
		return superman.getMessage();
	}

	public int getGoal() {
		return superman.getGoal();
	}

	public void nextLevel() {
		level = (superman.getExp()/50)+1;

	}

	public void wordtrainPractice(Controller ctr) throws URISyntaxException {
		new GUI_Wordtrain_Practice(ctr,superman);
	}
	public void wordtrainGame(Controller ctr){
		new GUI_Wordtrain_Game(ctr,superman);
	}
	public void dictionary(Controller ctr){
		new GUI_Dictionary(ctr,superman);

	}
}
