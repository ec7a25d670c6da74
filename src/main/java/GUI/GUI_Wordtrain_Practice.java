package GUI;

import Classes.Controller;
import Classes.Superman;
import Classes.Voca;
import Classes.Wordtrain;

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

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * Practice mode with no score. The player picks one of three listed words to see its picture and
 * meaning. Next then extends the chain and refills the list from that word's last letter.
 */
public class GUI_Wordtrain_Practice extends GUI_Basic implements ActionListener, KeyListener {
	private Wordtrain wordtrain;
	private Controller ctr;
	private Superman superman;
	
	private JFrame frame;
	private JPanel contentPane;
	private ImageIcon imgWord[]; 																										// imgWord(단어리스트 버튼 이미지)
	private JButton btnWord[];																											// btnWord(단어리스트 버튼)
	private JTextField txtExplain, txtWordtrain[]; 																						// txtExplain(단어 설명창), txtWordtrain(끝말잇기 단어창)
	private JLabel lblPicture;																											// lblPicture(그림 배경)
	private JButton btnSound, btnNext, btnExit; 																						// btnSound(소리), btnNext(다음), btnExit(종료)
	private Voca temp;
	/**
	 * flag is -1 until a word is picked and 0 after that. Next and Sound act only at 0.
	 */
	private int flag = -1;																												// flag(알파벳 검색시)
	
	public GUI_Wordtrain_Practice (Controller ctr, Superman superman) throws URISyntaxException {										// GUI_Wordtrain_Practice
		wordtrain = new Wordtrain();																									// 끝말잇기 초기화
		this.ctr = ctr;																													// 컨트롤러
		this.superman = superman;																										// 슈퍼맨
		
		frame = new JFrame();																											// frame => 패널
		frame.setTitle("Wordtrain Pracice");																							// frame 타이틀
		frame.setIconImage(imgLogo.getImage());																							// frame 아이콘
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);																		// frame 닫을 때 동작: 창 닫기(다른 프레임들엔 영향 없음)
		frame.setExtendedState(JFrame.MAXIMIZED_BOTH);																					// frame 화면 최대화
		
		contentPane = new JPanel();																										// contentPane => frame에 속하는 부분(이 안에 컨텐츠 넣는다.)
		contentPane.setBackground(background);																							// contentPane 배경색
		contentPane.setBorder(new EmptyBorder(5,5,5,5));																				// contentPane 경계
		contentPane.setLayout(null);																									// contentPane 레이아웃
		frame.setContentPane(contentPane);																								// frame에 contentPane 설정
		
		ImageIcon imgPractice = new ImageIcon(new ImageIcon(getClass().getClassLoader().												// practice 이미지
				getResource("images/practice.png")).getImage().getScaledInstance(width_q*3, height/7, Image.SCALE_SMOOTH));
		JLabel lblPractice = new JLabel(imgPractice);																					// practice 레이블
		lblPractice.setBounds(width_h/4, 0, width_q*3, height/7);																		// practice 위치
		// Every button and text field here is non-focusable, so this label is the only focusable
		// component. It must stay focusable, or the 1/2/3, Shift, Space and Esc keys receive no
		// events.
		lblPractice.setFocusable(true);																									// practice Focus 추가
		lblPractice.addKeyListener(this);																								// practice 키 리스너 추가
		contentPane.add(lblPractice);																									// contentPane에 practice 부착
		
		try {
			// The list must be filled before the loop below reads getWordList()[i]. If IOException
			// is caught, the loop still reads whatever the list holds.
			wordtrain.printWordList();																									// 메소드 printWordList 호출 -> 새 단어리스트 생성
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		imgWord = new ImageIcon[3];																										// imgWord 초기화
		btnWord = new JButton[3];																										// btnWord 초기화
		
		for(int i=0; i<3; i++) {																										// !ADDRESS! GUI_Wordtrain_Practice for_00 약어: for_p00
			// The button images are named wordlist1.png to wordlist3.png, hence i+1.
			imgWord[i] = new ImageIcon(new ImageIcon(getClass().getClassLoader().														// wordlist 이미지
					getResource("images/wordlist"+(i+1)+".png")).getImage().getScaledInstance(width_h/4*3, height/7, Image.SCALE_SMOOTH));
			btnWord[i] = new JButton(imgWord[i]);																						// wordlist 버튼
			
			// The button text is the word itself; search(i) reads it back from here, not from the
			// list.
			btnWord[i].setText(wordtrain.getWordList()[i].getSpelling());																// btnWord[i] -> 단어
			btnWord[i].setFont(new Font("맑은 고딕", Font.BOLD, height/21));														// btnWord[i] 글씨체
			btnWord[i].setVerticalTextPosition(SwingConstants.CENTER);																	// btnWord[i] 세로 가운데 정렬
			btnWord[i].setHorizontalTextPosition(SwingConstants.CENTER);																// btnWord[i] 가로 가운데 정렬
			
			// Word buttons fill rows 1 to 3 at height/7*(i+1). Sound and Next use row 4, Exit row
			// 5 and the chain row 6. With a height of 700 the buttons start at y = 100, 200 and
			// 300.
			btnWord[i].setBounds(width_h/4, height/7*(i+1), width_h/4*3, height/7);														// btnWord[i] 위치
			btnWord[i].setBackground(background);																						// btnWord[i] 배경색
			btnWord[i].setForeground(yellow);																							// btnWord[i] 글씨색
			btnWord[i].setBorderPainted(false);																							// btnWord[i] 테두리 없애기
			btnWord[i].setFocusable(false);																								// btnWord[i] Focus 없애기
			btnWord[i].addActionListener(this);																							// btnWord[i] 액션 리스너 추가
			btnWord[i].addKeyListener(this);																							// btnWord[i] 키 리스너 추가
			contentPane.add(btnWord[i]);																								// contentPane에 btnWord[i] 부착
		}	// !ADDRESS! GUI_Wordtrain_Practice for_00 end
		
		ImageIcon imgSound = new ImageIcon(new ImageIcon(getClass().getClassLoader().													// sound 이미지
				getResource("images/sound.png")).getImage().getScaledInstance(width_h/8*3, height/7, Image.SCALE_SMOOTH));
		btnSound = new JButton(imgSound);																								// sound 버튼
		btnSound.setBounds(width_h/4, height/7*4, width_h/8*3, height/7);																// sound 위치
		btnSound.setBackground(background);																								// sound 배경색
		btnSound.setBorderPainted(false);																								// sound 테두리 없애기
		btnSound.setFocusable(false);																									// sound Focus 없애기
		btnSound.addActionListener(this);																								// sound 액션 리스너 추가
		btnSound.addKeyListener(this);																									// sound 키 리스너 추가
		contentPane.add(btnSound);																										// contentPane에 sound 부착
		
		ImageIcon imgNext = new ImageIcon(new ImageIcon(getClass().getClassLoader().													// next 이미지
				getResource("images/next.png")).getImage().getScaledInstance(width_h/8*3, height/7, Image.SCALE_SMOOTH));
		btnNext = new JButton(imgNext);																									// next 버튼
		btnNext.setBounds(width_h/8*5, height/7*4, width_h/8*3, height/7);																// next 위치
		btnNext.setBackground(background);																								// next 배경색
		btnNext.setFocusable(false);																									// next Focus 없애기
		btnNext.setBorderPainted(false);																								// next 테두리 없애기
		btnNext.addActionListener(this);																								// next 액션 리스너 추가
		btnNext.addKeyListener(this);																									// next 키 리스너 추가
		contentPane.add(btnNext);																										// contentPane에 next 부착
		
		ImageIcon imgExit = new ImageIcon(new ImageIcon(getClass().getClassLoader().													// back_esc 버튼 이미지
				getResource("images/back_esc.png")).getImage().getScaledInstance(width_h/4*3, height/7, Image.SCALE_SMOOTH));
		btnExit = new JButton(imgExit);																									// back_esc 버튼
		btnExit.setBounds(width_h/4, height/7*5, width_h/4*3, height/7);																// back_esc 위치
		btnExit.setBackground(background);																								// back_esc 배경색
		btnExit.setBorderPainted(false);																								// back_esc 테두리 없애기
		btnExit.setFocusable(false);																									// back_esc Focus 없애기
		btnExit.addActionListener(this);																								// back_esc 액션 리스너 추가
		btnExit.addKeyListener(this);																									// back_esc 키 리스너 추가
		contentPane.add(btnExit);																										// contentPane에 back_esc 부착
		
		lblPicture = new JLabel();																										// picture 레이블
		lblPicture.setHorizontalAlignment(SwingConstants.CENTER);																		// picture 가로정렬: 중앙
		lblPicture.setBounds(width_h/4*5, height/14*3, width_q, height/7*3);															// picture 위치
		contentPane.add(lblPicture);																									// contentPane에 picture 부착
		
		txtExplain = new JTextField();																									// txtExplain => 의미
		txtExplain.setBounds(width_h/4*5, height/14*9, width_q, height/7);																// txtExplain 위치
		txtExplain.setFont(new Font("맑은 고딕", Font.BOLD, height/21));														 		// txtExplain 글씨체
		txtExplain.setHorizontalAlignment(SwingConstants.CENTER);																		// txtExplain 가로정렬: 중앙
		txtExplain.setFocusable(false);																									// txtExplain Focus 없애기
		txtExplain.setBackground(background);																							// txtExplain 배경색
		txtExplain.setForeground(yellow);																								// txtExplain 글씨색
		txtExplain.setBorder(borderEmpty);																								// txtExplain 테두리 없애기
		contentPane.add(txtExplain);																									// contentPane에 txtExplain 부착
		
		txtWordtrain = new JTextField[3];																								// txtWordtrain 끝말잇기 창
		
		for(int i=0; i<3; i++) {																										// !ADDRESS! GUI_Wordtrain_Practice for_01 약어: for_p01
			txtWordtrain[i] = new JTextField();																							// txtWordtrain 생성
			
			txtWordtrain[i].setBounds(width/7*(2*i+1), height/7*6, width/7, height/7);													// txtWordtrain[i] 위치
			txtWordtrain[i].setFont(new Font("맑은 고딕", Font.BOLD, height/21));														// txtWordtrain[i] 글씨체
			txtWordtrain[i].setHorizontalAlignment(SwingConstants.CENTER);																// txtWordtrain[i] 가로정렬: 중앙
			txtWordtrain[i].setBackground(background);																					// txtWordtrain[i] 배경색
			txtWordtrain[i].setForeground(yellow);																						// txtWordtrain[i] 글씨색
			txtWordtrain[i].setBorder(borderRed);																						// txtWordtrain[i] 테두리
			txtWordtrain[i].setFocusable(false);																						// txtWordtrain[i] Focus 없애기
			contentPane.add(txtWordtrain[i]);																							// contentPane에 txtWordtrain[i] 부착
		}	// !ADDRESS! GUI_Wordtrain_Practice for_01 end
		
		ImageIcon[] imgArrow = new ImageIcon[2];																						// imgArrow 이미지 배열
		JLabel[] lblArrow = new JLabel[2];																								// lblArrow 레이블 배열
		
		for(int i=0; i<2; i++) {																										// !ADDRESS! GUI_Wordtrain_Practice for_02 약어: for_p02
			imgArrow[i] = new ImageIcon(new ImageIcon(getClass().getClassLoader().														// arrow 이미지 생성
					getResource("images/arrow.png")).getImage().getScaledInstance(width_h/7, height/7, Image.SCALE_SMOOTH));
			lblArrow[i] = new JLabel(imgArrow[i]);																						// arrow 이미지 부착할 레이블
			
			lblArrow[i].setBounds(width/7*(2*(i+1)), height/7*6, width/7, height/7);													// lblArrow[i] 위치
			lblArrow[i].setBackground(background);																						// lblArrow[i] 배경색
			
			contentPane.add(lblArrow[i]);																								// contentPane에 lblArrow[i] 부착
		}	// !ADDRESS! GUI_Wordtrain_Practice for_02 end
		
		frame.setUndecorated(true);																										// frame의 테두리 없애기
		frame.setVisible(true);																											// frame 보이기
		
	}	// GUI_Wordtrain_Practice
	
	@Override
	public void actionPerformed(ActionEvent e) {																						// actionPerformed
		// There are no braces: only the if is repeated, and each click matches at most one button.
		for(int i=0; i<3; i++)																											
			if(e.getSource() == btnWord[i]) search(i);																					// if: 단어리스트 버튼 클릭시 -> GUI_Wordtrain_Practice 메소드 search 호출채 매개변수 0~2 보내기
			
		if(e.getSource() == btnNext && flag == 0)																						// if: 다음 + 검색시
			try {
				next();																													// GUI_Wordtrain_Practice 메소드 next 호출
			} catch (URISyntaxException e1) {
				e1.printStackTrace();
			}
		if(e.getSource() == btnSound && flag == 0) {																					// if: 소리 + 검색시
			playSound();																												// GUI_Wordtrain_Practice 메소드 playSound 호출
		}
		if(e.getSource() == btnExit) {																									// if: 종료
			exit();																														// GUI_Wordtrain_Practice 메소드 exit 호출
		}
	}																																	// actionPerformed
	
	@Override
	public void keyPressed(KeyEvent e) {																								// keyPressed
		// Keys 1 to 3 map to indexes 0 to 2 and work in any state, even before a word is picked.
		if(e.getKeyCode() == KeyEvent.VK_1)	search(0);																					// if: 숫자 1
		if(e.getKeyCode() == KeyEvent.VK_2)	search(1);																					// if: 숫자 2
		if(e.getKeyCode() == KeyEvent.VK_3) search(2);																					// if: 숫자 3
		if(e.getKeyCode() == KeyEvent.VK_SHIFT && flag == 0) {																			// if: 시프트 + 검색시
			playSound();																												// GUI_Wordtrain_Practice 메소드 playSound 호출
		}
		if(e.getKeyCode() == KeyEvent.VK_SPACE && flag == 0) {																			// if: 스페이스 + 검색시
			try {
				next();																													// GUI_Wordtrain_Practice 메소드 next 호출
			} catch (URISyntaxException e1) {
				e1.printStackTrace();
			}
		}
		if(e.getKeyCode() == KeyEvent.VK_ESCAPE) {																						// if: ESC
			exit();																														// GUI_Wordtrain_Practice 메소드 exit 호출
		}

	}																																	// keyPressed
	
	@Override
	public void keyReleased(KeyEvent e) {}
	
	@Override
	public void keyTyped(KeyEvent e) {}
	
	
	public void search(int i) {																											// search
		try {
			// The word is taken from the button text as shown, with no lowercasing.
			temp = new Voca(btnWord[i].getText());																						// temp => 검색 단어
			ImageIcon imgPicture = new ImageIcon(new ImageIcon(temp.getPicture().getPath().replace("%5c", "\\")).						// picture 이미지
					getImage().getScaledInstance(width_q, height/7*3, Image.SCALE_SMOOTH));
			
			lblPicture.setIcon(imgPicture);																								// lblPicture -> imgPicture
			txtExplain.setText(temp.getInfo());																							// txtExplain -> 단어 설명
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
		
		// flag is set even when FileNotFoundException was caught. In that case temp keeps whatever
		// value it had before.
		flag = 0;																														// 플래그 -> 검색된상태
	}	// search
	
	public void next() throws URISyntaxException {																						// next
		wordtrain.printWordtrain(temp);																									// 메소드 printWordtrain 호출 -> 새 끝말잇기 단어 생성
		for(int i=0; i<3; i++) {																										// txtWordtrain[]에 끝말잇기 단어 출력
			txtWordtrain[i].setText(wordtrain.getWordtrain()[i].getSpelling());															// txtWordtrain[i] -> 끝말잇기 단어
		}	// txtWordtrain[]
		
		lblPicture.setIcon(null);																										// lblPicture -> 비움
		txtExplain.setText("");																											// txtExplain -> 공백
		
		try {
			// The last letter of the picked word starts the new list, e.g. "apple" gives 'e'. An
			// empty spelling would make charAt throw.
			wordtrain.printWordList(temp.getSpelling().charAt(temp.getSpelling().length()-1));											// 메소드 printWordList 호출해서 새 단어리스트 추가(초성 매개변수로)
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		for(int i=0; i<3; i++) {																										// btnWord[i]에 새 단어리스트 출력
			// The buttons keep their position and image; only their text is replaced.
			btnWord[i].setText(wordtrain.getWordList()[i].getSpelling());																// btnWord[i] -> 단어리스트 단어
		}	// 단어리스트는 없애지 않고 다른 단어들로 다시 채우기
		
		// Resetting flag forces a new pick before Next or Sound work again.
		flag = -1;																														// 플래그 초기화
	}	// next
	
	public void playSound() {																											// playSound
		try {
			File file = new File(temp.getSound().getPath().replace("%5c", "\\"));														// temp에서 소리(sound) 받아오기
			AudioInputStream ais = AudioSystem.getAudioInputStream(file);																// 오디오 스트림에 변환 후 넣어주기(인코딩)
			Clip clip = AudioSystem.getClip();																							// 오디오를 담을 clip 객체 생성
			clip.open(ais);																												// AudioInputStream 오픈
			ais.close();																												// AudioInputStream 닫기
			clip.addLineListener(event -> { if(event.getType() == LineEvent.Type.STOP) clip.close(); });								// 재생이 끝나면 clip 닫기
			clip.start();																												// clip 시작(재생)
		} catch(Exception e1) {
			e1.printStackTrace();
		}
	}	// playSound
	
	public void exit() {																												// exit
		try {
			// Unlike the game, nothing is saved: the same Superman goes back to the child mode.
			new GUI_Child_Mode(ctr, superman);																							// GUI_Child_Mode 실행
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		// dispose runs even if opening the child mode threw.
		frame.dispose();																												// 현재 창 닫기
	}	// exit
}
