/*
 * Item subclass for a blank layout element whose constructor and methods only write an error-level
 * line under the tag "Android Wrapper". Its sizes are not stored, so the inherited getMinimumWidth
 * and getMinimumHeight still return 0.
 */
package ixtetra.microedition.lcdui;

import android.util.Log;

public class Spacer extends Item
{
	public Spacer(int minWidth, int minHeight)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Spacer :: public  javax/microedition/lcdui/Spacer(int p0, int p1)");
	}
	
	public void setMinimumSize(int minWidth, int minHeight)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Spacer :: public  setMinimumSize(int p0, int p1)");
	}
	
	/**
	 * These three methods override Item's, which also only log, so the sole difference is the
	 * class named in the message.
	 */
	public void addCommand(Command cmd)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Spacer :: public  addCommand(ixtetra.microedition.lcdui.Command p0)");
	}
	
	public void setDefaultCommand(Command cmd)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Spacer :: public  setDefaultCommand(ixtetra.microedition.lcdui.Command p0)");
	}
	
	public void setLabel(String label)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Spacer :: public  setLabel(java.lang.String p0)");
	}
}
