/*
 * Screen subclass implementing Choice for a list of string and image elements, where each
 * constructor and method only writes an error-level line under the tag "Android Wrapper". With no
 * fields, appends, inserts, deletes and selection changes leave no trace. size returns 0, the
 * element getters return null, isSelected returns false and the index-returning methods return 0.
 * SELECT_COMMAND is a null constant, not a Command object.
 */
package ixtetra.microedition.lcdui;

import android.util.Log;

public class List extends Screen implements Choice
{

	/**
	 * The title and listType are ignored; Screen's empty constructor runs implicitly before the
	 * log call.
	 */
	public List(String title, int listType)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  javax/microedition/lcdui/List(java.lang.String p0, int p1)");
	}

	/**
	 * The element arrays are neither read nor kept, so size still returns 0 after building the
	 * list with, for example, three strings.
	 */
	public List(String title, int listType, String stringElements[], Image imageElements[])
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  javax/microedition/lcdui/List(java.lang.String p0, int p1, java.lang.String[] p2, ixtetra.microedition.lcdui.Image[] p3)");
	}

	public void setTicker(Ticker ticker)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  setTicker(ixtetra.microedition.lcdui.Ticker p0)");
	}

	public void setTitle(String s)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  setTitle(java.lang.String p0)");
	}

	/**
	 * Returns 0 even after append calls, so a loop from 0 to size() - 1 runs no iterations.
	 */
	public int size()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  size()");
		return 0;
	}

	public String getString(int elementNum)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  getString(int p0)");
		return null;
	}

	public Image getImage(int elementNum)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  getImage(int p0)");
		return null;
	}

	/**
	 * Returns 0 as the new element's index on every call, so two appends in a row both report
	 * index 0.
	 */
	public int append(String stringPart, Image imagePart)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  append(java.lang.String p0, ixtetra.microedition.lcdui.Image p1)");
		return 0;
	}

	public void insert(int elementNum, String stringPart, Image imagePart)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  insert(int p0, java.lang.String p1, ixtetra.microedition.lcdui.Image p2)");
	}

	public void delete(int elementNum)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  delete(int p0)");
	}

	public void deleteAll()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  deleteAll()");
	}

	public void set(int elementNum, String stringPart, Image imagePart)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  set(int p0, java.lang.String p1, ixtetra.microedition.lcdui.Image p2)");
	}

	public boolean isSelected(int elementNum)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  isSelected(int p0)");
		return false;
	}

	/**
	 * Returns 0 whether or not any element exists or is selected.
	 */
	public int getSelectedIndex()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  getSelectedIndex()");
		return 0;
	}

	/**
	 * The passed array is left unchanged and the reported count is 0, so any flags the caller
	 * filled in beforehand stay as they were.
	 */
	public int getSelectedFlags(boolean selectedArray_return[])
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  getSelectedFlags(boolean[] p0)");
		return 0;
	}

	public void setSelectedIndex(int elementNum, boolean selected)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  setSelectedIndex(int p0, boolean p1)");
	}

	/**
	 * Reads nothing from the array, so a later getSelectedFlags call still reports 0 selected.
	 */
	public void setSelectedFlags(boolean selectedArray[])
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  setSelectedFlags(boolean[] p0)");
	}

	public void removeCommand(Command cmd)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  removeCommand(ixtetra.microedition.lcdui.Command p0)");
	}

	public void setSelectCommand(Command cmd)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  setSelectCommand(ixtetra.microedition.lcdui.Command p0)");
	}

	public void setFitPolicy(int fitPolicy)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  setFitPolicy(int p0)");
	}

	/**
	 * Returns 0 because setFitPolicy stores nothing.
	 */
	public int getFitPolicy()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  getFitPolicy()");
		return 0;
	}

	public void setFont(int elementNum, Font font)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  setFont(int p0, ixtetra.microedition.lcdui.Font p1)");
	}

	/**
	 * Returns null for every index, including ones past size(), since no bounds are checked.
	 */
	public Font getFont(int elementNum)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/List :: public  getFont(int p0)");
		return null;
	}

	/**
	 * Because the constant is null, a test such as cmd == List.SELECT_COMMAND is true only when
	 * cmd itself is null.
	 */
	public static final Command SELECT_COMMAND = null;
}
