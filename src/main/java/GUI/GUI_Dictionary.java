/*
 * Shows a full-screen word lookup window: the user types an English word into txtWord, presses
 * Enter, and search asks Dictionary for it, then shows the returned picture and explanation. The
 * flag field records whether a result is on screen, and the sound and clear actions run only while
 * it is 0. Keys are handled through txtWord, since the buttons are unfocusable, while clicks go
 * through actionPerformed. Leaving via the exit button or Escape rebuilds GUI_Child_Mode with the
 * same Controller and Superman and disposes this frame.
 */
package GUI;

import Classes.Controller;
import Classes.Dictionary;
import Classes.Superman;

import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.regex.Pattern;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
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

// Dictionary GUI 입니다.
public class GUI_Dictionary extends GUI_Basic implements ActionListener, KeyListener {
	/**
	 * Each window builds its own instance; picture, explanation, sound and spelling are read from
	 * it with no word argument after searchWord has been called.
	 */
	private Dictionary dictionary;
	/**
	 * Held only so exit can hand it back to GUI_Child_Mode.
	 */
	private Superman superman;
	private Controller ctr;
	
	private JFrame frame;
	private JPanel contentPane;
	
	private JTextField txtWord;
	private JTextField txtExplain;
	private JLabel lblPicture;
	
	private JButton btnSound;
	private JButton btnNext;
	private JButton btnExit;
	
	/**
	 * -1 means nothing is shown, 0 means a search succeeded and its picture and text are on
	 * screen; search sets 0, and the Next button and the Space release set it back to -1.
	 */
	private int flag=-1;
	
	// 생성자 (새로운 Panel 을 열고, 현재 Panel 을 Close 할 때 Controller 과 Superman 객체를 새로운 Panel 로 보내기 위함)
	public GUI_Dictionary(Controller ctr, Superman superman) {
		dictionary = new Dictionary();
		this.superman = superman;
		this.ctr = ctr;
		
		// JFrame 설정 (제목, Icon, 기본창 설정)
		frame = new JFrame();
		frame.setTitle("Dictionary");
		frame.setIconImage(imgLogo.getImage());
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setExtendedState(JFrame.MAXIMIZED_BOTH);
		
		// Content Panel 설정 (배경색, Border, Null 레이아웃)
		contentPane = new JPanel();
		contentPane.setBackground(background);
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(null);
		frame.setContentPane(contentPane);
		
		// 첫번째 Row 에 들어감 (Dictionary 글씨)
		ImageIcon imgDictionary = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/dictionary.png")).getImage().getScaledInstance(width_q * 3, height / 7, Image.SCALE_SMOOTH));
		JLabel lblDictionary = new JLabel(imgDictionary);
		lblDictionary.setBounds(width_h / 4, 0, width_q * 3, height / 7);
		contentPane.add(lblDictionary);
		
		// 두번째 Row 에 들어감 (Search 할 단어 입력)
		txtWord = new JTextField();
		txtWord.setBounds(width_h / 4, height / 7 * 2, width_h / 4 * 3, height / 7);
		txtWord.setFont(new Font("맑은 고딕", Font.BOLD, height / 21));
		txtWord.setHorizontalAlignment(SwingConstants.CENTER);
		txtWord.setBackground(background);
		txtWord.setForeground(yellow);
		txtWord.setBorder(borderRed);
		// The only focusable widget that listens for keys, so Enter, Shift, Space and Escape are
		// all handled while the user is typing here.
		txtWord.addKeyListener(this);
		contentPane.add(txtWord);
		
		// 세번째 Row 에 들어감 (Sound Button, Next Button)
		ImageIcon imgSound = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/sound.png")).getImage().getScaledInstance(width_h / 8 * 3, height / 7, Image.SCALE_SMOOTH));
		btnSound = new JButton(imgSound);
		btnSound.setBounds(width_h / 4, height / 7 * 3, width_h / 8 * 3, height / 7);
		btnSound.setBackground(background);
		btnSound.setBorderPainted(false);
		// Unfocusable buttons leave focus in txtWord after a click so the keyboard shortcuts keep
		// working; for the same reason their own key listeners can't receive key events.
		btnSound.setFocusable(false);
		btnSound.addActionListener(this);
		btnSound.addKeyListener(this);
		contentPane.add(btnSound);
		ImageIcon imgNext = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/next.png")).getImage().getScaledInstance(width_h / 8 * 3, height / 7, Image.SCALE_SMOOTH));
		btnNext = new JButton(imgNext);
		btnNext.setBounds(width_h / 8 * 5, height / 7 * 3, width_h / 8 * 3, height / 7);
		btnNext.setBackground(background);
		btnNext.setFocusable(false);
		btnNext.setBorderPainted(false);
		btnNext.addActionListener(this);
		btnNext.addKeyListener(this);
		contentPane.add(btnNext);
		
		// 네번째 Row 에 들어감 (Exit Button)
		ImageIcon imgExit = new ImageIcon(new ImageIcon(getClass().getClassLoader().getResource("images/back_esc.png")).getImage().getScaledInstance(width_h / 4 * 3, height / 7, Image.SCALE_SMOOTH));
		btnExit = new JButton(imgExit);
		btnExit.setBounds(width_h / 4, height / 7 * 4, width_h / 4 * 3, height / 7);
		btnExit.setBackground(background);
		btnExit.setBorderPainted(false);
		btnExit.setFocusable(false);
		btnExit.addActionListener(this);
		btnExit.addKeyListener(this);
		contentPane.add(btnExit);

		// 사진 출력
		lblPicture = new JLabel();
		lblPicture.setHorizontalAlignment(SwingConstants.CENTER);
		// The picture sits to the right of the controls at y = height / 14 * 3 with height height
		// / 7 * 3, and search scales each image to exactly width_q by height / 7 * 3; with height
		// = 700 that is a 300-pixel box starting at y = 150.
		lblPicture.setBounds(width_h / 4 * 5, height / 14 * 3, width_q, height / 7 * 3);
		contentPane.add(lblPicture);
		
		// 설명 출력
		txtExplain = new JTextField();
		// Starts at height / 14 * 9, directly under the picture: 150 + 300 = 450 when height is
		// 700.
		txtExplain.setBounds(width_h / 4 * 5, height / 14 * 9, width_q, height / 7);
		txtExplain.setFont(new Font("맑은 고딕", Font.BOLD, height / 21));
		txtExplain.setHorizontalAlignment(SwingConstants.CENTER);
		txtExplain.setFocusable(false);
		txtExplain.setBackground(background);
		txtExplain.setForeground(yellow);
		txtExplain.setBorder(borderEmpty);
		contentPane.add(txtExplain);
		
		// JOptionPane 배경색 변경
		UIManager.put("OptionPane.background", background);
		UIManager.put("Panel.background", background);
		
		// JFrame 을 Full Screen 으로 설정 후 화면에 그림
		frame.setUndecorated(true);
		frame.setVisible(true);
	}

	// 마우스 입력을 처리하는 Method
	@Override
	public void actionPerformed(ActionEvent e) {
		// Sound and Next do nothing until a search has succeeded and set flag to 0; Exit works in
		// any state.
		if(e.getSource() == btnSound && flag == 0)
			playSound();
		if(e.getSource() == btnNext && flag == 0) {
			// Next clears picture, explanation and the typed word in one click, whereas Space
			// splits this work between keyPressed and keyReleased.
			lblPicture.setIcon(null);
			txtExplain.setText("");
			txtWord.setText("");
			flag = -1;
		}
		if(e.getSource() == btnExit)
			exit();
	}

	// 키보드 입력을 처리하는 Method
	@Override
	public void keyPressed(KeyEvent e) {
		// Enter on an empty field is ignored; otherwise the text must be ASCII letters only, so
		// digits, spaces, hyphens or Korean text bring up the warning dialog instead of a search.
		if(e.getKeyCode() == KeyEvent.VK_ENTER && !txtWord.getText().equals("")) {
			// 영어만 입력해줄 수 있도록
			if(Pattern.matches("^[a-zA-Z]*$", txtWord.getText()))
				search();
			else
				JOptionPane.showMessageDialog(frame, "영어만 입력해주세요.");
		}
		// Shift replays the sound of the current result, like the Sound button.
		if(e.getKeyCode() == KeyEvent.VK_SHIFT && flag == 0)
			playSound();
		// Space only clears the picture and explanation here and leaves flag at 0, so keyReleased
		// still sees an active result and finishes the reset.
		if(e.getKeyCode() == KeyEvent.VK_SPACE && flag == 0) {
			lblPicture.setIcon(null);
			txtExplain.setText("");
		}
		if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
			exit();	
	}

	@Override
	public void keyReleased(KeyEvent e) {
		if(e.getKeyCode()==KeyEvent.VK_SPACE && flag == 0) {
			txtWord.setText(dictionary.getVoca().getSpelling());
			// Clearing on release also removes the space character that reached the field between
			// press and release.
			txtWord.setText("");
			flag = -1;
		}
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

	// 단어를 검색하는 Method
	public void search() {
		// Starts at -1 so that if searchWord throws, the result counts as not found and the
		// not-found dialog is shown.
		int flag2=-1;

		try {
			// The word is lowercased before lookup, so Apple and apple query the same entry.
			flag2 = dictionary.searchWord(txtWord.getText().toLowerCase());
		} catch (URISyntaxException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// A return of 0 means found; any other value, including the -1 left after an exception,
		// goes to the not-found dialog.
		if(flag2 == 0) { // 검색되었을 때
			// The returned path may hold backslashes percent-encoded as %5c, which are turned back
			// into backslashes to form a file path (only the lowercase form is replaced); the
			// image is then scaled to the picture label's size.
			ImageIcon imgPicture = new ImageIcon(new ImageIcon(dictionary.printPicture().getPath().replace("%5c", "\\")).getImage().getScaledInstance(width_q, height / 7 * 3, Image.SCALE_SMOOTH));
			lblPicture.setIcon(imgPicture);
			txtExplain.setText(dictionary.explainWord());
			// Set only after the picture and text are in place, which enables the sound and clear
			// actions.
			flag = 0;
		}
		// 검색되지 않았을 때
		else
			JOptionPane.showMessageDialog(frame, "없는 단어입니다.");
	}

	// 소리 출력
	public void playSound() {
		try {
			// Each call opens a new Clip, and start returns at once, so quick repeated presses can
			// play at the same time. Each Clip closes itself when it stops.
			File file = new File(dictionary.playSound().getPath().replace("%5c", "\\"));
			AudioInputStream ais = AudioSystem.getAudioInputStream(file);
			Clip clip = AudioSystem.getClip();
			// Clip.open loads the whole stream into memory, so the stream can be closed right
			// after.
			clip.open(ais);
			ais.close();
			clip.addLineListener(event -> { if(event.getType() == LineEvent.Type.STOP) clip.close(); });
			clip.start();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
	// ChildMode 로 돌아가는 Method
	public void exit() {
		try {
			// Returns to the child menu with the same Controller and Superman this window was
			// given.
			new GUI_Child_Mode(ctr, superman);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
		frame.dispose();
	}
}
