/*
 * Collects a numeric goal and a free-text reward, passes them to the Parent, and on success
 * returns to the parent-mode menu. Both text fields and both buttons report key presses to this
 * class, so Enter submits and Escape goes back from whichever of them has focus. The two buttons
 * do the same on click. Each way out builds a new GUI_Parent_Mode from the Parent's Superman and
 * then disposes this frame. Sizes and colours come from fields inherited from GUI_Basic.
 */
package GUI;

import Classes.Controller;
import Classes.Parent;

import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.FileNotFoundException;
import java.util.regex.Pattern;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

public class GUI_Goal_Setting extends GUI_Basic implements ActionListener, KeyListener{
	
	/**
	 * The Controller is only carried forward to the next GUI_Parent_Mode; the Parent receives the
	 * goal and supplies the Superman for that screen.
	 */
	private Controller ctr;
	private Parent parent;
	
	private JFrame frame;
	private JPanel contentPane;
	
	private JTextField txtGoal;
	private JTextField txtReward;

	private JButton btnSetting;
	private JButton btnBack;
	
	public GUI_Goal_Setting(Controller ctr, Parent parent) {
		this.ctr = ctr; this.parent = parent;
		
		frame = new JFrame();
		frame.setTitle("Goal Setting");
		frame.setIconImage(imgLogo.getImage());
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		
		frame.setExtendedState(JFrame.MAXIMIZED_BOTH);
		
		contentPane = new JPanel();
		contentPane.setBackground(background);
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		// With a null layout nothing is placed automatically, so every component below needs
		// explicit setBounds to appear.
		contentPane.setLayout(null);
		frame.setContentPane(contentPane);
		
		ImageIcon imgGoal = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/goal.png")).getImage().getScaledInstance(width_q, height_h/3, Image.SCALE_SMOOTH));
		JLabel lblGoal = new JLabel(imgGoal);
		// Three rows of height height_h/3 start at height_q. Labels and the confirm button sit at
		// x = width_q, and the fields and the back button sit at x = width_h. With height_h = 540
		// the rows begin at height_q, height_q + 180 and height_q + 360.
		lblGoal.setBounds(width_q, height_q, width_q, height_h/3);
		contentPane.add(lblGoal);
		
		txtGoal = new JTextField();
		// Font size height_h/9 is a third of the row height, e.g. 60 points in a 180-pixel field.
		txtGoal.setFont(new Font("맑은 고딕", Font.BOLD, height_h/9));
		txtGoal.setBackground(background);
		txtGoal.setBorder(borderRed);
		txtGoal.setForeground(yellow);
		txtGoal.setHorizontalAlignment(SwingConstants.CENTER);
		txtGoal.setBounds(width_h, height_q, width_q,  height_h/3);
		txtGoal.addKeyListener(this);
		contentPane.add(txtGoal);
		
		ImageIcon imgReward = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/reward.png")).getImage().getScaledInstance(width_q, height_h/3, Image.SCALE_SMOOTH));
		JLabel lblReward = new JLabel(imgReward);
		lblReward.setBounds(width_q, height_q+height_h/3, width_q, height_h/3);
		contentPane.add(lblReward);
		
		txtReward = new JTextField();
		txtReward.setFont(new Font("맑은 고딕", Font.BOLD, height_h/9));
		txtReward.setBackground(background);
		txtReward.setBorder(borderRed);
		txtReward.setForeground(yellow);
		txtReward.setHorizontalAlignment(SwingConstants.CENTER);
		txtReward.setBounds(width_h, height_q+height_h/3, width_q,  height_h/3);
		txtReward.addKeyListener(this);
		contentPane.add(txtReward);
		
		ImageIcon imgConfirm = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/confirm.png")).getImage().getScaledInstance(width_q, height_h/3, Image.SCALE_SMOOTH));
		btnSetting = new JButton(imgConfirm);
		btnSetting.setBounds(width_q, height_q+height_h/3*2, width_q, height_h/3);
		btnSetting.setBackground(background);
		btnSetting.setBorderPainted(false);
		btnSetting.addActionListener(this);
		btnSetting.addKeyListener(this);
		contentPane.add(btnSetting);
		
		ImageIcon imgBack = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/back_esc.png")).getImage().getScaledInstance(width_q, height_h/3, Image.SCALE_SMOOTH));
		btnBack = new JButton(imgBack);
		btnBack.setBounds(width_h, height_q+height_h/3*2, width_q, height_h/3);
		btnBack.setBackground(background);
		btnBack.setBorderPainted(false);
		btnBack.addActionListener(this);
		btnBack.addKeyListener(this);
		contentPane.add(btnBack);
		
		// UIManager settings are global, so every later JOptionPane in the application, including
		// the dialogs in goalSetting, takes this background.
		UIManager.put("OptionPane.background", background);
		UIManager.put("Panel.background", background);
		
		// setUndecorated must run before setVisible; Swing rejects the call once the frame is
		// displayable.
		frame.setUndecorated(true);
		frame.setVisible(true);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if(e.getSource() == btnSetting) {
			goalSetting();
		}
		if(e.getSource() == btnBack) {
			new GUI_Parent_Mode(ctr, parent.getSuperman());
			frame.dispose();
		}
	}

	@Override
	public void keyPressed(KeyEvent e) {
		// Enter submits even when the back button holds focus, since the listener does not check
		// the event source.
		if(e.getKeyCode() == KeyEvent.VK_ENTER) {
			goalSetting();
		}
		if(e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			new GUI_Parent_Mode(ctr, parent.getSuperman());
			frame.dispose();
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {
		
	}

	@Override
	public void keyTyped(KeyEvent e) {
		
	}
	
	public void goalSetting() {
		// exception 처리 (txtGoal에 숫자만 들어갈 수 있게)
		if(txtGoal.getText().equals("") || txtReward.getText().equals("")) JOptionPane.showMessageDialog(frame, "Goal과 Reward를 모두 입력해주세요");
		else {
			// Only ASCII digits pass, so a sign or space is refused: "-5" is rejected, while "007"
			// is accepted and later parsed as 7.
			if(Pattern.matches("^[0-9]*$", txtGoal.getText())) { // 목표가 숫자로만 잘 이루어졌을 때
				try {
					// parseInt still fails above Integer.MAX_VALUE, e.g. "3000000000", which the
					// NumberFormatException handler reports as a goal that is too large.
					parent.goalSetting(Integer.parseInt(txtGoal.getText()), txtReward.getText());
					JOptionPane.showMessageDialog(frame, "Goal과 Reward가 설정되었습니다.");
					new GUI_Parent_Mode(ctr, parent.getSuperman());
					// Disposal happens only on success; after either caught exception the frame
					// stays open with the entered text intact.
					frame.dispose();
				} catch (NumberFormatException e1) {
					e1.printStackTrace();
					JOptionPane.showMessageDialog(frame, "Goal이 너무 큽니다.");
				} catch (FileNotFoundException e1) {
					e1.printStackTrace();
					JOptionPane.showMessageDialog(frame, "Goal과 Reward를 저장하지 못했습니다.");
				}
			}
			else {
				JOptionPane.showMessageDialog(frame, "Goal에는 숫자만 입력해야 됩니다.");
			}
		}
		
	}
}
