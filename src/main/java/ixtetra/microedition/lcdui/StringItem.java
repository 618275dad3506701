/*
 * Item subclass for a labelled text element whose constructors and methods only write an
 * error-level line under the tag "Android Wrapper". It keeps no text, font or mode, so getText and
 * getFont return null whatever was set.
 */
package ixtetra.microedition.lcdui;

import android.util.Log;

public class StringItem extends Item
{
	public StringItem(String label, String text)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/StringItem :: public  javax/microedition/lcdui/StringItem(java.lang.String p0, java.lang.String p1)");
	}
	
	/**
	 * appearanceMode is discarded, so getAppearanceMode returns 0 (Item.PLAIN) even when BUTTON
	 * was passed.
	 */
	public StringItem(String label, String text, int appearanceMode)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/StringItem :: public  javax/microedition/lcdui/StringItem(java.lang.String p0, java.lang.String p1, int p2)");
	}
	
	public String getText()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/StringItem :: public  getText()");
		return null;
	}
	
	public void setText(String text)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/StringItem :: public  setText(java.lang.String p0)");
	}
	
	public int getAppearanceMode()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/StringItem :: public  getAppearanceMode()");
		return 0;
	}
	
	public void setFont(Font font)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/StringItem :: public  setFont(ixtetra.microedition.lcdui.Font p0)");
	}
	
	public Font getFont()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/StringItem :: public  getFont()");
		return null;
	}
	
	/**
	 * Overrides Item.setPreferredSize; the inherited preferred-size getters still return 0
	 * afterwards.
	 */
	public void setPreferredSize(int width, int height)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/StringItem :: public  setPreferredSize(int p0, int p1)");
	}
}
