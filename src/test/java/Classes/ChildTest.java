package Classes;

import org.junit.Assert;
import org.junit.Test;

public class ChildTest {
	
	@Test
	public void test() {
		Assert.fail("Not yet implemented");
	}


}
