/*
 * Builds a full-screen form where a parent password and a child name are entered and handed to the
 * Controller to create an account, then returns to the main view. Screen-relative sizes, colors
 * and the logo come from the inherited GUI_Basic fields. The Confirm button and the Enter key both
 * lead to account(), while the Back button and the Escape key both open GUI_Main_View. Each move
 * to another screen builds the new screen first and then disposes this frame.
 */
package GUI;

import Classes.Controller;

import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URISyntaxException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

public class GUI_Account extends GUI_Basic implements ActionListener, KeyListener {

	private Controller ctr;
	
	private JFrame frame;
	private JPanel contentPane;
	
	private JTextField txtName;
	private JTextField txtPassword;
	private JButton btnConfirm;
	private JButton btnBack;
	
	public GUI_Account(Controller ctr) {
		
		this.ctr = ctr;

		frame = new JFrame();
		frame.setTitle("Account");
		frame.setIconImage(imgLogo.getImage());
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setExtendedState(JFrame.MAXIMIZED_BOTH);

		contentPane = new JPanel();
		contentPane.setBackground(background);
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		// With no layout manager, every component below is placed only by its setBounds call, so
		// each needs explicit bounds.
		contentPane.setLayout(null);
		frame.setContentPane(contentPane);
		
		ImageIcon imgPwd = new ImageIcon((new ImageIcon(getClass().getClassLoader().getResource("images/parentpwd.png")).getImage()).getScaledInstance(width_q, height_h/3, Image.SCALE_SMOOTH));
		JLabel lblPassword = new JLabel(imgPwd);
		// Components form a two-column, three-row grid centered on the screen: on a 1920x1080
		// screen each cell is 480x180, labels sit at x=480, fields and Back at x=960, and rows
		// start at y=270, 450 and 630.
		lblPassword.setBounds(width_q, height_q, width_q, height_h/3);
		contentPane.add(lblPassword);
		
		txtPassword = new JTextField();
		txtPassword.setFont(new Font("맑은 고딕", Font.BOLD, height_h/9));
		txtPassword.setBackground(background);
		txtPassword.setBorder(borderRed);
		txtPassword.setForeground(yellow);
		txtPassword.setHorizontalAlignment(JTextField.CENTER);
		txtPassword.setBounds(width_h, height_q, width_q, height_h/3);
		// Both fields and both buttons register this listener, so Enter and Escape work wherever
		// the focus is among them.
		txtPassword.addKeyListener(this);
		contentPane.add(txtPassword);
		
		ImageIcon imgName = new ImageIcon((new ImageIcon(getClass().getClassLoader().getResource("images/childname.png")).getImage()).getScaledInstance(width_q, height_h/3, Image.SCALE_SMOOTH));
		JLabel lblName = new JLabel(imgName);
		lblName.setBounds(width_q, height_q + height_h/3, width_q, height_h/3);
		contentPane.add(lblName);
		
		txtName = new JTextField();
		txtName.setFont(new Font("맑은 고딕", Font.BOLD, height_h/9));
		txtName.setBackground(background);
		txtName.setBorder(borderRed);
		txtName.setForeground(yellow);
		txtName.setHorizontalAlignment(JTextField.CENTER);
		txtName.setBounds(width_h, height_q + height_h/3, width_q, height_h/3);
		txtName.addKeyListener(this);
		contentPane.add(txtName);
		
		ImageIcon imgConfirm = new ImageIcon((new ImageIcon(getClass().getClassLoader().getResource("images/confirm.png")).getImage()).getScaledInstance(width_q, height_h/3, Image.SCALE_SMOOTH));
		btnConfirm = new JButton(imgConfirm);
		btnConfirm.setBounds(width_q, height_q + height_h/3*2, width_q, height_h/3);
		btnConfirm.setBackground(background);
		btnConfirm.setBorderPainted(false);
		btnConfirm.addActionListener(this);
		btnConfirm.addKeyListener(this);
		contentPane.add(btnConfirm);
		
		ImageIcon imgBack = new ImageIcon((new ImageIcon(getClass().getClassLoader().getResource("images/back_esc.png")).getImage()).getScaledInstance(width_q, height_h/3, Image.SCALE_SMOOTH));
		btnBack = new JButton(imgBack);
		btnBack.setBounds(width_h, height_q + height_h/3*2, width_q, height_h/3);
		btnBack.setBackground(background);
		btnBack.setBorderPainted(false);
		btnBack.addActionListener(this);
		btnBack.addKeyListener(this);
		contentPane.add(btnBack);
		
		// These UIManager entries are global, so every option pane and panel created afterwards in
		// the application gets this background, not only the dialog from this screen.
		UIManager.put("OptionPane.background", background);
		UIManager.put("Panel.background", background);
		
		// The frame has to be made undecorated before setVisible, because Swing rejects that
		// change once the frame is displayable.
		frame.setUndecorated(true);
		frame.setVisible(true);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		if(e.getSource() == btnConfirm) {
			account();
		}
		if(e.getSource() == btnBack) {
			// The next screen is built before this frame is disposed; the two ifs never both
			// match, since an event has one source.
			new GUI_Main_View(ctr);
			frame.dispose();
		}
	}
	
	// 엔터 입력시 확인 버튼 실행
	// esc 입력시 빽 버튼 실행
	@Override
	public void keyPressed(KeyEvent e) {
		if(e.getKeyCode() == KeyEvent.VK_ENTER) {
			account();
		}
		if(e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			new GUI_Main_View(ctr);
			frame.dispose();
		}
	}
	@Override
	public void keyReleased(KeyEvent e) {}
	@Override
	public void keyTyped(KeyEvent e) {}

	// 이름이나 비밀번호가 비어 있으면 모달창 띄움
	// 그게 아니면 컨트롤러로 계정을 만들고 메인 화면으로 돌아감
	public void account() {
		// Only an exactly empty string is refused, so a name or password made only of spaces
		// passes this check.
		if(txtName.getText().equals("") || txtPassword.getText().equals("")) {
			JOptionPane.showMessageDialog(frame, "이름과 비밀번호를 입력해주세요");
		} else {
			try {
				ctr.account(txtName.getText(), txtPassword.getText());
			} catch (URISyntaxException e1) {
				// The exception is only printed, and control still falls through to the main view
				// below.
				e1.printStackTrace();
			}
			new GUI_Main_View(ctr);
			frame.dispose();
		}
	}
}
