/*
 * Builds a full-screen menu window for a child user: a Child is made from the given Superman, its
 * name, level and experience fill the first row, the Superman's goal, reward and message fill the
 * next two, and four image buttons below lead to practice, game, dictionary or back to the main
 * view. Mouse clicks (actionPerformed) and number keys 1 to 4 (keyPressed) route to the same four
 * actions. Each action hands the shared Controller onward and then disposes this frame, so the
 * menu closes once the next screen is opened. Sizes and colours come from fields inherited from
 * GUI_Basic.
 */
package GUI;

import Classes.Child;
import Classes.Controller;
import Classes.Superman;

import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.FileNotFoundException;
import java.net.URISyntaxException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

// ChildMode GUI 입니다.
public class GUI_Child_Mode extends GUI_Basic implements ActionListener, KeyListener {
	/**
	 * Controller received from the previous screen and passed unchanged to whichever screen is
	 * opened next.
	 */
	private Controller ctr;
	/**
	 * Built in the constructor from the Superman argument; supplies every value shown in the three
	 * info rows and carries out the practice, game and dictionary actions.
	 */
	private Child child;
	
	/**
	 * Each instance owns its window; disposing it is how every action closes this screen after the
	 * next one has been created.
	 */
	private JFrame frame;
	private JPanel contentPane;
	
	private JTextField txtMessage;

	/**
	 * All four buttons register this object as both action and key listener, so a click, or a
	 * number key while a button has focus, runs the same handler logic.
	 */
	private JButton btnGame;
	private JButton btnPractice;
	private JButton btnDictionary;
	private JButton btnBack;
	
	/**
	 * The whole window is laid out and shown before the constructor returns, so creating the
	 * object is enough to display it; callers such as GUI_Dictionary.exit catch the declared
	 * FileNotFoundException.
	 */
	public GUI_Child_Mode(Controller ctr, Superman superman) throws FileNotFoundException {
		this.ctr = ctr;
		child = new Child(superman);
		
		// JFrame 설정 (제목, Icon, 기본창 설정)
		frame = new JFrame();
		frame.setTitle("Child Mode");
		frame.setIconImage(imgLogo.getImage());
		// Closing the window disposes only this frame rather than exiting the application.
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setExtendedState(JFrame.MAXIMIZED_BOTH);
		
		// Content Panel 설정 (배경색, Border, Null 레이아웃)
		contentPane = new JPanel();
		contentPane.setBackground(background);
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		// With a null layout every widget is placed purely by its setBounds rectangle, so all
		// coordinates below are absolute pixels within the pane.
		contentPane.setLayout(null);
		frame.setContentPane(contentPane);

		// 첫번째 Row 에 들어가는 그림 (Child 이름, 레벨, 경험치)
		ImageIcon imgName = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/name.png")).getImage().getScaledInstance(width_h / 4, height_h / 3, Image.SCALE_SMOOTH));
		JLabel lblNameImg = new JLabel(imgName);
		// Row one alternates picture and value cells at x = width_h / 4, width_q, width_h / 4 * 3,
		// width_h, width_h / 4 * 5 and width_h / 4 * 6; for example with width_h = 800 the three
		// picture cells start at 200, 600 and 1000, each 200 wide and height_h / 3 tall, matching
		// the size the image was scaled to.
		lblNameImg.setBounds(width_h / 4, 0, width_h / 4, height_h / 3);
		contentPane.add(lblNameImg);

		// 첫번째 Row 에 들어가는 Child 정보 (이름) - 값
		JLabel lblName = new JLabel(child.getName());
		lblName.setBounds(width_q, 0, width_h / 4, height_h / 3);
		// Text size is height_h / 9, a third of the row height height_h / 3, so the value fits
		// vertically in its cell; for example height_h = 600 gives 200-pixel rows and 66-point
		// text after integer division.
		lblName.setFont(new Font("맑은 고딕", Font.BOLD, height_h / 9));
		lblName.setHorizontalAlignment(SwingConstants.CENTER);
		lblName.setBackground(background);
		lblName.setForeground(yellow);
		contentPane.add(lblName);
		ImageIcon imgLevel = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/level.png")).getImage().getScaledInstance(width_h / 4, height_h / 3, Image.SCALE_SMOOTH));
		JLabel lblLevelImg = new JLabel(imgLevel);
		lblLevelImg.setBounds(width_h / 4 * 3, 0, width_h / 4, height_h / 3);
		contentPane.add(lblLevelImg);

		// 첫번째 Row 에 들어가는 Child 정보 (레벨) - 숫자
		JLabel lblLevel = new JLabel(Integer.toString(child.getLevel()));
		lblLevel.setBounds(width_h, 0, width_h / 4, height_h / 3);
		lblLevel.setFont(new Font("맑은 고딕", Font.BOLD, height_h / 9));
		lblLevel.setHorizontalAlignment(SwingConstants.CENTER);
		lblLevel.setBackground(background);
		lblLevel.setForeground(yellow);
		contentPane.add(lblLevel);
		ImageIcon imgExp = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/exp.png")).getImage().getScaledInstance(width_h / 4, height_h / 3, Image.SCALE_SMOOTH));
		JLabel lblExpImg = new JLabel(imgExp);
		lblExpImg.setBounds(width_h / 4 * 5, 0, width_h / 4, height_h / 3);
		contentPane.add(lblExpImg);

		// 첫번째 Row 에 들어가는 Child 정보 (경험치) - 숫자
		JLabel lblExp = new JLabel(Integer.toString(child.getExp()));
		lblExp.setBounds(width_h / 4 * 6, 0, width_h / 4, height_h / 3);
		lblExp.setFont(new Font("맑은 고딕", Font.BOLD, height_h / 9));
		lblExp.setHorizontalAlignment(SwingConstants.CENTER);
		lblExp.setBackground(background);
		lblExp.setForeground(yellow);
		contentPane.add(lblExp);

		// 두번째 Row 에 들어가는 Superman 설정값 (목표) - 그림
		ImageIcon imgGoal = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/goal.png")).getImage().getScaledInstance(width_h / 4, height_h / 3, Image.SCALE_SMOOTH));
		JLabel lblGoalImg = new JLabel(imgGoal);
		// Row two sits at y = height_h / 3 and row three at height_h / 3 * 2, so the three info
		// rows end at or just above y = height_h, where the first button begins.
		lblGoalImg.setBounds(width_h / 4, height_h / 3, width_h / 4, height_h / 3);
		contentPane.add(lblGoalImg);

		// 두번째 Row 에 들어가는 Superman 설정값 (목표) - 숫자
		JLabel lblGoal = new JLabel(Integer.toString(child.getSuperman().getGoal()));
		lblGoal.setBounds(width_q, height_h / 3, width_q, height_h / 3);
		lblGoal.setFont(new Font("맑은 고딕", Font.BOLD, height_h / 9));
		lblGoal.setHorizontalAlignment(SwingConstants.CENTER);
		lblGoal.setBackground(background);
		lblGoal.setForeground(yellow);
		contentPane.add(lblGoal);
		ImageIcon imgReward = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/reward.png")).getImage().getScaledInstance(width_h / 4, height_h / 3, Image.SCALE_SMOOTH));
		JLabel lblRewardImg = new JLabel(imgReward);
		lblRewardImg.setBounds(width_h, height_h / 3, width_h / 4, height_h / 3);
		contentPane.add(lblRewardImg);

		// 두번째 Row 에 들어가는 Superman 설정값 (보상) - 값
		JLabel lblReward = new JLabel(child.getSuperman().getReward());
		lblReward.setBounds(width_h / 4 * 5, height_h / 3, width_q, height_h / 3);
		lblReward.setFont(new Font("맑은 고딕", Font.BOLD, height_h / 9));
		lblReward.setHorizontalAlignment(SwingConstants.CENTER);
		lblReward.setBackground(background);
		lblReward.setForeground(yellow);
		contentPane.add(lblReward);

		// 세번째 Row 에 들어가는 Superman 설정값 (Superman 메세지) - 그림
		ImageIcon imgMsg = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/message.png")).getImage().getScaledInstance(width_h / 4, height_h / 3, Image.SCALE_SMOOTH));
		JLabel lblMsgImg = new JLabel(imgMsg);
		lblMsgImg.setBounds(width_h / 4, height_h / 3 * 2, width_h / 4, height_h / 3);
		contentPane.add(lblMsgImg);

		// 세번째 Row 에 들어가는 Superman 설정값 (Superman 메세지) - 내용
		txtMessage = new JTextField(child.getSuperman().getMessage());
		txtMessage.setBounds(width_q, height_h / 3 * 2, width_h / 4 * 5, height_h / 3);
		txtMessage.setFont(new Font("맑은 고딕", Font.BOLD, height_h / 9));
		txtMessage.setHorizontalAlignment(SwingConstants.CENTER);
		// Made unfocusable so it can't take keyboard focus; focus then lands on the buttons, whose
		// key listeners provide the 1 to 4 shortcuts.
		txtMessage.setFocusable(false);
		txtMessage.setBorder(borderEmpty);
		txtMessage.setBackground(background);
		txtMessage.setForeground(yellow);
		contentPane.add(txtMessage);

		// 연습 버튼
		ImageIcon imgWP = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/b_practice.png")).getImage().getScaledInstance(width_h, mb_height, Image.SCALE_SMOOTH));
		btnPractice = new JButton(imgWP);
		// Buttons stack in one column at x = width_q starting at y = height_h, each mb_height
		// tall, in the order practice, game, dictionary, back; this order matches keys 1, 2, 3 and
		// 4 in keyPressed.
		btnPractice.setBounds(width_q, height_h, width_h, mb_height);
		btnPractice.setBackground(background);
		// Border painting is off so only the scaled image shows against the background colour.
		btnPractice.setBorderPainted(false);
		btnPractice.addActionListener(this);
		btnPractice.addKeyListener(this);
		contentPane.add(btnPractice);
		
		// 게임 버튼
		ImageIcon imgWG = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/b_game.png")).getImage().getScaledInstance(width_h, mb_height, Image.SCALE_SMOOTH));
		btnGame = new JButton(imgWG);
		btnGame.setBounds(width_q, height_h + mb_height, width_h, mb_height);
		btnGame.setBackground(background);
		btnGame.setBorderPainted(false);
		btnGame.addActionListener(this);
		btnGame.addKeyListener(this);
		contentPane.add(btnGame);
		
		// 사전 버튼
		ImageIcon imgDic = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/b_dictionary.png")).getImage().getScaledInstance(width_h, mb_height, Image.SCALE_SMOOTH));
		btnDictionary = new JButton(imgDic);
		btnDictionary.setBounds(width_q, height_h + mb_height * 2, width_h, mb_height);
		btnDictionary.setBackground(background);
		btnDictionary.setBorderPainted(false);
		btnDictionary.addActionListener(this);
		btnDictionary.addKeyListener(this);
		contentPane.add(btnDictionary);
		
		// 뒤로가기 버튼
		ImageIcon imgBack = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/back4.png")).getImage().getScaledInstance(width_h, mb_height, Image.SCALE_SMOOTH));
		btnBack = new JButton(imgBack);
		btnBack.setBounds(width_q, height_h + mb_height * 3, width_h, mb_height);
		btnBack.setBackground(background);
		btnBack.setBorderPainted(false);
		btnBack.addActionListener(this);
		btnBack.addKeyListener(this);
		contentPane.add(btnBack);
		
		// JFrame 을 Full Screen 으로 설정 후 화면에 그림
		frame.setUndecorated(true);
		frame.setVisible(true);
	}
	
	// 마우스 입력을 처리하는 Method
	@Override
	public void actionPerformed(ActionEvent e) {
		// Buttons are told apart by reference comparison with the event source; each branch opens
		// the next screen first and disposes this frame afterwards.
		if(e.getSource() == btnPractice) {
			try {
				// Only this action declares URISyntaxException, which is printed here instead of
				// propagating out of the event handler.
				child.wordtrainPractice(ctr);
			} catch (URISyntaxException e1) {
				e1.printStackTrace();
			}
			frame.dispose();
		}
		if(e.getSource() == btnGame) {
			child.wordtrainGame(ctr);
			frame.dispose();
		}
		if(e.getSource() == btnDictionary) {
			child.dictionary(ctr);
			frame.dispose();
		}
		if(e.getSource() == btnBack) {
			// Going back builds a fresh GUI_Main_View with only the Controller; the Child and
			// Superman of this screen are not passed along.
			new GUI_Main_View(ctr);
			frame.dispose();
		}
	}

	// 키보드 입력을 처리하는 Method
	@Override
	public void keyPressed(KeyEvent e) {
		// Keys reach this method only through listeners attached to the four buttons, so the
		// shortcuts work while one of them has focus; digits 1 to 4 repeat the practice, game,
		// dictionary and back actions of actionPerformed.
		if(e.getKeyCode() == KeyEvent.VK_1) {
			try {
				child.wordtrainPractice(ctr);
			} catch (URISyntaxException e1) {
				e1.printStackTrace();
			}
			frame.dispose();
		}
		if(e.getKeyCode() == KeyEvent.VK_2) {
			child.wordtrainGame(ctr);
			frame.dispose();
		}
		if(e.getKeyCode() == KeyEvent.VK_3) {
			child.dictionary(ctr);
			frame.dispose();
		}
		if(e.getKeyCode() == KeyEvent.VK_4) {
			new GUI_Main_View(ctr);
			frame.dispose();
		}
	}

	/**
	 * Empty, as KeyListener requires this method but only key presses are handled.
	 */
	@Override
	public void keyReleased(KeyEvent e) {
	}
	
	@Override
	public void keyTyped(KeyEvent e) {
	}
}
