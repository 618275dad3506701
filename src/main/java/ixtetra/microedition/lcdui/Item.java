/*
 * Abstract base for form elements, holding the layout and appearance constants shared by
 * ImageItem, Spacer, StringItem and TextField. Each method body only writes an error-level line
 * under the tag "Android Wrapper". The class keeps no fields, so the getters return null or 0.
 * Subclasses override some of these methods, which changes only the class named in the logged
 * line.
 */
package ixtetra.microedition.lcdui;

import android.util.Log;

public abstract class Item
{

	/**
	 * Does nothing, so subclass constructors that call it implicitly get no setup from it.
	 */
	public Item()
	{
	}

	public void setLabel(String label)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  setLabel(java.lang.String p0)");
	}

	public String getLabel()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  getLabel()");
		return null;
	}

	/**
	 * The 0 returned equals LAYOUT_DEFAULT, and setLayout stores nothing, so a value that is set
	 * is never read back.
	 */
	public int getLayout()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  getLayout()");
		return 0;
	}

	public void setLayout(int layout)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  setLayout(int p0)");
	}

	public void addCommand(Command cmd)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  addCommand(ixtetra.microedition.lcdui.Command p0)");
	}

	public void removeCommand(Command cmd)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  removeCommand(ixtetra.microedition.lcdui.Command p0)");
	}

	public void setItemCommandListener(ItemCommandListener cmd)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  setItemCommandListener(ixtetra.microedition.lcdui.ItemCommandListener p0)");
	}

	/**
	 * All four size getters return 0, whatever setPreferredSize received.
	 */
	public int getPreferredWidth()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  getPreferredWidth()");
		return 0;
	}

	public int getPreferredHeight()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  getPreferredHeight()");
		return 0;
	}

	public void setPreferredSize(int width, int height)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  setPreferredSize(int p0, int p1)");
	}

	public int getMinimumWidth()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  getMinimumWidth()");
		return 0;
	}

	public int getMinimumHeight()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  getMinimumHeight()");
		return 0;
	}

	public void setDefaultCommand(Command cmd)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  setDefaultCommand(ixtetra.microedition.lcdui.Command p0)");
	}

	public void notifyStateChanged()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Item :: public  notifyStateChanged()");
	}

	/**
	 * Horizontal alignment uses the two low bits, and LAYOUT_CENTER (3) equals LAYOUT_LEFT |
	 * LAYOUT_RIGHT. The newline, shrink and expand values and LAYOUT_2 are single bits that can be
	 * OR-ed on top.
	 */
	public static final int LAYOUT_DEFAULT = 0;
	public static final int LAYOUT_LEFT = 1;
	public static final int LAYOUT_RIGHT = 2;
	public static final int LAYOUT_CENTER = 3;
	public static final int LAYOUT_NEWLINE_BEFORE = 256;
	public static final int LAYOUT_NEWLINE_AFTER = 512;
	public static final int LAYOUT_SHRINK = 1024;
	public static final int LAYOUT_EXPAND = 2048;
	public static final int LAYOUT_VSHRINK = 4096;
	public static final int LAYOUT_VEXPAND = 8192;
	public static final int LAYOUT_2 = 16384;
	/**
	 * Vertical alignment follows the same pattern: LAYOUT_VCENTER 48 is LAYOUT_TOP 16 |
	 * LAYOUT_BOTTOM 32. So LAYOUT_CENTER | LAYOUT_VCENTER | LAYOUT_EXPAND gives 3 + 48 + 2048 =
	 * 2099.
	 */
	public static final int LAYOUT_TOP = 16;
	public static final int LAYOUT_BOTTOM = 32;
	public static final int LAYOUT_VCENTER = 48;
	
	/**
	 * These are appearance mode values; the getAppearanceMode methods in ImageItem and StringItem
	 * return 0, which is PLAIN.
	 */
	public static final int PLAIN = 0;
	public static final int HYPERLINK = 1;
	public static final int BUTTON = 2;
}
