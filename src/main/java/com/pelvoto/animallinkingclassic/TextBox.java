/*
 * Implements a touch-driven text field that edits its text through the shared KeyBoard. A release
 * inside the box seeds KeyBoard with the current text, mode and limits, shows it, and sets
 * isFocus. update must then be called each frame: once the keyboard is no longer showing, it
 * copies KeyBoard's text back and drops focus. paint draws a framed white box, a highlight while
 * pressed, the label to the left and the text by alignment.
 */
package com.pelvoto.animallinkingclassic;

import ixtetra.microedition.lcdui.Graphics;

public class TextBox
{
	private int type;
	static final int TYPE_NONE = 0;
	static final int TYPE_PRESS = 1;
	static final int TYPE_RELEASE = 2;

	private int align = 0;
	static final int ALIGN_LEFT = 0;
	static final int ALIGN_RIGHT = 1;
	static final int ALIGN_CENTER = 2;

	public String name;
	private int x = 0;
	private int y = 0;
	public int width = 250;
	public int height = 50;
	
	public String text = "";
	public String label = "";
	
	private boolean isFocus = false;
	private int mode = 0;
	private int maxChar = -1;
	private int maxValue = -1;
	/**
	 * The shorter constructors pass mode 0, and -1 for both maxChar and maxValue, through to
	 * KeyBoard.setKeyBoard.
	 */
	TextBox(String _name, String label) {
		init(_name, 0, 0, 0, -1, -1, label);
	}
	TextBox(String _name, String label, int _x, int _y) {
		init(_name, _x, _y, 0, -1, -1, label);
	}
	TextBox(String _name, String label, int _x, int _y, int _mode) {
		init(_name, _x, _y, _mode, -1, -1, label);
	}	
	TextBox(String _name, String label, int _x, int _y, int _mode, int _maxChar, int _maxValue) {
		init(_name, _x, _y, _mode, _maxChar, _maxValue, label);
	}
	private void init(String _name, int _x, int _y, int _mode, int _maxChar, int _maxValue, String _label) {
		x = _x;
		y = _y;
		type = TYPE_NONE;
		name = _name;
		maxChar = _maxChar;
		maxValue = _maxValue;
		mode = _mode;
		label = _label;
	}
	
	public void setPos(int _x, int _y) {
		x = _x;
		y = _y;
	}
	public void setAlign(int ALIGN) {
		align = ALIGN;
	}
	public void setText(String _text) {
		text = _text;
	}	
	public void setMaxChar(int max) {
		maxChar = max;
	}
	public void updateTouch(int _x, int _y, int _type) {
		// Bounds are strict, so touches on the edge count as outside, and they clear the
		// highlight.
		if (_x > x && _x < (x+width) && _y > y && _y < y + height) {
			switch (_type) {
			// TOUCH_PRESS and TOUCH_DRAG highlight the box, and TOUCH_RELEASE opens the keyboard.
			case Define.TOUCH_PRESS:
			case Define.TOUCH_DRAG:
				type = TYPE_PRESS;
				break;

			case Define.TOUCH_RELEASE:
				type = TYPE_NONE;
				// Text and limits are set before showKeyBoard so the keyboard opens with the
				// current value.
				KeyBoard.setText(text);
				KeyBoard.setKeyBoard(mode, maxChar, maxValue);				
				isFocus = true;
				KeyBoard.showKeyBoard();
				break;
			}
		} else {
			type = TYPE_NONE;
		}
	}
	
	public void update() {
		if (isFocus && !KeyBoard.isShowingKeyBoard()) {
			text = KeyBoard.getText();
			isFocus = false;
		}
	}

	public void paint(Graphics g) {
		g.setColor(0);
		g.fillRect(x, y, width, height);
		g.setColor(0xffffff);
		g.fillRect(x+3, y+3, width-6, height-6);		
		switch (type) {
		case TYPE_PRESS:
			g.setColor(0xfedd41);
			g.drawRect(x, y, width, height);
			g.drawRect(x - 1, y - 1, width + 2,  height + 2);
			break;
		case TYPE_RELEASE:
			g.setColor(0xffffff);
			g.drawRect(x, y, width, height);
			break;
		}
		int posX = x+6;
		// posY is the box's vertical middle, used with VCENTER anchors.
		int posY = y+(height>>1);
		if (label !="")
			Data.FONT[Define.ANIM_FONT_SMALL].drawString(g, label, x-3, posY, Graphics.RIGHT | Graphics.VCENTER);
		
		switch (align) {
		case ALIGN_LEFT:
			Data.FONT[Define.ANIM_FONT_SMALL].drawString(g, text, posX, posY, Graphics.LEFT | Graphics.VCENTER);
			break;
		case ALIGN_RIGHT:
			Data.FONT[Define.ANIM_FONT_SMALL].drawString(g, text, width +posX-4, posY, Graphics.RIGHT | Graphics.VCENTER);
			break;
		case ALIGN_CENTER:
			Data.FONT[Define.ANIM_FONT_SMALL].drawString(g, text, posX + (width>>1), posY, Graphics.HCENTER | Graphics.VCENTER);
			break;
		}
	}
}
