/*
 * Looks up a word in the index file for its first letter, whose lines are spelling;info. On a
 * match it fills the held Voca with the text and the image and sound resource URLs named after the
 * spelling. The accessor methods below then read from that Voca.
 */
package Classes;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;

public class Dictionary {
	private Voca voca;

	public Dictionary() {
		voca = new Voca();
	}

	public Voca getVoca() {
		return voca;
	}

	public void setVoca(Voca voca) {
		this.voca = voca;
	}

	/**
	 * Returns 0 on a match and -1 when there is no index file, no line matches, or reading fails;
	 * on -1 the Voca keeps its earlier contents. An empty str throws at charAt(0).
	 */
	public int searchWord(String str) throws IOException, URISyntaxException
	{
		String word;

		try{
			// There is no index file for a first letter such as an uppercase letter or a digit.
			URL index = getClass().getClassLoader().getResource("voca/index/" + str.charAt(0) + ".txt");
			if(index == null) return -1;
			BufferedReader in =
					new BufferedReader(
							new FileReader(index.getPath().replace("%5c","\\")));
			while((word = in.readLine()) != null)
			{
				if(str.equals(word.split(";")[0]))
				{
					voca.setSpelling(word.split(";")[0]);
					voca.setInfo(word.split(";")[1]);
					// getResource returns null for a missing image or sound, so these URLs may be
					// null after a match.
					voca.setPicture((getClass().getClassLoader().getResource("voca/image/" + voca.getSpelling() + ".jpg")));
					voca.setSound((getClass().getClassLoader().getResource("voca/sound/" + voca.getSpelling() + ".wav")));
					in.close();
					return 0;
				}
			}
			in.close();
		} catch(IOException e){
			e.printStackTrace();
		}



		return -1;
	}
	public String explainWord()
	{
		return voca.getInfo();
	}

	public URL printPicture()
	{
		return voca.getPicture();
	}	
	public URL playSound()
	{
		return voca.getSound();
	}
}
