/*
 * Screen subclass for a full-screen text editor whose constructor and methods only write an
 * error-level line under the tag "Android Wrapper". Its methods match TextField's text methods one
 * for one, with setTitle and setTicker added. Like TextField it keeps no text: getString returns
 * null, and size, getMaxSize, getCaretPosition and getConstraints return 0. Edits made through
 * setString, setChars, insert or delete therefore never show up in a later read.
 */
package ixtetra.microedition.lcdui;

import android.util.Log;

public class TextBox extends Screen
{
	/**
	 * maxSize and constraints are neither checked nor kept, so getMaxSize reports 0 even after
	 * building the box with, say, 160.
	 */
	public TextBox(String title, String text, int maxSize, int constraints)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  javax/microedition/lcdui/TextBox(java.lang.String p0, java.lang.String p1, int p2, int p3)");
	}
	
	public String getString()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  getString()");
		return null;
	}
	
	public void setString(String text)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  setString(java.lang.String p0)");
	}
	
	/**
	 * The array is not written and 0 is returned as the copied length, so a caller building new
	 * String(data, 0, n) gets an empty string.
	 */
	public int getChars(char data[])
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  getChars(char[] p0)");
		return 0;
	}
	
	public void setChars(char data[], int offset, int length)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  setChars(char[] p0, int p1, int p2)");
	}
	
	/**
	 * Both insert overloads ignore position and offsets, so no range check happens for any value.
	 */
	public void insert(String src, int position)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  insert(java.lang.String p0, int p1)");
	}
	
	public void insert(char data[], int offset, int length, int position)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  insert(char[] p0, int p1, int p2, int p3)");
	}
	
	public void delete(int offset, int length)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  delete(int p0, int p1)");
	}
	
	public int getMaxSize()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  getMaxSize()");
		return 0;
	}
	
	/**
	 * Returns 0 as the resulting capacity, whatever maxSize was requested.
	 */
	public int setMaxSize(int maxSize)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  setMaxSize(int p0)");
		return 0;
	}
	
	public int size()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  size()");
		return 0;
	}
	
	public int getCaretPosition()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  getCaretPosition()");
		return 0;
	}
	
	public void setConstraints(int constraints)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  setConstraints(int p0)");
	}
	
	public int getConstraints()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  getConstraints()");
		return 0;
	}
	
	public void setInitialInputMode(String characterSubset)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  setInitialInputMode(java.lang.String p0)");
	}
	
	public void setTitle(String title)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  setTitle(java.lang.String p0)");
	}
	
	public void setTicker(Ticker ticker)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/TextBox :: public  setTicker(ixtetra.microedition.lcdui.Ticker p0)");
	}
}
