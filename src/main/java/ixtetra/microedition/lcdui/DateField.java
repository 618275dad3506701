/*
 * Date and time form item that stores nothing. Each constructor and method only logs a "Not
 * Implemented" error under the "Android Wrapper" tag, so getDate gives null and getInputMode gives
 * 0 whatever was set.
 */
package ixtetra.microedition.lcdui;

import android.util.Log;

import java.util.Date;
import java.util.TimeZone;

public class DateField extends Item {
	public static final int DATE = 1;
	public static final int TIME = 2;
	/**
	 * Equal to DATE | TIME, so a mode can be tested bit by bit for its date and time parts.
	 */
	public static final int DATE_TIME = 3;

	public DateField(String label, int mode) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/DateField :: public  javax/microedition/lcdui/DateField(java.lang.String p0, int p1)");
	}

	public DateField(String label, int mode, TimeZone timeZone) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/DateField :: public  javax/microedition/lcdui/DateField(java.lang.String p0, int p1, java.util.TimeZone p2)");
	}

	public  Date getDate() {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/DateField :: public  getDate()");
		return null;
	}

	public  void setDate(Date date) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/DateField :: public  setDate(java.util.Date p0)");
	}

	public  int getInputMode() {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/DateField :: public  getInputMode()");
		return 0;
	}

	public  void setInputMode(int mode) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/DateField :: public  setInputMode(int p0)");
	}
}
