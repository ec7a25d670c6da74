/*
 * Checks that a Child built from a Superman reports the stored account name, the goal, reward and
 * message set on that Superman, and a level derived from exp.
 */
package Classes;

import java.io.FileNotFoundException;
import java.net.URISyntaxException;

import org.junit.Assert;
import org.junit.Test;

public class ChildTest {
	
	@Test
	public void test() throws FileNotFoundException, URISyntaxException {
		// Writes "tom" as the child account, which getName reads back below.
		new Controller().account("tom","1234");
		Superman superman = new Superman();
		superman.setGoal(100);
		superman.setReward("bike");
		superman.setMessage("hello");
		Child child = new Child(superman);
		// Exp 49 must give level 1 and exp 50 level 2, so the boundary under test is 50.
		child.setExp(49);
		Assert.assertEquals("tom",child.getName());
		Assert.assertEquals(1,child.getLevel());
		child.setExp(50);
		Assert.assertEquals(2,child.getLevel());
		Assert.assertEquals(100,child.getGoal());
		Assert.assertEquals("bike",child.getSuperman().getReward());
		Assert.assertEquals("hello",child.getMsg());
	}


}
