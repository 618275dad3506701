/*
 * Item subclass for an editable text element with the same text methods as TextBox, each only
 * writing an error-level line under the tag "Android Wrapper". It keeps no text, so getString
 * returns null and the int getters return 0. Its constants build one constraint word: an input
 * type in the low 16 bits plus modifier flags above them.
 */
package ixtetra.microedition.lcdui;

import android.util.Log;

public class TextField extends Item
{

	/**
	 * The text, maxSize and constraints are dropped, so getConstraints returns 0 (ANY) even after
	 * NUMERIC was passed.
	 */
	public TextField(String label, String text, int maxSize, int constraints)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  javax/microedition/lcdui/TextField(java.lang.String p0, java.lang.String p1, int p2, int p3)");
	}

	public String getString()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  getString()");
		return null;
	}

	public void setString(String text)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  setString(java.lang.String p0)");
	}

	public int getChars(char data[])
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  getChars(char[] p0)");
		return 0;
	}

	public void setChars(char data[], int offset, int length)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  setChars(char[] p0, int p1, int p2)");
	}

	public void insert(String src, int position)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  insert(java.lang.String p0, int p1)");
	}

	public void insert(char data[], int offset, int length, int position)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  insert(char[] p0, int p1, int p2, int p3)");
	}

	public void delete(int offset, int length)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  delete(int p0, int p1)");
	}

	public int getMaxSize()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  getMaxSize()");
		return 0;
	}

	/**
	 * Reports 0 as the new capacity, whatever maxSize was requested.
	 */
	public int setMaxSize(int maxSize)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  setMaxSize(int p0)");
		return 0;
	}

	public int size()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  size()");
		return 0;
	}

	public int getCaretPosition()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  getCaretPosition()");
		return 0;
	}

	public void setConstraints(int constraints)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  setConstraints(int p0)");
	}

	public int getConstraints()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  getConstraints()");
		return 0;
	}

	public void setInitialInputMode(String characterSubset)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextField :: public  setInitialInputMode(java.lang.String p0)");
	}

	/**
	 * Input types 0 to 5 are plain values, not bits. For example, NUMERIC (2) and PHONENUMBER (3)
	 * share bit 1 and cannot be told apart by a single AND test.
	 */
	public static final int ANY = 0;
	public static final int EMAILADDR = 1;
	public static final int NUMERIC = 2;
	public static final int PHONENUMBER = 3;
	public static final int URL = 4;
	public static final int DECIMAL = 5;
	/**
	 * CONSTRAINT_MASK is 0xFFFF and modifiers start at PASSWORD = 1 << 16. So NUMERIC | PASSWORD
	 * is 65538, and 65538 & CONSTRAINT_MASK gives back 2.
	 */
	public static final int CONSTRAINT_MASK = 65535;
	public static final int PASSWORD = 65536;
	public static final int UNEDITABLE = 131072;
	/**
	 * Each modifier from PASSWORD up to INITIAL_CAPS_SENTENCE (1 << 21) is its own bit, so several
	 * can be OR-ed onto one input type.
	 */
	public static final int SENSITIVE = 262144;
	public static final int NON_PREDICTIVE = 524288;
	public static final int INITIAL_CAPS_WORD = 1048576;
	public static final int INITIAL_CAPS_SENTENCE = 2097152;
}
