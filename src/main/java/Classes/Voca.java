/*
 * Holds one dictionary entry: its spelling, its info text, and the URLs of its picture and sound
 * resources. The no-argument constructor sets an empty spelling, which Wordtrain.checkWord treats
 * as no word yet, and null for the rest. The String constructor fills the fields itself from the
 * index file for the word's first letter.
 */
package Classes;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.URL;

public class Voca {
	private String spelling;
	private String information;
	private URL picture;
	private URL sound;
	public Voca()
	{
		spelling = "";
		information = null;
		picture = null;
		sound = null;
	}
	public Voca(String str) throws FileNotFoundException
	{
		String word;

		try{
			BufferedReader in =
					new BufferedReader(
							new FileReader(getClass().getClassLoader().getResource("voca/index/" + str.charAt(0) + ".txt").getPath().replace("%5c","\\")));
			while((word = in.readLine()) != null)
			{
				// The scan always runs to the end of the file; if no line matches, all four fields
				// stay null.
				if(str.equals(word.split(";")[0]))
				{
					spelling = word.split(";")[0];
					information = word.split(";")[1];
					picture = (getClass().getClassLoader().getResource("voca/image/" + spelling + ".jpg"));
					sound = (getClass().getClassLoader().getResource("voca/sound/" + spelling + ".wav"));
				}
			}
			in.close();
		} catch(IOException e){
			e.printStackTrace();
		}
	}
	public String getSpelling() {
		return spelling;
	}
	public void setSpelling(String spelling) {
		this.spelling = spelling;
	}
	public String getInfo() {
		return information;
	}
	public void setInfo(String information) {
		this.information = information;
	}
	public URL getPicture() {
		return picture;
	}
	public void setPicture(URL url) {
		this.picture = url;
	}
	public URL getSound() {
		return sound;
	}
	public void setSound(URL url) {
		this.sound = url;
	}
}
