/*
 * A Choice item that keeps no elements or selection state. Each constructor and method only logs a
 * "Not Implemented" error under the "Android Wrapper" tag and, where a value is due, returns 0,
 * null or false. Callers therefore see an empty list whose reads give default values and whose
 * writes have no effect.
 */
package ixtetra.microedition.lcdui;

import android.util.Log;

public class ChoiceGroup extends Item implements Choice {
	/**
	 * Neither constructor stores the label, the type or the supplied arrays.
	 */
	public ChoiceGroup(String label, int choiceType) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  javax/microedition/lcdui/ChoiceGroup(java.lang.String p0, int p1)");
	}

	public ChoiceGroup(String label, int choiceType, String[] stringElements, Image[] imageElements) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  javax/microedition/lcdui/ChoiceGroup(java.lang.String p0, int p1, java.lang.String[] p2, ixtetra.microedition.lcdui.Image[] p3)");
	}
	
	/**
	 * Always 0, so any loop over the elements runs zero times.
	 */
	@Override
	public int size() {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  size()");
		return 0;
	}

	/**
	 * Returns null for every index without a bounds check.
	 */
	@Override
	public String getString(int elementNum) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  getString(int p0)");
		return null;
	}

	@Override
	public Image getImage(int elementNum) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  getImage(int p0)");
		return null;
	}

	/**
	 * Returns 0 for every call and stores nothing, so the returned index never refers to a stored
	 * element.
	 */
	@Override
	public int append(String stringElement, Image imageElement) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  append(java.lang.String p0, ixtetra.microedition.lcdui.Image p1)");
		return 0;
	}

	@Override
	public void insert(int elementNum, String stringElement, Image imageElement) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  insert(int p0, java.lang.String p1, ixtetra.microedition.lcdui.Image p2)");
	}

	@Override
	public void delete(int elementNum) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  delete(int p0)");
	}

	@Override
	public void deleteAll() {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  deleteAll()");
	}

	@Override
	public void set(int elementNum, String stringElement, Image imageElement) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  set(int p0, java.lang.String p1, ixtetra.microedition.lcdui.Image p2)");
	}

	@Override
	public boolean isSelected(int elementNum) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  isSelected(int p0)");
		return false;
	}

	/**
	 * Returns 0 even though size() reports no elements.
	 */
	@Override
	public int getSelectedIndex() {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  getSelectedIndex()");
		return 0;
	}

	/**
	 * The caller's array is left unchanged and 0 is returned.
	 */
	@Override
	public int getSelectedFlags(boolean[] flags) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  getSelectedFlags(boolean[] p0)");
		return 0;
	}

	@Override
	public void setSelectedIndex(int elementNum, boolean selected) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  setSelectedIndex(int p0, boolean p1)");
	}

	@Override
	public void setSelectedFlags(boolean[] selectedArray) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  setSelectedFlags(boolean[] p0)");
	}

	@Override
	public void setFitPolicy(int fitPolicy) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  setFitPolicy(int p0)");
	}

	@Override
	public int getFitPolicy() {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  getFitPolicy()");
		return 0;
	}

	@Override
	public void setFont(int elementNum, Font font) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  setFont(int p0, ixtetra.microedition.lcdui.Font p1)");
	}

	@Override
	public Font getFont(int elementNum) {
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ChoiceGroup :: public  getFont(int p0)");
		return null;
	}
}
