/*
 * Starts the program: creates one Controller and passes it to a new GUI_Main_View, which is not
 * kept.
 */
import Classes.Controller;
import GUI.GUI_Main_View;

import java.io.FileNotFoundException;
import java.net.URISyntaxException;

public class Main {
	public static void main(String[] args) throws FileNotFoundException, URISyntaxException {
		Controller ctr = new Controller();
		new GUI_Main_View(ctr);
	}
}
