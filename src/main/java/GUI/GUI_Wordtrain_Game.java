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
import java.util.Random;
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

/**
 * Full-screen word-chain game. The score starts at the Superman's exp and grows by 10 for each
 * word found. On exit it is written back to exp.txt.
 */
public class GUI_Wordtrain_Game extends GUI_Basic implements ActionListener, KeyListener{
	private Wordtrain wordtrain;
	private Controller ctr;
	private Superman superman;
	
	private JFrame frame;
	private JPanel contentPane;
	private JTextField txtWord, txtExplain, txtWordtrain[]; 																			// txtWord(입력창 => 문자입력), txtExplain(단어 설명창), txtWordtrain(끝말잇기 단어창)
	private JLabel lblPicture;																											// lblPicture(그림 배경)
	private JButton btnSound, btnNext, btnExit; 																						// btnSound(소리), btnNext(다음), btnExit(종료)
	private Voca temp;
	/**
	 * flag is -1 until a word is found and 0 after that. Sound and Next act only at 0, because
	 * only then does temp hold the word just found.
	 */
	private int flag = -1, score;																										// flag(검색시), score(점수)
	
	public GUI_Wordtrain_Game (Controller ctr, Superman superman) {																		// GUI_Wordtrain_Game
		wordtrain = new Wordtrain();																									// 끝말잇기 초기화
		this.ctr = ctr;																													// 컨트롤러
		this.superman = superman;																										// 슈퍼맨
		// The score starts from the stored exp, so the value saved on exit is a running total
		// rather than this session's points.
		score = this.superman.getExp();																									// 점수
		
		frame = new JFrame();																											// frame => 패널
		frame.setTitle("Wordtrain Game");																								// frame 타이틀
		frame.setIconImage(imgLogo.getImage());																							// frame 아이콘
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);																		// frame 닫을 때 동작: 창 닫기(다른 프레임들엔 영향 없음)
		frame.setExtendedState(JFrame.MAXIMIZED_BOTH);																					// frame 화면 최대화
		
		contentPane = new JPanel();																										// contentPane => frame에 속하는 부분(이 안에 컨텐츠 넣는다.)
		contentPane.setBackground(background);																							// contentPane 배경색
		contentPane.setBorder(new EmptyBorder(5,5,5,5));																				// contentPane 경계
		contentPane.setLayout(null);																									// contentPane 레이아웃
		frame.setContentPane(contentPane);																								// frame에 contentPane 설정
		
		ImageIcon imgGame = new ImageIcon(new ImageIcon(getClass().getClassLoader().																// game 이미지
				getResource("images/game.png")).getImage().getScaledInstance(width_q*3, height/7, Image.SCALE_SMOOTH));
		JLabel lblGame = new JLabel(imgGame);																							// game 레이블
		lblGame.setBounds(width_h/4, 0, width_q*3, height/7);																			// game 위치
		contentPane.add(lblGame);																										// contentPane에 game 부착
		
		Random random = new Random();																									// 랜덤
		// nextInt(26) gives 0..25, so init is always a lowercase letter, e.g. 2 becomes 'c'. It
		// seeds the input box so the first word has a starting letter.
		char init = (char)(random.nextInt('z'-'a'+1)+'a');																				// 초성
		
		txtWord = new JTextField();																										// txtWord => 입력
		txtWord.setText(String.valueOf(init));																							// txtWord 초성
		
		txtWord.setBounds(width_h/4, height/7*2, width_h/4*3, height/7);																// txtWord 위치
		txtWord.setFont(new Font("맑은 고딕", Font.BOLD, height/21));																	// txtWord 글씨체
		txtWord.setHorizontalAlignment(SwingConstants.CENTER);																			// txtWord 가로정렬: 중앙
		txtWord.setBackground(background);																								// txtWord 배경색
		txtWord.setForeground(yellow);																									// txtWord 글씨색
		txtWord.setBorder(borderRed);																									// txtWord 테두리
		txtWord.addKeyListener(this);																									// txtWord 키 리스너 추가
		contentPane.add(txtWord);																										// contentPane에 txtWord 부착
		
		ImageIcon imgSound = new ImageIcon(new ImageIcon(getClass().getClassLoader().														// sound 이미지
				getResource("images/sound.png")).getImage().getScaledInstance(width_h/8*3, height/7, Image.SCALE_SMOOTH));
		btnSound = new JButton(imgSound);																								// sound 버튼
		btnSound.setBounds(width_h/4, height/7*3, width_h/8*3, height/7);																// sound 위치
		btnSound.setBackground(background);																								// sound 배경색
		btnSound.setBorderPainted(false);																								// sound 테두리 없애기
		btnSound.setFocusable(false);																									// sound Focus 없애기
		btnSound.addActionListener(this);																								// sound 액션 리스너 추가
		btnSound.addKeyListener(this);																									// sound 키 리스너 추가
		contentPane.add(btnSound);																										// contentPane에 sound 부착
		
		ImageIcon imgNext = new ImageIcon(new ImageIcon(getClass().getClassLoader().														// next 이미지
				getResource("images/next.png")).getImage().getScaledInstance(width_h/8*3, height/7, Image.SCALE_SMOOTH));
		btnNext = new JButton(imgNext);																									// next 버튼
		btnNext.setBounds(width_h/8*5, height/7*3, width_h/8*3, height/7);																// next 위치
		btnNext.setBackground(background);																								// next 배경색
		btnNext.setFocusable(false);																									// next Focus 없애기
		btnNext.setBorderPainted(false);																								// next 테두리 없애기
		btnNext.addActionListener(this);																								// next 액션 리스너 추가
		btnNext.addKeyListener(this);																									// next 키 리스너 추가
		contentPane.add(btnNext);																										// contentPane에 next 부착
		
		ImageIcon imgExit = new ImageIcon(new ImageIcon(getClass().getClassLoader().														// back_esc 이미지
				getResource("images/back_esc.png")).getImage().getScaledInstance(width_h/4*3, height/7, Image.SCALE_SMOOTH));
		btnExit = new JButton(imgExit);																									// back_esc 버튼
		btnExit.setBounds(width_h/4, height/7*4, width_h/4*3, height/7);																// back_esc 위치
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
		txtExplain.setFont(new Font("맑은 고딕", Font.BOLD, height/21));		 														// txtExplain 글씨체
		txtExplain.setHorizontalAlignment(SwingConstants.CENTER);																		// txtExplain 가로정렬: 중앙
		txtExplain.setFocusable(false);																									// txtExplain Focus 없애기
		txtExplain.setBackground(background);																							// txtExplain 배경색
		txtExplain.setForeground(yellow);																								// txtExplain 글씨색
		txtExplain.setBorder(borderEmpty);																								// txtExplain 테두리 없애기
		contentPane.add(txtExplain);																									// contentPane에 txtExplain 부착
		
		txtWordtrain = new JTextField[3];																								// txtWordtrain 끝말잇기 창
		
		for(int i=0; i<3; i++) {																										// !ADDRESS! GUI_Wordtrain_Game for_00 약어: for_g00
			txtWordtrain[i] = new JTextField();																							// txtWordtrain 생성
			
			// The boxes sit at width/7 times 1, 3 and 5, and the arrows at 2 and 4, so they
			// alternate. With a width of 1400 the boxes start at 200, 600 and 1000, and the arrows
			// at 400 and 800.
			txtWordtrain[i].setBounds(width/7*(2*i+1), height/7*6, width/7, height/7);													// txtWordtrain 위치
			txtWordtrain[i].setFont(new Font("맑은 고딕", Font.BOLD, height/21));														// txtWordtrain 글씨체
			txtWordtrain[i].setHorizontalAlignment(SwingConstants.CENTER);																// txtWordtrain 가로정렬: 중앙
			txtWordtrain[i].setBackground(background);																					// txtWordtrain 배경색
			txtWordtrain[i].setForeground(yellow);																						// txtWordtrain 글씨색
			txtWordtrain[i].setBorder(borderRed);																						// txtWordtrain 테두리
			txtWordtrain[i].setFocusable(false);																						// txtWordtrain Focus 없애기
			contentPane.add(txtWordtrain[i]);																							// contentPane에 txtWordtrain 부착
		}	// !ADDRESS! GUI_Wordtrain_Game for_00 end
		
		ImageIcon[] imgArrow = new ImageIcon[2];																						// imgArrow 이미지 배열
		JLabel[] lblArrow = new JLabel[2];																								// lblArrow 레이블 배열
		
		for(int i=0; i<2; i++) {																										// !ADDRESS! GUI_Wordtrain_Game for_01 약어: for_g01
			imgArrow[i] = new ImageIcon(new ImageIcon(getClass().getClassLoader().														// arrow 이미지 생성
					getResource("images/arrow.png")).getImage().getScaledInstance(width_h/7, height/7, Image.SCALE_SMOOTH));
			lblArrow[i] = new JLabel(imgArrow[i]);																						// arrow 이미지 부착할 레이블
			
			lblArrow[i].setBounds(width/7*(2*(i+1)), height/7*6, width/7, height/7);													// lblArrow[i] 위치
			lblArrow[i].setBackground(background);																						// lblArrow[i] 배경색
			
			contentPane.add(lblArrow[i]);																								// contentPane에 lblArrow[i] 부착
		}	// !ADDRESS! GUI_Wordtrain_Game for_01 end
		
		// These are UIManager defaults, so they affect only option panes and panels created after
		// this call, across the whole application.
		UIManager.put("OptionPane.background", background);																				// 메세지 창 배경색
		UIManager.put("Panel.background", background);																					// 프레임 배경색
		
		// setUndecorated must come before setVisible. Once the frame is displayable, Swing throws
		// IllegalComponentStateException.
		frame.setUndecorated(true);																										// frame의 테두리 없애기
		frame.setVisible(true);																											// frame 보이기
		
	}	// GUI_Wordtrain_Game
	
	@Override
	public void actionPerformed(ActionEvent e) {																						// actionPerformed
		// Clicking Next clears the text at once. The Space key clears it in keyReleased instead
		// (see there).
		if(e.getSource() == btnNext && flag == 0) {																						// if: 다음 + 검색시
			next();																														// GUI_Wordtrain_Game 메소드 next 호출
			txtWord.setText("");																										// txtWord -> 공백
			flag = -1;																													// 플래그 -> 초기화
		}
		if(e.getSource() == btnSound && flag == 0) {																					// if: 소리 + 검색시
			playSound();																												// GUI_Wordtrain_Game 메소드 playSound 호출
		}
		if(e.getSource() == btnExit)	{																								// if: 종료
			exit();																														// GUI_Wordtrain_Game 메소드 exit 호출
		}
	}																																	// actionPerformed
	
	@Override
	public void keyPressed(KeyEvent e) {																								// keyPressed
		// Empty input is ignored. The pattern then allows ASCII letters only, so digits, spaces
		// and Hangul get the warning dialog.
		if(e.getKeyCode() == KeyEvent.VK_ENTER && !txtWord.getText().equals("")) {														// if: 엔터 + 빈칸아닐때
			// There are no braces: the try block is the whole body of this if, and the else pairs
			// with it.
			if(Pattern.matches("^[a-zA-Z]*$", txtWord.getText()))																		// 영어가 입력되었는지 확인
				try {
					search();																											// 단어 검색
				} catch (URISyntaxException e1) {
					e1.printStackTrace();
				}
			else																														// else
				JOptionPane.showMessageDialog(frame, "영어만 입력해주세요.");																// 영어가 아닌 입력값이 입력되었을 때 => 오류 메세지창 출력: 엔터(빈칸아닌 + 영어만)
		}
		// Shift and Space act only after a successful search, because playSound and next both read
		// temp.
		if(e.getKeyCode() == KeyEvent.VK_SHIFT && flag == 0) {																			// if: 시프트 + 검색시
			playSound();																												// GUI_Wordtrain_Game 메소드 playSound 호출
		}
		if(e.getKeyCode() == KeyEvent.VK_SPACE && flag == 0) {																			// if: 스페이스 + 검색시
			next();																														// GUI_Wordtrain_Game 메소드 next 호출
		}
		// Esc works in any state, with or without a found word.
		if(e.getKeyCode() == KeyEvent.VK_ESCAPE) {																						// if: ESC
			exit();																														// GUI_Wordtrain_Game 메소드 exit 호출
		}
		
	}																																	// keyPressed
	
	@Override
	public void keyReleased(KeyEvent e) {																								// keyReleased
		// This clears in keyReleased rather than keyPressed because the field inserts the space on
		// KEY_TYPED, which comes after the press. Clearing on release also removes that space.
		if(e.getKeyCode() == KeyEvent.VK_SPACE && flag == 0) {																			// if: 스페이스 + 검색시
			txtWord.setText("");																										// txtWord -> 공백
			flag = -1;																													// 플래그 -> 초기화
		}
	}																																	// keyReleased
	
	@Override
	public void keyTyped(KeyEvent e) {}
	
	
	public void search() throws URISyntaxException {																					// search
		// The chain rule is checked before the dictionary lookup, so a word that breaks the chain
		// is never searched.
		if(wordtrain.checkWord(txtWord.getText())) {																					// if: 끝말잇기가 될 때
			// If searchWord throws IOException, flag2 stays -1 and the word is reported as not
			// found.
			int flag2 = -1;
			try {
				flag2 = wordtrain.searchWord(txtWord.getText().toLowerCase());															// flag2 => Wordtrain 메소드 searchword 호출하고 받은 값
			} catch (IOException e1) {
				e1.printStackTrace();
			}
					
			if(flag2 == 0) {																											// if: 찾음
				
				try {
					// The word is lowercased here, as it was for searchWord, so both calls get the
					// same spelling.
					temp = new Voca(txtWord.getText().toLowerCase());																	// temp => 검색 단어
					// This turns the encoded "%5c" in the path back into a backslash so the image
					// file path resolves.
					ImageIcon imgPicture = new ImageIcon(new ImageIcon(temp.getPicture().getPath().replace("%5c", "\\")).				// picture 이미지
							getImage().getScaledInstance(width_q, height/7*3, Image.SCALE_SMOOTH));
					
					lblPicture.setIcon(imgPicture);																						// lblPicture -> imgPicture
					txtExplain.setText(temp.getInfo());																					// txtExplain -> 단어 설명
				} catch (FileNotFoundException e1) {
					e1.printStackTrace();
				}
				
				// The score and flag are updated after the catch, so they change even if the
				// picture or info failed to load.
				score+=10;																											// 경험치 + 10
				flag = 0;																											// 플래그 -> 검색된상태
			}
			else																														// else
				JOptionPane.showMessageDialog(frame, "없는 단어입니다.");																// 단어가 찾아지지 않은 경우 => 오류 메세지창 출력: 엔터(빈칸아닌 + 일치X)
		} else																															// else
			JOptionPane.showMessageDialog(frame, "끝말잇기가 되지 않습니다.");																// 단어끝이 끝말잇기와 맞지 않는 경우 => 오류 메세지창 출력: 엔터(빈칸아닌 + 끝말잇기X)
	}	// search
	

	public void next() {																												// next
		// temp must hold the last found word; callers only reach this when flag is 0.
		wordtrain.printWordtrain(temp);																									// 메소드 printWordtrain 호출 -> 새 끝말잇기 단어 생성
		for(int i=0; i<3; i++) {																										// txtWordtrain[]에 끝말잇기 단어 출력
			// This expects getWordtrain() to hold at least three entries with spellings.
			txtWordtrain[i].setText(wordtrain.getWordtrain()[i].getSpelling());															// txtWordtrain[i] -> 끝말잇기 단어
		}	// txtWordtrain[];
		// The picture and meaning are cleared so the next word starts from a blank panel.
		lblPicture.setIcon(null);																										// lblPicture -> 비움
		txtExplain.setText("");																											// txtExplain -> 공백
	}	// next
	
	public void playSound() {																											// playsound()
		try {
			// A new Clip is opened on every press. Any failure, such as a missing sound file, is
			// printed, and the window keeps running.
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
	}	// playsound()							
	
	public void exit() {																												// exit
		try {
			// setExp rewrites exp.txt with the score and updates the Superman that Controller shares,
			// so this child mode and every later one read the new exp.
			superman.setExp(score);																										// 경험치 저장
			new GUI_Child_Mode(ctr, superman);																							// GUI_Child_Mode 실행
			frame.dispose();																											// 현재 창 닫기
		} catch(Exception e1) {
			e1.printStackTrace();
			// The game stays open with its score if saving or opening the child mode failed.
			JOptionPane.showMessageDialog(frame, "오류가 발생했습니다. 다시 시도해주세요.");
		}
	}	// exit
}
