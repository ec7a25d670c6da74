/*
 * Gives the parent two actions on a Superman: setting a goal and reward, each saved to its file at
 * once, and reset. Reset writes placeholder values back to all six user files and reloads
 * Superman. The placeholders "0000" and "name" are the ones Controller treats as an unset account,
 * so after a reset both modes open the account screen.
 */
package Classes;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URISyntaxException;

public class Parent {
	private Superman superman;

	public Parent(Superman superman) {
		this.superman = superman;
	}
	public Superman getSuperman(){
		return superman;
	}
	public void goalSetting(int goal, String reward)
			throws FileNotFoundException {
		// The goal is saved before the reward; if the reward write fails, the new goal is already
		// on disk.
		superman.setGoal(goal);
		superman.setReward(reward);
	}

	public void reset() throws URISyntaxException {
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
			pout.write("0000");
			cout.write("name");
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
			// Only this object's field points at the reloaded values; other holders of the old
			// Superman are unchanged.
			superman = new Superman();

		} catch(IOException e){
			e.printStackTrace();
		}
	}
}
