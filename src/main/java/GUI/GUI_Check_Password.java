/*
 * Asks for the parent password before entering parent mode, keeping the Controller and Superman it
 * was given to pass on. A masked field is checked through the Controller when Confirm is clicked
 * or Enter is pressed; a match opens GUI_Parent_Mode, and a mismatch shows a message and keeps the
 * screen open. The Back button and the Escape key return to GUI_Main_View instead. Layout is
 * computed from the inherited GUI_Basic screen sizes.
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

public class GUI_Check_Password extends GUI_Basic implements ActionListener, KeyListener {

	private Controller ctr;
	private Superman superman;
	
	private JFrame frame;
	private JPanel contentPane;
	
	private JTextField txtPassword;
	private JButton btnConfirm;
	private JButton btnBack;
	
	public GUI_Check_Password(Controller ctr, Superman superman) {
		
		this.ctr = ctr;
		this.superman = superman;
		
		// 프레임
		frame = new JFrame();
		frame.setTitle("Check Password");
		frame.setIconImage(imgLogo.getImage());
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setExtendedState(JFrame.MAXIMIZED_BOTH);

		// 컨텐트팬
		contentPane = new JPanel();
		contentPane.setBackground(background);
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(null);
		frame.setContentPane(contentPane);
		
		// Rows here are height_q/2 tall: on a 1920x1080 screen that is 135, so the password row
		// sits at y=405 and the button row at y=540.
		ImageIcon imgPwd = new ImageIcon((new ImageIcon(getClass().getClassLoader().getResource("images/parentpwd.png")).getImage()).getScaledInstance(width_q, height_q/2, Image.SCALE_SMOOTH));
		JLabel lblPassword = new JLabel(imgPwd);
		lblPassword.setBounds(width_q, height_q/2*3, width_q, height_q/2);
		contentPane.add(lblPassword);
		
		// A JPasswordField masks the typed characters but is held through the JTextField type, so
		// checkPassword reads it with getText.
		txtPassword = new JPasswordField();
		txtPassword.setBackground(background);
		txtPassword.setForeground(yellow);
		txtPassword.setBorder(borderRed);
		txtPassword.setHorizontalAlignment(JTextField.CENTER);
		// The font is a quarter of height_q, about 67 points on a 1080-pixel-high screen, so it
		// fits the 135-pixel row.
		txtPassword.setFont(new Font("맑은 고딕", Font.BOLD, height_q/4));
		txtPassword.setBounds(width_h, height_q/2*3, width_q, height_q/2);
		txtPassword.addKeyListener(this);
		contentPane.add(txtPassword);
		
		ImageIcon imgConfirm = new ImageIcon((new ImageIcon(getClass().getClassLoader().getResource("images/confirm.png")).getImage()).getScaledInstance(width_q, height_q/2, Image.SCALE_SMOOTH));
		btnConfirm = new JButton(imgConfirm);
		btnConfirm.setBounds(width_q, height_h, width_q, height_q/2);
		btnConfirm.setBackground(background);
		btnConfirm.setBorderPainted(false);
		btnConfirm.addActionListener(this);
		btnConfirm.addKeyListener(this);
		contentPane.add(btnConfirm);
		
		ImageIcon imgBack = new ImageIcon((new ImageIcon(getClass().getClassLoader().getResource("images/back_esc.png")).getImage()).getScaledInstance(width_q, height_q/2, Image.SCALE_SMOOTH));
		btnBack = new JButton(imgBack);
		btnBack.setBounds(width_h, height_h, width_q, height_q/2);
		btnBack.setBackground(background);
		btnBack.setBorderPainted(false);
		btnBack.addActionListener(this);
		btnBack.addKeyListener(this);
		contentPane.add(btnBack);
		
		// These settings are global to Swing and color every later option pane and panel,
		// including the wrong-password message.
		UIManager.put("OptionPane.background", background);
		UIManager.put("Panel.background", background);
		
		frame.setUndecorated(true);
		frame.setVisible(true);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if(e.getSource() == btnConfirm) {
			checkPassword();
		}
		if(e.getSource() == btnBack) {
			new GUI_Main_View(ctr);
			frame.dispose();
		}
	}
	
	// 엔터 입력시 확인 버튼 실행
	// esc 입력시 빽 버튼 실행
	@Override
	public void keyPressed(KeyEvent e) {
		if(e.getKeyCode() == KeyEvent.VK_ENTER) {
			checkPassword();
		}
		if(e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			// Escape goes back to the main view, not to parent mode, and the Superman is not
			// passed along.
			new GUI_Main_View(ctr);
			frame.dispose();
		}
	}
	@Override
	public void keyReleased(KeyEvent e) {}
	@Override
	public void keyTyped(KeyEvent e) {}

	// 컨트롤러로 입력한 비밀번호를 확인해서 맞으면 부모 모드로 넘어감
	// 그게 아니면 비밀번호가 틀렸습니다 모달창
	public void checkPassword() {
		// The whole decision rests on the Controller's result; the field is not cleared after a
		// wrong entry, so the same text stays for another try.
		if(ctr.checkPassword(txtPassword.getText()))
		{
			new GUI_Parent_Mode(ctr, superman);
			frame.dispose();
		} else {
			JOptionPane.showMessageDialog(frame, "비밀번호가 틀렸습니다.");
		}
	}

}
