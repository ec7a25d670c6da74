/*
 * Checks searchWord's return codes for a present word, an absent word, and a first letter with no
 * index file.
 */
package Classes;

import java.io.IOException;
import java.net.URISyntaxException;

import org.junit.Assert;
import org.junit.Test;

public class DictionaryTest {

	@Test
	public void testSearchWord() throws IOException, URISyntaxException {
		Dictionary dic = new Dictionary();
		Voca test = new Voca();
		dic.setVoca(test);
		Assert.assertEquals(0,dic.searchWord("icecream"));
		Assert.assertEquals(-1,dic.searchWord("icebox"));
		// No index file starts with an uppercase letter.
		Assert.assertEquals(-1,dic.searchWord("Apple"));
		System.out.println(dic.getVoca().getInfo());
		System.out.println(dic.getVoca().getPicture());
		System.out.println(dic.getVoca().getSound());
		// test is the same object that was set into dic, so it shows the fields from the last
		// successful search.
		System.out.println(test.getInfo());

	}
}
