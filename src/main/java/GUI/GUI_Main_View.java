/*
 * Shows the start menu of four stacked image buttons, each chosen by click or by the digit keys 1
 * to 4 from any focused button. Parent and child mode are handed to the Controller, and the
 * account choice opens GUI_Account. Each of these disposes this frame afterward, while the exit
 * choice only disposes it.
 */
package GUI;

import Classes.Controller;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class GUI_Main_View extends GUI_Basic implements ActionListener, KeyListener{
	
	private Controller ctr;
	
	private JFrame frame;
	private JPanel contentPane;
	
	private JButton btnParentMode;
	private JButton btnChildMode;
	private JButton btnAccount;
	private JButton btnExit;
	
	public GUI_Main_View(Controller ctr) {
		this.ctr = ctr;
		
		frame = new JFrame();
		frame.setTitle("Wordtrain With Superman");
		frame.setIconImage(imgLogo.getImage());
		// The default close operation runs only on a window-closing request; the dispose calls
		// below do not trigger it.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		frame.setExtendedState(JFrame.MAXIMIZED_BOTH);
		
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(null);
		contentPane.setBackground(background);
		frame.setContentPane(contentPane);
		
		// The title fills a width_h by height_h block at the top, and the buttons below start at y
		// = height_h and step by mb_height. With height_h = 500 and mb_height = 100 they sit at y
		// = 500, 600, 700 and 800.
		ImageIcon imgTitle = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/title.png")).getImage().getScaledInstance(width_h, height_h, Image.SCALE_SMOOTH));
		JLabel lblTitle = new JLabel(imgTitle);
		lblTitle.setBounds(width_q, 0, width_h, height_h);
		contentPane.add(lblTitle);
		
		ImageIcon imgPM = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/parentmode.png")).getImage().getScaledInstance(width_h, mb_height, Image.SCALE_SMOOTH));
		btnParentMode = new JButton(imgPM);
		btnParentMode.setBounds(width_q, height_h, width_h, mb_height);
		btnParentMode.setBackground(background);
		btnParentMode.setBorderPainted(false);
		btnParentMode.addActionListener(this);
		// Each button gets the key listener so the digit shortcuts work whichever button has
		// focus.
		btnParentMode.addKeyListener(this);
		contentPane.add(btnParentMode);
		
		ImageIcon imgCM = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/childmode.png")).getImage().getScaledInstance(width_h, mb_height, Image.SCALE_SMOOTH));
		btnChildMode = new JButton(imgCM);
		btnChildMode.setBounds(width_q, height_h+mb_height, width_h, mb_height);
		btnChildMode.setBackground(background);
		btnChildMode.setBorderPainted(false);
		btnChildMode.addActionListener(this);
		btnChildMode.addKeyListener(this);
		contentPane.add(btnChildMode);
		
		ImageIcon imgAcc = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/account.png")).getImage().getScaledInstance(width_h, mb_height, Image.SCALE_SMOOTH));
		btnAccount = new JButton(imgAcc);
		btnAccount.setBounds(width_q, height_h+mb_height*2, width_h, mb_height);
		btnAccount.setBackground(background);
		btnAccount.setBorderPainted(false);
		btnAccount.addActionListener(this);
		btnAccount.addKeyListener(this);
		contentPane.add(btnAccount);
		
		ImageIcon imgExit = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/exit4.png")).getImage().getScaledInstance(width_h, mb_height, Image.SCALE_SMOOTH));
		btnExit = new JButton(imgExit);
		btnExit.setBounds(width_q, height_h+mb_height*3, width_h, mb_height);
		btnExit.setBackground(background);
		btnExit.setBorderPainted(false);
		btnExit.addActionListener(this);
		btnExit.addKeyListener(this);
		contentPane.add(btnExit);
		
		frame.setUndecorated(true);
		frame.setVisible(true);
		
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if(e.getSource() == btnParentMode) {
			// The Controller call comes before dispose, so this frame is still open while the
			// Controller handles the mode switch.
			ctr.parentMode();
			frame.dispose();
		}
		if(e.getSource() == btnChildMode) {
			ctr.childMode();
			frame.dispose();
		}
		if(e.getSource() == btnAccount) {
			new GUI_Account(ctr);
			frame.dispose();
		}
		// Exit only disposes this frame; no next screen is built.
		if(e.getSource() == btnExit) frame.dispose();
	}

	@Override
	public void keyPressed(KeyEvent e) {
		// VK_1 to VK_4 are the main-row digit keys; numeric-keypad presses arrive as VK_NUMPAD
		// codes and are not matched.
		if(e.getKeyCode() == KeyEvent.VK_1) {
			ctr.parentMode();
			frame.dispose();
		}
		if(e.getKeyCode() == KeyEvent.VK_2) {
			ctr.childMode();
			frame.dispose();
		}
		if(e.getKeyCode() == KeyEvent.VK_3) {
			new GUI_Account(ctr);
			frame.dispose();
		}
		if(e.getKeyCode() == KeyEvent.VK_4) {
			frame.dispose();
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}
}
