/*
 * Holds screen-derived dimensions, the shared palette, a red rounded border and the logo icon that
 * every GUI screen inherits, computed again for each new instance.
 */
package GUI;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

public class GUI_Basic {
	
	Dimension res = Toolkit.getDefaultToolkit().getScreenSize();
	int width = res.width;
	int height = res.height;
	/**
	 * Halves and quarters use integer division: a 1920x1080 screen gives width_h 960, height_h
	 * 540, width_q 480, height_q 270 and mb_height 135.
	 */
	int width_h = res.width / 2;
	int height_h = res.height / 2;
	int width_q = res.width / 4;
	int height_q = res.height / 4;
	int mb_height = height_h / 4;
	
	Color background = new Color(102, 169, 226);
	Color red = new Color(255, 0, 0);
	Color yellow = new Color(255, 255, 0);
	EmptyBorder borderEmpty = new EmptyBorder(0, 0, 0, 0);
	LineBorder borderRed = new LineBorder(red, 5, true);
	
	ImageIcon imgLogo = new ImageIcon(getClass().getClassLoader().getResource("images/logo.png"));
}
