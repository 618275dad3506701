/*
 * Base for application-drawn form items. Subclasses must supply painting and their minimum and
 * preferred content sizes. The constructor, getGameAction, getInteractionModes and every repaint,
 * traversal, key, pointer and visibility method here only log a "Not Implemented" error under the
 * "Android Wrapper" tag. Methods returning a value give 0 or false, and the label passed to the
 * constructor is not kept.
 */
package ixtetra.microedition.lcdui;

import android.util.Log;

public abstract class CustomItem extends Item {
	/**
	 * Each mode is a separate power of two so they combine with OR; for example, KEY_PRESS |
	 * POINTER_PRESS is 36, and NONE, 0, means no mode.
	 */
	protected static final int TRAVERSE_HORIZONTAL = 1;
	protected static final int TRAVERSE_VERTICAL = 2;
	protected static final int KEY_PRESS = 4;
	protected static final int KEY_RELEASE = 8;
	protected static final int KEY_REPEAT = 16;
	protected static final int POINTER_PRESS = 32;
	protected static final int POINTER_RELEASE = 64;
	protected static final int POINTER_DRAG = 128;
	protected static final int NONE = 0;

	protected CustomItem(String label) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected  javax/microedition/lcdui/CustomItem(java.lang.String p0)");
	}

	public int getGameAction(int keyCode) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: public  getGameAction(int p0)");
		return 0;
	}

	/**
	 * Always returns 0, which equals NONE, so a caller testing any mode bit finds none set.
	 */
	protected final int getInteractionModes() {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected final  getInteractionModes()");
		return 0;
	}

	protected void sizeChanged(int w, int h) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected  sizeChanged(int p0, int p1)");
	}

	protected final void invalidate() {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected final  invalidate()");
	}

	protected final void repaint() {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected final  repaint()");
	}

	protected final void repaint(int x, int y, int width, int height) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected final  repaint(int p0, int p1, int p2, int p3)");
	}

	/**
	 * Returns false for every direction, and the visibleRect array is left untouched.
	 */
	protected boolean traverse(int direction, int viewportWidth, int viewportHeight, int[] visibleRect) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected  traverse(int p0, int p1, int p2, int[] p3)");
		return false;
	}

	protected void traverseOut() {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected  traverseOut()");
	}

	protected void keyPressed(int gameKeyCode) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected  keyPressed(int p0)");
	}

	protected void keyReleased(int gameKeyCode) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected  keyReleased(int p0)");
	}

	protected void keyRepeated(int gameKeyCode) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected  keyRepeated(int p0)");
	}

	protected void pointerPressed(int x, int y) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected  pointerPressed(int p0, int p1)");
	}

	protected void pointerReleased(int x, int y) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected  pointerReleased(int p0, int p1)");
	}

	protected void pointerDragged(int x, int y) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected  pointerDragged(int p0, int p1)");
	}

	protected void showNotify() {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected  showNotify()");
	}

	protected void hideNotify() {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/CustomItem :: protected  hideNotify()");
	}

	/**
	 * The subclass's drawing and sizing contract; the width and height passed to paint are the
	 * area to draw in.
	 */
	protected abstract void paint(Graphics g, int w, int h);

	protected abstract int getPrefContentWidth(int height);

	protected abstract int getPrefContentHeight(int width);

	protected abstract int getMinContentWidth();

	protected abstract int getMinContentHeight();
}
