/*
 * A static, screen-filling on-screen keyboard: a white text strip across the top, and a 10-by-4
 * grid of keys anchored to the bottom of the screen. Touches are mapped to key indices, and a key
 * release edits the shared text buffer according to the current mode and the character or value
 * limits. While an OverlayConfirm is showing, it takes all input. closeKeyBoard resets mode and
 * limits but keeps the text, so callers read getText afterwards. paint redraws the grid, the
 * blinking caret and any overlay on each call.
 */
package com.pelvoto.animallinkingclassic;

import ixtetra.microedition.lcdui.Graphics;

public class KeyBoard {
	final static int STAR_SHOW_X = 3,STAR_SHOW_Y=3;
	final static int SHOW_HEIGHT = 100;
	final static int MODE_FULL = 0;
	final static int MODE_NUMBER = 1;
	final static int MODE_TEXT = 2;
	final static int NUM_COL = 10,NUM_ROW=4;
	final static int SPACE_BUTTON = 2;
	static int mode = MODE_FULL;
	static int maxChar = -1,maxValue=-1;
	/**
	 * Labels are in row-major order, ten per row. Indices 0-9 are the digits; 10 and up are
	 * letters, ':', space, BACK (29) and ENTER (39). MODE_NUMBER accepts only indices below 10,
	 * and MODE_TEXT only indices above 9.
	 */
	static final  String[] KeyBoard = {
		"1","2","3","4","5","6","7","8","9","0",
		"Q","W","E","R","T","Y","U","I","O","P",
		"A","S","D","F","G","H","J","K","L","BACK",
		"Z","X","C","V","B","N","M",":"," ","ENTER",
	};
	static int sizeW = 64,sizeH=64;
	/**
	 * Index of the highlighted key, or -1 for none; it is cleared after every release.
	 */
	static int select = -1;
	private static String text="";
	private static boolean showing=false;
	static long starTime=0;
	static boolean blink=false;
	static OverlayConfirm overlay;
	static void init(){
		// For example, on a 480x800 screen: sizeW = (480-11*2)/10 = 45 and sizeH = (800-100-8+2)/4
		// = 173. Until init runs, the 64-pixel defaults are used.
		sizeW = (CGame.SCRW-((NUM_COL+1)*SPACE_BUTTON))/NUM_COL;
		sizeH = (CGame.SCRH-SHOW_HEIGHT-(SPACE_BUTTON*NUM_ROW)+SPACE_BUTTON)/NUM_ROW;
	}
	static private void resetKeyBoard(){
		mode = MODE_FULL;
		maxChar = -1;
		maxValue = -1;
	}
	static public void setMode(int _mode){
		mode = _mode;
	}
	static public void setMaxChar(int _maxChar){
		maxChar = _maxChar;
	}
	static public void setMaxValue(int _maxValue){
		maxValue = _maxValue;
	}
	static public void setKeyBoard(int _mode,int _maxChar,int _maxValue){
		mode = _mode;
		maxChar = _maxChar;
		maxValue = _maxValue;
	}
	static public void showKeyBoard(){
		showing = true;
		overlay=new OverlayConfirm();
	}
	static public void closeKeyBoard(){
		resetKeyBoard();
		showing = false;
		overlay = null;
	}
	static public boolean isShowingKeyBoard(){
		return showing;
	}
	static public String getText(){
		return text;
	}
	static public void setText(String _text){
		text = _text;
	}
	public static int getKeyBoardSelect(int x, int y) {
		// Centers each row and pushes the grid against the bottom edge. With the example sizes, a
		// row is 45*10+2*10 = 470 wide, so posX = (480-470)>>1 = 5, and posY = 800-(173*4+8) =
		// 100, right under the text strip.
		int posX = (CGame.SCRW-((sizeW*NUM_COL)+(SPACE_BUTTON*NUM_COL)))>>1;
		int posY = CGame.SCRH-((sizeH*NUM_ROW)+(SPACE_BUTTON*NUM_ROW));

		for (int i = 0;	i < KeyBoard.length; i++) {
			// At the start of each new row, x returns to the left margin and y steps down one key
			// plus the gap. paint uses the same stepping, so hit tests match the drawn keys.
			if (i%NUM_COL==0 && i>0) {
				posX = (CGame.SCRW-((sizeW*NUM_COL)+(SPACE_BUTTON*NUM_COL)))>>1;
				posY += sizeH+SPACE_BUTTON;
			}

			// Comparisons are strict, so a point on a key's edge or in the 2-pixel gap matches no
			// key.
			if (x>posX && x<(sizeW+posX) && y>posY && y<(sizeH+posY)) {
				return i;
			}
			posX += sizeW+SPACE_BUTTON;
		}

		return -1;
	}
	static public void update(){
		if(overlay != null && overlay.isShowed){
			overlay.update();
			updateOverlay();
		}
	}
	
	static public void updateTouch(int x, int y, int type) {
		if(overlay != null && overlay.isShowed){
			overlay.updateTouch(x, y, type);
		}else{
			// Press and drag only move the highlight; only a release edits the text.
			switch(type){
			case Define.TOUCH_PRESS:
			case Define.TOUCH_DRAG:
				select = getKeyBoardSelect(x, y);
			break;
			case Define.TOUCH_RELEASE:
				select = getKeyBoardSelect(x, y);
				if(select != -1){
					if(KeyBoard[select] == "BACK"){
						// BACK removes the last character and does nothing on empty text.
						if(text.compareTo("")!=0)
							text=text.substring(0, (text.length()-1));
					}else if(KeyBoard[select] == "ENTER"){
						// ENTER resets the mode and limits and drops the overlay, but keeps the
						// text.
						closeKeyBoard();
					}else{
						switch(mode){
						case MODE_FULL:
							// A negative maxChar means no limit. With maxChar 8 and 8 characters
							// already entered, the message is shown instead of appending.
							if(text.length() >= maxChar && maxChar >=0){
								System.out.println("Max Char IS:"+maxChar);
								// Created on demand when the keyboard was not opened through
								// showKeyBoard.
								if(overlay == null)
									overlay = new OverlayConfirm();
								overlay.setOverlayConfirm("MAX CHARACTERS IS "+maxChar, "OK");
							}else{
								text += KeyBoard[select];
							}
						break;
						case MODE_NUMBER:
							if(select<10){
								// Tests the value the text would have after the key. With maxValue
								// 100, text "10" and key "5", 105 > 100 is rejected. A negative
								// maxValue skips the check. In this mode the text must hold only
								// digits, or parseLong throws NumberFormatException.
								if(maxValue >=0 && Long.parseLong(text+KeyBoard[select]) > maxValue){
									System.out.println("Max Value IS:"+maxValue);
									if(overlay == null)
										overlay = new OverlayConfirm();
									overlay.setOverlayConfirm("MAX VALUE IS "+maxValue, "OK");
								}else{
									text += KeyBoard[select];
								}
							}else{
								System.out.println("Just Input Number...");
								if(overlay == null)
									overlay = new OverlayConfirm();
								overlay.setOverlayConfirm("YOU JUST CAN INPUT NUMBER", "OK");
							}
						break;
						case MODE_TEXT:
							// Letters, ':' and space are accepted here; digits are refused.
							if(select>9){
								if(text.length() >= maxChar && maxChar >=0){
									System.out.println("Max Char IS:"+maxChar);
									if(overlay == null)
										overlay = new OverlayConfirm();
									overlay.setOverlayConfirm("MAX CHARACTERS IS "+maxChar, "OK");
								}else{
									text += KeyBoard[select];
								}
							}else{
								System.out.println("Just Input Characters...");
								if(overlay == null)
									overlay = new OverlayConfirm();
								overlay.setOverlayConfirm("YOU JUST CAN INPUT CHARACTERS", "OK");
							}
						break;
						}
					}
				}
				// The highlight is cleared whether or not the release hit a key.
				select = -1;
			break;
			}
		}
	}
	static public void updateKey(int key, int type) {
		if(overlay != null && overlay.isShowed){
			overlay.updateKey(key, type);
		}else{
			switch(type){
			case 1:
				// back key closes the keyboard
				if(key==Define.KEY_BACK){
					closeKeyBoard();
				}
			break;
			}
		}
	}
	static void paint(Graphics g) {
		g.setClip(0,0,CGame.SCRW,CGame.SCRH);
		int posX = (CGame.SCRW-((sizeW*NUM_COL)+(SPACE_BUTTON*NUM_COL)))>>1;
		int posY = CGame.SCRH-((sizeH*NUM_ROW)+(SPACE_BUTTON*NUM_ROW));
		
		//draw background
		g.setColor(0x000000);
		g.fillRect(0, 0, CGame.SCRW, CGame.SCRH);
		
		g.setColor(0xFFFFFF);
		// The strip is inset 3 pixels on every side; the text is drawn at (5,5) inside it.
		g.fillRect(STAR_SHOW_X, STAR_SHOW_Y, CGame.SCRW-(STAR_SHOW_X<<1), SHOW_HEIGHT-(STAR_SHOW_Y<<1));
		
		for (int i = 0;	i < KeyBoard.length; i++) {
			if (i%NUM_COL==0 && i>0) {
				posX = (CGame.SCRW-((sizeW*NUM_COL)+(SPACE_BUTTON*NUM_COL)))>>1;
				posY += sizeH+SPACE_BUTTON;
			}
			//draw button
			//draw inside
			g.setColor(0xDADADA);
			if(select == i)
				g.setColor(0x00FF00);
			g.fillRect(posX, posY, sizeW, sizeH);
			//draw border
			g.setColor(0x747474);
			g.drawRect(posX, posY, sizeW, sizeH);
			g.drawRect(posX+1, posY+1, sizeW-2, sizeH-2);
			//draw text
			String paint = KeyBoard[i];
			// Space, BACK and ENTER are drawn as the single letters s, b and e.
			if(KeyBoard[i]==" ")
				paint = "s";
			else if(KeyBoard[i] == "BACK")
				paint="b";
			else if(KeyBoard[i] == "ENTER")
				paint="e";
			Data.FONT[Define.ANIM_FONT_SMALL].drawString(g,paint,posX+(sizeW>>1), posY+(sizeH>>1), Graphics.HCENTER | Graphics.VCENTER);
			posX += sizeW+SPACE_BUTTON;
		}
		String textPaint = text;
		// The caret toggles at most every 500 ms, timed by paint calls. Because starTime starts at
		// 0, the first paint toggles it at once.
		if(System.currentTimeMillis()-starTime>500){
			blink = !blink;
			starTime = System.currentTimeMillis();
		}
		if(blink)
			textPaint+="|";
		Data.FONT[Define.ANIM_FONT_SMALL].drawString(g,textPaint, 5, 5, Graphics.TOP | Graphics.LEFT);
		// Painted last so the dialog covers the keys; OverlayConfirm.paint draws nothing unless it
		// is showing.
		if(overlay != null){
			overlay.paint(g);
		}
	}
	private static void updateOverlay() {
		// Every confirm overlay here has the single label "OK", so any choice closes it.
		if(overlay.buttonChoice=="OK")
		{
			overlay.closeOverlay();
		}
	}
}
