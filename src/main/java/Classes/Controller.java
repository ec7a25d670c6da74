/*
 * Routes the app into parent or child mode by reading the first line of the matching user file
 * into temp and comparing it with the placeholder that marks an unset account, "0000" for the
 * parent and "name" for the child. An unset account opens the account screen; otherwise parent
 * mode opens the password check and child mode opens the child screen. account() writes a new
 * password and name, zeroes the four Superman files, then reloads superman from them.
 */
package Classes;

import GUI.GUI_Account;
import GUI.GUI_Check_Password;
import GUI.GUI_Child_Mode;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URISyntaxException;

public class Controller {
	private Parent parent;
	private Child child;
	private Superman superman;
	/**
	 * Holds the last line read by parentMode or childMode; after parentMode it is the stored
	 * password.
	 */
	private String temp;
	private int flag;

	public Controller() throws FileNotFoundException, URISyntaxException {
		superman = new Superman();
	}

	public Child getChild() {
		return child;
	}

	public Parent getParent() {
		return parent;
	}

	public int getFlag(){
		return flag;
	}
	public void setFlag(int flag){
		this.flag = flag;
	}
	public String getTemp(){
		return temp;
	}
	public void parentMode(){
		try {
			BufferedReader in = new BufferedReader(
					new FileReader(getClass().getClassLoader().getResource("user/parent.txt").getPath().replace("%5c","\\")));
			// An empty parent.txt makes readLine return null, and the equals call in
			// checkParentAccount then throws NullPointerException, which this catch does not take.
			temp = in.readLine();

			if(!checkParentAccount(temp)){
				new GUI_Account(this);
			}
			else{
				new GUI_Check_Password(this,superman);
			}
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		} 
	}

	public void childMode(){
		try{
			BufferedReader in = new BufferedReader(
					new FileReader(getClass().getClassLoader().getResource("user/child.txt").getPath().replace("%5c","\\")));
			temp=in.readLine();
			if(!checkChildAccount(temp)){
				new GUI_Account(this);
			}
			else{
				new GUI_Child_Mode(this,superman);
			}
			in.close();
		} catch(IOException e){
			e.printStackTrace();
		}
	}

	public void account(String name, String password) throws URISyntaxException{
		try{
			BufferedWriter pout = new BufferedWriter(
					new FileWriter(getClass().getClassLoader().getResource("user/parent.txt").getPath().replace("%5c","\\")));
			BufferedWriter cout = new BufferedWriter(
					new FileWriter(getClass().getClassLoader().getResource("user/child.txt").getPath().replace("%5c","\\")));
			
			BufferedWriter gout = new BufferedWriter(
					new FileWriter(getClass().getClassLoader().getResource("user/superman/goal.txt").getPath().replace("%5c","\\")));
			BufferedWriter eout = new BufferedWriter(
					new FileWriter(getClass().getClassLoader().getResource("user/superman/exp.txt").getPath().replace("%5c","\\")));
			BufferedWriter mout = new BufferedWriter(
					new FileWriter(getClass().getClassLoader().getResource("user/superman/message.txt").getPath().replace("%5c","\\")));
			BufferedWriter rout = new BufferedWriter(
					new FileWriter(getClass().getClassLoader().getResource("user/superman/reward.txt").getPath().replace("%5c","\\")));
			// Each FileWriter truncated its file when opened, so all six files were already empty;
			// the zeros written here are what the reload below reads back.
			pout.write(password);
			cout.write(name);
			gout.write("0");
			eout.write("0");
			mout.write("0");
			rout.write("0");
			pout.close();
			cout.close();
			gout.close();
			eout.close();
			mout.close();
			rout.close();
			// Only this controller's field points at the reloaded values; any object still holding
			// the previous Superman keeps its old fields.
			superman = new Superman();
		} catch(IOException e){
			e.printStackTrace();
		}
	}
	/**
	 * Meaningful only right after parentMode; if childMode ran later, temp holds the child's name
	 * instead of the password.
	 */
	public boolean checkPassword(String password){
		if(password.equals(temp)){
			return true;
		}
		return false;
	}
	/**
	 * Returns false only for the placeholder "0000", which means no parent account is set yet.
	 */
	public boolean checkParentAccount(String input){
		if(input.equals("0000")){
			return false;
		}
		return true;
	}
	public boolean checkChildAccount(String input){
		if(input.equals("name")){
			return false;
		}
		return true;
	}
}
