/*
 * Keeps the child's goal, exp, reward and message in memory and mirrors each one in its own
 * one-line file under user/superman. The constructor loads all four, and each setter updates the
 * field first and then overwrites the file, so a Superman created later sees every earlier set.
 * Two instances are not linked: a set on one changes the file but not the other's fields.
 */
package Classes;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.net.URISyntaxException;
import java.util.Scanner;

public class Superman {
	private int goal;
	private int exp;
	private String reward;
	private String message;

	public Superman() throws FileNotFoundException, URISyntaxException {
		File file = new File(getClass().getClassLoader().getResource("user/superman/goal.txt").getPath().replace("%5c","\\"));
		Scanner scan = new Scanner(file);
		// goal and exp must be integers; a non-numeric or empty file makes nextInt throw
		// InputMismatchException or NoSuchElementException.
		goal = scan.nextInt();
		scan.close();

		file = new File(getClass().getClassLoader().getResource("user/superman/exp.txt").getPath().replace("%5c","\\"));
		scan = new Scanner(file);
		exp = scan.nextInt();
		scan.close();

		file = new File(getClass().getClassLoader().getResource("user/superman/reward.txt").getPath().replace("%5c","\\"));
		scan = new Scanner(file);
		// Reward and message are read as whole lines, so they may contain spaces.
		reward = scan.nextLine();
		scan.close();

		file = new File(getClass().getClassLoader().getResource("user/superman/message.txt").getPath().replace("%5c","\\"));
		scan = new Scanner(file);
		message = scan.nextLine();

		scan.close();
	}



	public int getGoal() {
		return goal;
	}



	public void setGoal(int goal) throws FileNotFoundException {
		this.goal = goal;
		// false means overwrite rather than append, so the file holds only the latest value.
		FileOutputStream file = new FileOutputStream(getClass().getClassLoader().getResource("user/superman/goal.txt").getPath().replace("%5c","\\"), false);
		PrintWriter pw = new PrintWriter(file);
		// println adds a line break after the number, and nextInt in the constructor skips it.
		pw.println(""+this.goal);
		pw.close();
	}



	public int getExp() {
		return exp;
	}



	public void setExp(int exp) throws FileNotFoundException {
		this.exp = exp;
		FileOutputStream file = new FileOutputStream(getClass().getClassLoader().getResource("user/superman/exp.txt").getPath().replace("%5c","\\"), false);
		PrintWriter pw = new PrintWriter(file);
		pw.println(""+this.exp);
		pw.close();

	}



	public String getReward() {
		return reward;
	}



	public void setReward(String reward) throws FileNotFoundException {
		this.reward = reward;
		FileOutputStream file = new FileOutputStream(getClass().getClassLoader().getResource("user/superman/reward.txt").getPath().replace("%5c","\\"), false);
		PrintWriter pw = new PrintWriter(file);
		pw.println(""+this.reward);
		pw.close();
	}



	public String getMessage() {
		return message;
	}



	public void setMessage(String message) throws FileNotFoundException {
		this.message = message;
		FileOutputStream file = new FileOutputStream(getClass().getClassLoader().getResource("user/superman/message.txt").getPath().replace("%5c","\\"), false);
		PrintWriter pw = new PrintWriter(file);
		pw.println(""+this.message);
		pw.close();
	}

}
