/*
 * Manages up to two on-screen soft keys, left and right, each holding SELECT, BACK, PAUSE or NONE.
 * setSoftKey assigns the codes and clears any selection. It sizes both keys from frame 0's
 * collision rectangle of the BACK menu sprite, so Data.ANIM_MENU must be loaded first. Touch press
 * and drag highlight the key under the pointer, and a release over a key copies its code into
 * SOFTKEYACTIVE, which screens such as Score poll and act on. paint draws each set key at its
 * position, using the highlighted frame when selected.
 */
package com.pelvoto.animallinkingclassic;

import ixtetra.microedition.lcdui.Graphics;

public class SoftKey {
	static final int SELECT = 0;
	static final int BACK = 1;

	static final int PAUSE = 2;

	
	/**
	 * Marks an empty slot and means no key selected or active.
	 */
	static final int NONE = -1;

	private static int softKeyLeft = NONE;
	private static int softKeyRight = NONE;
	private static int softKeySelect = NONE;
	private static int softKeyLeftX = 0;
	private static int softKeyLeftY = 0;
	public static int softKeyRightX = 0;
	private static int softKeyRightY = 0;
	public static int SOFTKEYHEIGHT = 35;
	public static int SOFTKEYWIDTH = 60;
	public static int SOFTKEYACTIVE = NONE;

	/**
	 * Places the left key at the bottom-left and the right key at the bottom-right corner with a
	 * 2-pixel margin; a slot set to NONE keeps its old position.
	 */
	private static void initPosSoftKey() {
		if (softKeyLeft != NONE) {
			softKeyLeftX = 2;
			softKeyLeftY = CGame.SCRH - SOFTKEYHEIGHT - 2;
		}
		if (softKeyRight != NONE) {
			softKeyRightX = CGame.SCRW - SOFTKEYWIDTH - 2;
			softKeyRightY = CGame.SCRH - SOFTKEYHEIGHT - 2;
		}
	}

	public static void setSoftKey(int left, int right) {
		softKeyLeft = left;
		softKeyRight = right;
		softKeySelect = NONE;
		SOFTKEYACTIVE = NONE;
		SOFTKEYWIDTH = getSoftKeyWidth();
		SOFTKEYHEIGHT = getSoftKeyHeight();
		initPosSoftKey();
	}

	public static void setSoftKey(int left, int right, int _xLeft, int _yLeft, int _xRight, int _yRight) {
		softKeyLeft = left;
		softKeyRight = right;
		softKeySelect = NONE;
		SOFTKEYACTIVE = NONE;
		SOFTKEYWIDTH = getSoftKeyWidth();
		SOFTKEYHEIGHT = getSoftKeyHeight();
		setSoftKeyLeftPos(_xLeft, _yLeft);
		setSoftKeyRightPos(_xRight, _yRight);
	}

	public static void setSoftKeyLeftPos(int x, int y) {
		softKeyLeftX = x;
		softKeyLeftY = y;
	}

	public static void setSoftKeyRightPos(int x, int y) {
		softKeyRightX = x;
		softKeyRightY = y;
	}

	/**
	 * Positions and size stay as they were; only codes and selection are cleared.
	 */
	public static void resetSoftKey() {
		softKeyLeft = NONE;
		softKeyRight = NONE;
		softKeySelect = NONE;
		SOFTKEYACTIVE = NONE;
	}

	public static void updateTouch(int x, int y, int type) {
		switch (type) {
		case Define.TOUCH_PRESS: // pressed
			softKeySelect = getSoftKeySelect(x, y);
			break;
		case Define.TOUCH_DRAG: // dragged
			softKeySelect = getSoftKeySelect(x, y);
			break;
		case Define.TOUCH_RELEASE: // released
			softKeySelect = getSoftKeySelect(x, y);
			// A release outside both keys clears the highlight but leaves SOFTKEYACTIVE as it was;
			// it is cleared only by setSoftKey or resetSoftKey.
			if (softKeySelect != NONE)
				activeSoftKey();
			break;
		}

	}

	private static void activeSoftKey() {
		SOFTKEYACTIVE = softKeySelect;
	}

	public static void paint(Graphics g) {
		if (softKeyLeft != NONE) {
			int type = 0;
			// Frame 1 is the highlighted look, frame 0 the normal one.
			if (softKeySelect == softKeyLeft)
				type = 1;
			int typeSoftKey = Define.ANIM_MENU_SOFTKEY_PAUSE;
			// The BACK sprite is drawn for BACK and the PAUSE sprite for every other key.
			if (softKeyLeft == BACK)
				typeSoftKey = Define.ANIM_MENU_SOFTKEY_BACK;
			Data.ANIM_MENU[typeSoftKey].setSpriteX(softKeyLeftX);
			Data.ANIM_MENU[typeSoftKey].setSpriteY(softKeyLeftY);
			Data.ANIM_MENU[typeSoftKey].drawFrame(g, type);
		}
		if (softKeyRight != NONE) {
			int type = 0;
			if (softKeySelect == softKeyRight)
				type = 1;
			int typeSoftKey = Define.ANIM_MENU_SOFTKEY_PAUSE;
			if (softKeyRight == BACK)
				typeSoftKey = Define.ANIM_MENU_SOFTKEY_BACK;
			Data.ANIM_MENU[typeSoftKey].setSpriteX(softKeyRightX);
			Data.ANIM_MENU[typeSoftKey].setSpriteY(softKeyRightY);
			Data.ANIM_MENU[typeSoftKey].drawFrame(g, type);
		}

	}

	public static int getSoftKeyWidth() {
		return Data.ANIM_MENU[Define.ANIM_MENU_SOFTKEY_BACK].getCollisionRect(0)[2];
	}

	private static int getSoftKeyHeight() {
		return Data.ANIM_MENU[Define.ANIM_MENU_SOFTKEY_BACK].getCollisionRect(0)[3];
	}

	/**
	 * The left key is tested first, so it wins where the two rectangles overlap; both share
	 * SOFTKEYWIDTH and SOFTKEYHEIGHT.
	 */
	private static int getSoftKeySelect(int x, int y) {
		if (softKeyLeft != NONE && CGame.pointInRect(x, y, softKeyLeftX, softKeyLeftY, SOFTKEYWIDTH, SOFTKEYHEIGHT)) {
			return softKeyLeft;
		} else if (softKeyRight != NONE
				&& CGame.pointInRect(x, y, softKeyRightX, softKeyRightY, SOFTKEYWIDTH, SOFTKEYHEIGHT)) {
			return softKeyRight;
		}
		return NONE;

	}
}
