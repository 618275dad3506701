/*
 * Drives the score screen, which has SCORE_MAX pages selected by curPageScore. A tap without a
 * drag moves to the next page with wrap-around, and left/right keys step pages with clamping. A
 * vertical drag inside the body band scrolls the offset delta. KEY_BACK or an activated BACK soft
 * key returns to beforeState, which callers must set before entering.
 */
package com.pelvoto.animallinkingclassic;

import java.util.Vector;

import ixtetra.microedition.lcdui.Graphics;

public class Score {
	static Vector[][] score;
	public static int SCORE_CLASSIC = 0;
	public static int SCORE_SPEED = SCORE_CLASSIC + 1;
	public static int SCORE_EXTERN = SCORE_SPEED + 1;
	/**
	 * Three pages, indices 0 to 2.
	 */
	public static int SCORE_MAX = SCORE_EXTERN + 1;

	public static int curPageScore = 0;
	public static boolean loadScored = false;
	public static int beforeState = -1;

	private static int delta = 0;
	private static int bodyY = 0;
	private static int bodyH = 20;
	private static int realH = CGame.SCRH;
	
	private static boolean dragged = false;
	private static int dragDelta = 0;

	private static void loadAllScore() {
	}

	public static void setScorePageView(int page) {
		curPageScore = page;
	}

	private static void resetPage() {
		delta = 0;
		bodyY = 0;
		realH = CGame.SCRH;
	}

	public static void updateTouch(int x, int y, int type) {
		SoftKey.updateTouch(x, y, type);

		switch (type) {
		case Define.TOUCH_RELEASE: // released
			dragDelta = 0;
			if (dragged) {
				dragged = false;
				
			} else {
				resetPage();
				// Wraps around, so page 2 goes to 0; scrolling resets for the new page.
				curPageScore = (++curPageScore) % SCORE_MAX;
			}
			break;

		case Define.TOUCH_DRAG: // dragged
			// Drags count only while the drag point is inside the band from bodyY to bodyY +
			// bodyH, and only when the content is taller than that band.
			if (CGame.poiterDragY >= bodyY && CGame.poiterDragY <= bodyY + bodyH) {
				if (realH > bodyH) {
					int _delta = CGame.poiterPressY - y;
					// case for drag by finger
					if (Math.abs(_delta) > 5) {
						// Moves over 5 pixels mark a drag, so the release does not turn the page.
						dragged = true;
					}

					// _delta runs from the press point, so only its change since the last drag event
					// is added.
					delta += _delta - dragDelta;
					dragDelta = _delta;
					// Keeps delta in the range 0 to realH - bodyH: with realH 480 and bodyH 20 it
					// stops at 460.
					if (realH - delta <= bodyH) {
						delta = realH - bodyH;
					} else if (delta < 0) {
						delta = 0;
					}
				}
			}
			break;

		}
	}

	public static void updateKey(int key, int state) {
		switch (state) {
		case 1: // key released
			// previous page
			if (key == Define.KEY_LEFT || key == Define.KEY_NUM4) {
				curPageScore--;
			}
			// next page
			if (key == Define.KEY_RIGHT || key == Define.KEY_NUM6) {
				curPageScore++;
			}
			if (curPageScore < 0) {
				curPageScore = 0;
			}
			// Keys clamp at the first and last page instead of wrapping.
			if (curPageScore > SCORE_MAX - 1) {
				curPageScore = SCORE_MAX - 1;
			}

			// KEY_BACK leaves the score screen and returns to the state saved in beforeState.
			if (key == Define.KEY_BACK) {
				loadScored = false;
				CGame.switchState(beforeState);
			}
			break;
		}
	}

	public static void scoreUpdate() {
		if (!loadScored) {
			loadAllScore();
		}

		if (SoftKey.SOFTKEYACTIVE == SoftKey.BACK) {
			loadScored = false;
			CGame.switchState(beforeState);
		}
	}

	public static void scorePaint(Graphics g) {
	}
}
