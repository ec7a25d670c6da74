/*
 * Presents the parent menu of five stacked buttons, chosen by click or by keys 1 to 5. The
 * constructor wraps the given Superman in a new Parent. The goal screen receives that Parent,
 * while the message and check screens receive its Superman. Those screens come back by
 * constructing a new GUI_Parent_Mode, so each visit to this menu creates a fresh Parent around the
 * same Superman. Every choice builds the next screen first and then disposes this frame.
 */
package GUI;

import Classes.Controller;
import Classes.Parent;
import Classes.Superman;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URISyntaxException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

public class GUI_Parent_Mode extends GUI_Basic implements ActionListener, KeyListener{
	
	private Parent parent;
	private Controller ctr;

	private JFrame frame;
	private JPanel contentPane;
	
	private JButton btnSendMsg;
	private JButton btnGoalSetting;
	private JButton btnCheckGoal;
	private JButton btnReset;
	private JButton btnBack;
	
	public GUI_Parent_Mode(Controller ctr, Superman superman) {
		this.ctr = ctr;
		// A new Parent is created on every construction; only the Superman passed in carries over
		// between visits.
		this.parent = new Parent(superman);

		frame = new JFrame();
		frame.setTitle("Parent Mode");
		frame.setIconImage(imgLogo.getImage());
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		
		frame.setExtendedState(JFrame.MAXIMIZED_BOTH);
		
		contentPane = new JPanel();
		contentPane.setBackground(background);
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(null);
		frame.setContentPane(contentPane);
		
		ImageIcon imgSendMsg = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/sendmsg.png")).getImage().getScaledInstance(width_h, height/7, Image.SCALE_SMOOTH));
		btnSendMsg = new JButton(imgSendMsg);
		// Integer division happens before the multiply. With height = 1080 each button is 154
		// pixels tall at y = 154, 308, 462, 616 and 770, leaving the remainder below the last row.
		btnSendMsg.setBounds(width_q, height/7, width_h, height/7);
		btnSendMsg.setBackground(background);
		btnSendMsg.setBorderPainted(false);
		btnSendMsg.addActionListener(this);
		btnSendMsg.addKeyListener(this);
		contentPane.add(btnSendMsg);
		
		ImageIcon imgGoalSetting = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/goalsetting.png")).getImage().getScaledInstance(width_h, height/7, Image.SCALE_SMOOTH));
		btnGoalSetting = new JButton(imgGoalSetting);
		btnGoalSetting.setBounds(width_q, height/7*2, width_h, height/7);
		btnGoalSetting.setBackground(background);
		btnGoalSetting.setBorderPainted(false);
		btnGoalSetting.addActionListener(this);
		btnGoalSetting.addKeyListener(this);
		contentPane.add(btnGoalSetting);
		
		ImageIcon imgCheckGoal = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/checkgoal.png")).getImage().getScaledInstance(width_h, height/7, Image.SCALE_SMOOTH));
		btnCheckGoal = new JButton(imgCheckGoal);
		btnCheckGoal.setBounds(width_q, height/7*3, width_h, height/7);
		btnCheckGoal.setBackground(background);
		btnCheckGoal.setBorderPainted(false);
		btnCheckGoal.addActionListener(this);
		btnCheckGoal.addKeyListener(this);
		contentPane.add(btnCheckGoal);
		
		ImageIcon imgReset = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/reset.png")).getImage().getScaledInstance(width_h, height/7, Image.SCALE_SMOOTH));
		btnReset = new JButton(imgReset);
		btnReset.setBounds(width_q, height/7*4, width_h, height/7);
		btnReset.setBackground(background);
		btnReset.setBorderPainted(false);
		btnReset.addActionListener(this);
		btnReset.addKeyListener(this);
		contentPane.add(btnReset);
		
		ImageIcon imgBack = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/back5.png")).getImage().getScaledInstance(width_h, height/7, Image.SCALE_SMOOTH));
		btnBack = new JButton(imgBack);
		btnBack.setBounds(width_q, height/7*5, width_h, height/7);
		btnBack.setBackground(background);
		btnBack.setBorderPainted(false);
		btnBack.addActionListener(this);
		btnBack.addKeyListener(this);
		contentPane.add(btnBack);
		

		
		// These global UIManager keys also set the background of the reset dialog and of dialogs
		// on the screens opened from here.
		UIManager.put("OptionPane.background", background);
		UIManager.put("Panel.background", background);

		frame.setUndecorated(true);
		frame.setVisible(true);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if(e.getSource() == btnSendMsg) {
			new GUI_Send_Message(ctr, parent.getSuperman());
			frame.dispose();
		}
		if(e.getSource() == btnGoalSetting) {
			// The goal screen takes the Parent itself because it calls parent.goalSetting rather
			// than a Superman method.
			new GUI_Goal_Setting(ctr, parent);
			frame.dispose();
		}
		if(e.getSource() == btnCheckGoal) {
			new GUI_Check_Goal(ctr, parent.getSuperman());
			frame.dispose();
		}
		if(e.getSource() == btnReset) {
			// reset() already disposes the frame and handles its own failure, so the main view
			// opens whether or not the reset succeeded.
			reset();
			new GUI_Main_View(ctr);
			frame.dispose();
		}
		if(e.getSource() == btnBack) {
			new GUI_Main_View(ctr);
			frame.dispose();
		}
		
	}

	@Override
	public void keyPressed(KeyEvent e) {
		if(e.getKeyCode() == KeyEvent.VK_1) {
			new GUI_Send_Message(ctr, parent.getSuperman());
			frame.dispose();
		}
		if(e.getKeyCode() == KeyEvent.VK_2) {
			new GUI_Goal_Setting(ctr, parent);
			frame.dispose();
		}
		if(e.getKeyCode() == KeyEvent.VK_3) {
			new GUI_Check_Goal(ctr, parent.getSuperman());
			frame.dispose();
		}
		if(e.getKeyCode() == KeyEvent.VK_4) {
			reset();
			new GUI_Main_View(ctr);
			frame.dispose();
		}
		if(e.getKeyCode() == KeyEvent.VK_5) {
			new GUI_Main_View(ctr);
			frame.dispose();
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {
	}
	@Override
	public void keyTyped(KeyEvent e) {
	}
	
	/**
	 * Clears the stored data through the Parent and confirms with a dialog. A URISyntaxException
	 * is only printed, with no dialog, and the frame is disposed either way.
	 */
	public void reset() {
		try {
			parent.reset();
			// The message dialog is modal, so the frame below is disposed only after the user
			// dismisses it.
			JOptionPane.showMessageDialog(frame, "모든 정보가 초기화되었습니다.");
		} catch (URISyntaxException e1) {
			e1.printStackTrace();
		}
		frame.dispose();
	}
}
