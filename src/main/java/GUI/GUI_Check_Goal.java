/*
 * Shows a read-only comparison of the Superman's experience against its goal, laid out as "exp /
 * goal" in three equal columns over a single confirm button. The values are read once from the
 * Superman passed in when the screen is built. Confirming, by click or Enter, opens
 * GUI_Parent_Mode with the same Controller and Superman and then disposes this frame.
 */
package GUI;

import Classes.Controller;
import Classes.Superman;

import java.awt.Font;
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
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class GUI_Check_Goal extends GUI_Basic implements ActionListener, KeyListener {

	private Controller ctr;
	private Superman superman;
	
	private JFrame frame;
	private JPanel contentPane;
	
	private JTextField txtExp;
	private JTextField txtGoal;
	private JButton btnCheck;
	
	public GUI_Check_Goal(Controller ctr, Superman superman) {
		
		this.ctr = ctr;
		this.superman = superman;

		frame = new JFrame();
		frame.setTitle("Check Goal");
		frame.setIconImage(imgLogo.getImage());
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setExtendedState(JFrame.MAXIMIZED_BOTH);

		contentPane = new JPanel();
		contentPane.setBackground(background);
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(null);
		frame.setContentPane(contentPane);
		
		// Each column is a third of half the screen width: on a 1920x1080 screen that is 320x180,
		// giving columns at x=480, 800 and 1120.
		ImageIcon imgExp = new ImageIcon((new ImageIcon(getClass().getClassLoader().getResource("images/exp.png")).getImage()).getScaledInstance(width_h/3, height_h/3, Image.SCALE_SMOOTH));
		JLabel lblExp = new JLabel(imgExp);
		lblExp.setBounds(width_q, height_q, width_h/3, height_h/3);
		contentPane.add(lblExp);
		
		ImageIcon imgGoal = new ImageIcon((new ImageIcon(getClass().getClassLoader().getResource("images/goal.png")).getImage()).getScaledInstance(width_h/3, height_h/3, Image.SCALE_SMOOTH));
		JLabel lblGoal = new JLabel(imgGoal);
		lblGoal.setBounds(width_q + width_h/3*2, height_q, width_h/3, height_h/3);
		contentPane.add(lblGoal);
		
		txtExp = new JTextField();
		txtExp.setBounds(width_q, height_q + height_h/3, width_h/3, height_h/3);
		txtExp.setFont(new Font("맑은 고딕", Font.BOLD, height_h/9));
		txtExp.setHorizontalAlignment(JTextField.CENTER);
		// The text is a snapshot taken at construction; later changes to the Superman do not
		// update this field.
		txtExp.setText(Integer.toString(superman.getExp()));
		txtExp.setBackground(background);
		txtExp.setBorder(borderRed);
		txtExp.setForeground(yellow);
		// Both number fields are unfocusable, so they cannot be edited and keyboard focus cannot
		// land on them.
		txtExp.setFocusable(false);
		contentPane.add(txtExp);
		
		JLabel lblCenter = new JLabel("/");
		lblCenter.setBounds(width_q + width_h/3, height_q + height_h/3, width_h/3, height_h/3);
		lblCenter.setFont(new Font("맑은 고딕", Font.BOLD, height_h/9));
		lblCenter.setHorizontalAlignment(JLabel.CENTER);
		lblCenter.setBackground(background);
		lblCenter.setForeground(yellow);
		contentPane.add(lblCenter);
		
		txtGoal = new JTextField();
		txtGoal.setBounds(width_q + width_h/3*2, height_q + height_h/3, width_h/3, height_h/3);
		txtGoal.setFont(new Font("맑은 고딕", Font.BOLD, height_h/9));
		txtGoal.setHorizontalAlignment(JTextField.CENTER);
		txtGoal.setText(Integer.toString(superman.getGoal()));
		txtGoal.setBackground(background);
		txtGoal.setBorder(borderRed);
		txtGoal.setForeground(yellow);
		txtGoal.setFocusable(false);
		contentPane.add(txtGoal);
		
		// The button is width_q+width_h/6 wide and starts at the same x, so on a 1920 screen it
		// spans 640 to 1280, centered under the three columns.
		ImageIcon imgConfirm = new ImageIcon((new ImageIcon(getClass().getClassLoader().getResource("images/confirm.png")).getImage()).getScaledInstance(width_q+width_h/6, height_h/3, Image.SCALE_SMOOTH));
		btnCheck = new JButton(imgConfirm);
		btnCheck.setBounds(width_q+width_h/6, height_q + height_h/3*2, width_q+width_h/6, height_h/3);
		btnCheck.setBackground(background);
		btnCheck.setBorderPainted(false);
		btnCheck.addActionListener(this);
		// Only the button registers the key listener, so Enter is handled only while the button
		// has focus.
		btnCheck.addKeyListener(this);
		contentPane.add(btnCheck);
		
		frame.setUndecorated(true);
		frame.setVisible(true);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		if(e.getSource() == btnCheck) {
			new GUI_Parent_Mode(ctr, superman);
			frame.dispose();
		}
	}
	@Override
	public void keyPressed(KeyEvent e) {
		// 엔터키 리스너
		if(e.getKeyCode() == KeyEvent.VK_ENTER) {
			new GUI_Parent_Mode(ctr, superman);
			frame.dispose();
		}
	}
	@Override
	public void keyReleased(KeyEvent e) {}
	@Override
	public void keyTyped(KeyEvent e) {}
	
	
}
