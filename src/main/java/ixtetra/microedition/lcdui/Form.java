/*
 * Shows a Form as a single Android TextView, built in the one-argument constructor with the label
 * as its first text; append(String) adds to that text and deleteAll empties it. The constructor
 * that takes items creates no TextView, so those two methods need the label constructor. Every
 * other member only writes an error line to the Android log under the tag "Android Wrapper" and
 * returns 0 or null where it has a result.
 */
package ixtetra.microedition.lcdui;

import android.util.Log;
import android.widget.TextView;

import com.solsatra.android.wrapper.Utils;

public class Form extends Screen {
	public Form(String label) {
		title = label;
		androidTextView = new TextView(Utils.getContext());
		androidTextView.setText(label);
	}

	public Form(String label, Item[] itens) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Form :: public  javax/microedition/lcdui/Form(java.lang.String p0, ixtetra.microedition.lcdui.Item[] p1)");
	}

	public int append(Item item) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Form :: public  append(ixtetra.microedition.lcdui.Item p0)");
		return 0;

	}

	/**
	 * Text is added to the end of the existing text with no separator, and the result is 0
	 * whatever was appended.
	 */
	public int append(String string) {
		androidTextView.append(string);
		return 0;
	}

	public int append(Image image) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Form :: public  append(ixtetra.microedition.lcdui.Image p0)");
		return 0;
	}

	public void insert(int pos, Item item) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Form :: public  insert(int p0, ixtetra.microedition.lcdui.Item p1)");
	}

	public void delete(int pos) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Form :: public  delete(int p0)");
	}

	public void deleteAll() {
		androidTextView.setText("");
	}

	public void set(int pos, Item item) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Form :: public  set(int p0, ixtetra.microedition.lcdui.Item p1)");
	}

	public Item get(int pos) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Form :: public  get(int p0)");
		return null;
	}

	public void setItemStateListener(ItemStateListener isl) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Form :: public  setItemStateListener(ixtetra.microedition.lcdui.ItemStateListener p0)");
	}

	public int size() {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Form :: public  size()");
		return 0;
	}

	/**
	 * These override Displayable's view-based sizes, so a Form reports 0 by 0 without reading
	 * androidView.
	 */
	public int getWidth() {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Form :: public  getWidth()");
		return 0;
	}

	public int getHeight() {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Form :: public  getHeight()");
		return 0;
	}

	public TextView androidTextView;
	private String title;
}
