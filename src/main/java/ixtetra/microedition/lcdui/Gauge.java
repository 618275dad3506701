/*
 * Keeps no state: the constructor and each method only write an error line to the Android log
 * under the tag "Android Wrapper", naming the member that was called. Arguments are ignored, so
 * the getters return fixed results. For example, new Gauge("x", true, 10, 5) followed by
 * setValue(7) still gives getValue() 0, getMaxValue() 0 and isInteractive() false. The setters for
 * label, layout, size, commands and listener change nothing either.
 */
package ixtetra.microedition.lcdui;

import android.util.Log;

public class Gauge extends Item {
	public Gauge(String label, boolean interactive, int maxValue, int initialValue) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Gauge :: public  javax/microedition/lcdui/Gauge(java.lang.String p0, boolean p1, int p2, int p3)");
	}

	public void setLabel(String label) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Gauge :: public  setLabel(java.lang.String p0)");
	}

	public void setLayout(int layout) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Gauge :: public  setLayout(int p0)");
	}

	/**
	 * The command is not stored by this method, so nothing here can later list or run it.
	 */
	public void addCommand(Command cmd) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Gauge :: public  addCommand(ixtetra.microedition.lcdui.Command p0)");
	}

	public void setItemCommandListener(ItemCommandListener icl) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Gauge :: public  setItemCommandListener(ixtetra.microedition.lcdui.ItemCommandListener p0)");
	}

	public void setPreferredSize(int width, int height) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Gauge :: public  setPreferredSize(int p0, int p1)");
	}

	public void setDefaultCommand(Command cmd) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Gauge :: public  setDefaultCommand(ixtetra.microedition.lcdui.Command p0)");
	}

	public void setValue(int value) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Gauge :: public  setValue(int p0)");
	}

	public int getValue() {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Gauge :: public  getValue()");
		return 0;
	}

	public void setMaxValue(int maxValue) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Gauge :: public  setMaxValue(int p0)");
	}

	public int getMaxValue() {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Gauge :: public  getMaxValue()");
		return 0;
	}

	public boolean isInteractive() {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Gauge :: public  isInteractive()");
		return false;
	}

	/**
	 * These mode values are only declared here; nothing in this class reads them.
	 */
	public static final int CONTINUOUS_IDLE = 0x0;
	public static final int CONTINUOUS_RUNNING = 0x2;
	public static final int INCREMENTAL_IDLE = 0x1;
	public static final int INCREMENTAL_UPDATING = 0x3;
	public static final int INDEFINITE = -1;
}
