/*
 * Takes a single line of text and stores it as the Superman's message, then returns to the parent
 * menu. Send and Enter submit, while Back and Escape return; the text field and both buttons all
 * report key presses here. Empty text is refused with a dialog before sendMessage runs, so from
 * this screen's handlers sendMessage only receives non-empty text.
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
import java.io.FileNotFoundException;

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

public class GUI_Send_Message extends GUI_Basic implements ActionListener, KeyListener{
	private Controller ctr;
	/**
	 * The Superman both receives the message and is passed back to build the next GUI_Parent_Mode.
	 */
	private Superman superman;
	
	private JFrame frame;
	private JPanel contentPane;
	
	private JTextField txtMessage;
	
	private JButton btnSend;
	private JButton btnBack;
	
	public GUI_Send_Message(Controller ctr, Superman superman) {
		this.ctr = ctr; this.superman = superman;
		
		frame = new JFrame();
		frame.setTitle("Send Message");
		frame.setIconImage(imgLogo.getImage());
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		
		frame.setExtendedState(JFrame.MAXIMIZED_BOTH);
		
		contentPane = new JPanel();
		contentPane.setBackground(background);
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(null);
		frame.setContentPane(contentPane);
		
		ImageIcon imgMsg = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/message.png")).getImage().getScaledInstance(width_q, height_q/2, Image.SCALE_SMOOTH));
		JLabel lblMsg = new JLabel(imgMsg);
		// The label and field share one row at y = height_q/2*3 with height height_q/2, and the
		// buttons sit lower at y = height_h. With width_q = 400 and height_q = 200, the label
		// spans x 200 to 600 and the field x 600 to 1400 at y = 300.
		lblMsg.setBounds(width_q/2, height_q/2*3, width_q, height_q/2);
		contentPane.add(lblMsg);
		
		txtMessage = new JTextField();
		txtMessage.setBackground(background);
		txtMessage.setForeground(yellow);
		txtMessage.setBorder(borderRed);
		txtMessage.setHorizontalAlignment(SwingConstants.CENTER);
		// Font size height_q/4 is half the field height height_q/2.
		txtMessage.setFont(new Font("맑은 고딕", Font.BOLD, height_q/4));
		txtMessage.setBounds(width_q/2*3, height_q/2*3, width_q*2, height_q/2);
		// No ActionListener is attached to the field, so Enter reaches sendMessage only through
		// this key listener.
		txtMessage.addKeyListener(this);
		contentPane.add(txtMessage);
		
		ImageIcon imgSend = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/send.png")).getImage().getScaledInstance(width_q, height_q/2, Image.SCALE_SMOOTH));
		btnSend = new JButton(imgSend);
		btnSend.setBounds(width_q, height_h, width_q, height_q/2);
		btnSend.setBackground(background);
		btnSend.setBorderPainted(false);
		btnSend.addActionListener(this);
		btnSend.addKeyListener(this);
		contentPane.add(btnSend);
		
		ImageIcon imgBack = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/back_esc.png")).getImage().getScaledInstance(width_q, height_q/2, Image.SCALE_SMOOTH));
		btnBack = new JButton(imgBack);
		btnBack.setBounds(width_h, height_h, width_q, height_q/2);
		btnBack.setBackground(background);
		btnBack.setBorderPainted(false);
		btnBack.addActionListener(this);
		btnBack.addKeyListener(this);
		contentPane.add(btnBack);
		
		UIManager.put("OptionPane.background", background);
		UIManager.put("Panel.background", background);
		
		frame.setUndecorated(true);
		frame.setVisible(true);
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		if(e.getSource() == btnSend) {
			// Only an exactly empty string is refused; text of just spaces passes on to
			// sendMessage.
			if(!txtMessage.getText().equals("")) sendMessage();
			else JOptionPane.showMessageDialog(frame, "Message를 입력해주세요.");
		}
		if(e.getSource() == btnBack) {
			new GUI_Parent_Mode(ctr, superman);
			frame.dispose();
		}
	}

	@Override
	public void keyPressed(KeyEvent e) {
		if(e.getKeyCode() == KeyEvent.VK_ENTER) {
			// Enter sends even when the back button has focus, because the source is not checked.
			if(!txtMessage.getText().equals("")) sendMessage();
			else JOptionPane.showMessageDialog(frame, "Message를 입력해주세요.");
		}
		if(e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			new GUI_Parent_Mode(ctr, superman);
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
	 * If setMessage throws FileNotFoundException, an error dialog is shown instead. The screen
	 * stays open with the text still in the field.
	 */
	public void sendMessage() {
		try {
			superman.setMessage(txtMessage.getText());
			// The modal confirmation blocks, so the next screen opens only after it is dismissed.
			JOptionPane.showMessageDialog(frame, "Message가 저장되었습니다.");
			new GUI_Parent_Mode(ctr, superman);
			frame.dispose();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			JOptionPane.showMessageDialog(frame, "Message를 저장하지 못했습니다.");
		}
	}
}
