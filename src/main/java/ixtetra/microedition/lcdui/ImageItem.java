/*
 * Item subclass for an image form element whose constructors and methods only write an error-level
 * line under the tag "Android Wrapper". It has no fields, so nothing given to a constructor,
 * setImage, setAltText or setLayout is kept, and the getters return null or 0. Its layout
 * constants repeat the first six of Item's values.
 */
package ixtetra.microedition.lcdui;

import android.util.Log;

public class ImageItem extends Item
{

	/**
	 * The body only logs; Item's empty constructor runs implicitly first.
	 */
	public ImageItem(String label, Image image, int layout, String altText)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ImageItem :: public  javax/microedition/lcdui/ImageItem(java.lang.String p0, ixtetra.microedition.lcdui.Image p1, int p2, java.lang.String p3)");
	}

	public ImageItem(String label, Image image, int layout, String altText, int appearanceMode)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ImageItem :: public  javax/microedition/lcdui/ImageItem(java.lang.String p0, ixtetra.microedition.lcdui.Image p1, int p2, java.lang.String p3, int p4)");
	}

	public Image getImage()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ImageItem :: public  getImage()");
		return null;
	}

	public void setImage(Image img)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ImageItem :: public  setImage(ixtetra.microedition.lcdui.Image p0)");
	}

	public String getAltText()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ImageItem :: public  getAltText()");
		return null;
	}

	public void setAltText(String text)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ImageItem :: public  setAltText(java.lang.String p0)");
	}

	/**
	 * Overrides Item.getLayout, so the logged line names ImageItem; the 0 returned equals
	 * LAYOUT_DEFAULT.
	 */
	public int getLayout()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ImageItem :: public  getLayout()");
		return 0;
	}

	public void setLayout(int layout)
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ImageItem :: public  setLayout(int p0)");
	}

	/**
	 * Returns 0, which matches Item.PLAIN.
	 */
	public int getAppearanceMode()
	{
		Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/ImageItem :: public  getAppearanceMode()");
		return 0;
	}

	public static final int LAYOUT_DEFAULT = 0;
	public static final int LAYOUT_LEFT = 1;
	public static final int LAYOUT_RIGHT = 2;
	public static final int LAYOUT_CENTER = 3;
	/**
	 * The newline values 256 and 512 use bits clear of the 0 to 3 alignment range, so they combine
	 * by OR: LAYOUT_CENTER | LAYOUT_NEWLINE_AFTER is 3 + 512 = 515.
	 */
	public static final int LAYOUT_NEWLINE_BEFORE = 256;
	public static final int LAYOUT_NEWLINE_AFTER = 512;
}
