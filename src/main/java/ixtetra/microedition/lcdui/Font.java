/*
 * Measures and describes text for the lcdui layer on top of Android's Paint. A static block builds
 * eight Typefaces, indexed by a monospace bit (4) plus the bold and italic bits, and records which
 * requested bits each Typeface lacks. setupPaint picks one of them, sets the text size and fakes
 * the missing bold or italic. A single shared Paint serves every Font, so each measurement and the
 * constructor's metric reading lock it. Height and baseline are fixed when a Font is built.
 */
package ixtetra.microedition.lcdui;

import android.graphics.Paint;
import android.graphics.Typeface;

public class Font
{

	// Constants
	public static final int STYLE_PLAIN = 0x0;
	public static final int STYLE_BOLD = 0x1;
	public static final int STYLE_ITALIC = 0x2;
	public static final int STYLE_UNDERLINED = 0x4;

	/**
	 * Sizes are multiples of 8 so that size >> 3 gives 0, 1 or 2 as an index into sTextSize.
	 */
	public static final int SIZE_SMALL = 8;
	public static final int SIZE_MEDIUM = 0;
	public static final int SIZE_LARGE = 16;

	public static final int FACE_PROPORTIONAL = 0x40;
	public static final int FACE_SYSTEM = 0x0;
	public static final int FACE_MONOSPACE = 0x20;

	public static final int FONT_INPUT_TEXT = 1;
	public static final int FONT_STATIC_TEXT = 0;

	/**
	 * Indexed by size >> 3: MEDIUM (0) maps to 14, SMALL (8 >> 3 = 1) to 11 and LARGE (16 >> 3 =
	 * 2) to 18.
	 */
	private static float[] sTextSize = { 14.0f, 11.0f, 18.0f /*
																 * med, small,
																 * large
																 */};
	private static Font sDefaultFont = null;

	private static Typeface[] sTypeface = new Typeface[8];
	private static byte[] sAlgoStyle = new byte[8];

	private char[] mTempChars;
	private byte mFace;
	private byte mStyle;
	private byte mSize;
	private byte mHeight;
	private byte mBaseline;

	static
	{
		// fface stays null, the default family, for indexes 0 to 3 and becomes monospace from 4
		// on, so bit 4 of the index selects the face.
		String fface = null;
		for (int ii = 0; ii < 8; ii++)
		{
			if ((ii & 4) != 0)
				fface = "monospace";
			sTypeface[ii] = Typeface.create(fface, ii & (STYLE_BOLD | STYLE_ITALIC));
			// Keeps the requested style bits that the created Typeface does not carry; for
			// example, if index 3 yields a Typeface that is only bold, this stores 2 and
			// setupPaint adds a skew for italic.
			sAlgoStyle[ii] = (byte) ((ii & (STYLE_BOLD | STYLE_ITALIC)) & ~sTypeface[ii].getStyle());
		}
	}

	// Methods
	public int charsWidth(char[] ch, int offset, int length)
	{
		synchronized (sPaint)
		{
			return Math.round(setupPaint().measureText(ch, offset, length));
		}
	}

	public int charWidth(char ch)
	{
		// A one-element buffer, made once per Font and reused by later calls.
		if (mTempChars == null)
			mTempChars = new char[1];
		mTempChars[0] = ch;
		return charsWidth(mTempChars, 0, 1);
	}

	public int getBaselinePosition()
	{
		return mBaseline;
	}

	public static Font getDefaultFont()
	{
		return defaultFont();
	}

	public int getFace()
	{
		return mFace;
	}

	public static Font getFont(int fontSpecifier)
	{
		return defaultFont();
	}

	private static Font defaultFont()
	{
		if (sDefaultFont == null)
			sDefaultFont = new Font(FACE_SYSTEM, STYLE_PLAIN, SIZE_MEDIUM);
		return sDefaultFont;
	}

	public static Font getFont(int face, int style, int size)
	{
		// Face, style and size must each be a known value. PROPORTIONAL is accepted but shares the
		// system Typefaces, because setupPaint reads only the monospace bit.
		if (face != FACE_MONOSPACE && face != FACE_PROPORTIONAL
				&& face != FACE_SYSTEM)
			throw new IllegalArgumentException();
		// Any combination of the style bits passes, such as bold plus italic; other bits are
		// rejected.
		if ((style & ~(STYLE_BOLD | STYLE_ITALIC | STYLE_UNDERLINED)) != 0)
			throw new IllegalArgumentException();
		if ((size != SIZE_LARGE) && (size != SIZE_MEDIUM)
				&& (size != SIZE_SMALL))
			throw new IllegalArgumentException();
		// Only the plain medium system font is shared; every other valid request builds a new
		// Font.
		if (face == FACE_SYSTEM && style == STYLE_PLAIN && size == SIZE_MEDIUM)
			return defaultFont();
		return new Font(face, style, size);
	}

	public int getHeight()
	{
		return mHeight;
	}

	public int getSize()
	{
		return mSize;
	}

	public int getStyle()
	{
		return mStyle;
	}

	public boolean isBold()
	{
		return (mStyle & STYLE_BOLD) != 0;
	}

	public boolean isItalic()
	{
		return (mStyle & STYLE_ITALIC) != 0;
	}

	public boolean isPlain()
	{
		return mStyle == STYLE_PLAIN;
	}

	public boolean isUnderlined()
	{
		return (mStyle & STYLE_UNDERLINED) != 0;
	}

	public int stringWidth(String s)
	{
		return substringWidth(s, 0, s.length());
	}

	public int substringWidth(String s, int offset, int length)
	{
		// Paint.measureText takes an end index, not a length
		synchronized (sPaint)
		{
			// For example, offset 2 and length 3 measure characters 2 to 4, passed as end 5.
			return Math.round(setupPaint().measureText(s, offset, offset + length));
		}
	}

	/**
	 * One Paint is shared by all fonts and reconfigured on each measurement, so each measurement
	 * holds its lock from setupPaint to the result.
	 */
	static Paint sPaint;
	static
	{
		sPaint = new Paint();
		sPaint.setAntiAlias(true);
	}

	private Paint setupPaint()
	{
		return setupPaint(sPaint);
	}

	public Paint setupPaint(Paint paint)
	{
		int index = (mFace &FACE_MONOSPACE) >> 3; // 0x20 >> 3 == 4, the monospace bit of the index
		// For example, monospace bold italic gives 4 | 3 = 7. PROPORTIONAL (0x40) has no 0x20 bit,
		// so it lands on 0 to 3, and the underline bit is not part of the index.
		index |= mStyle & (STYLE_BOLD | STYLE_ITALIC);

		int algo = sAlgoStyle[index];
		paint.setTypeface(sTypeface[index]);
		paint.setTextSize(sTextSize[mSize >> 3]);

		paint.setFakeBoldText((algo & STYLE_BOLD) != 0);
		// The bits in algo are the ones the Typeface could not supply, so bold is faked and italic
		// is drawn with a 0.25 horizontal skew.
		paint.setTextSkewX((algo & STYLE_ITALIC) == 0 ? 0 : 0.25f);

		return paint;
	}

	private Font(int face, int style, int size)
	{
		mFace = (byte) face;
		mStyle = (byte) style;
		mSize = (byte) size;

		// The lock guards the shared Paint between configuring it and reading its metrics, as
		// width measuring does.
		synchronized (sPaint)
		{
			Paint paint = setupPaint();
			// Ascent is negative and descent positive; for example, ascent -13.4 and descent 3.6
			// round to -13 and 4, giving height 17 and baseline 13. Both are stored as bytes, so
			// they must stay below 128.
			int above = Math.round(paint.ascent());
			int below = Math.round(paint.descent());
			mHeight = (byte) (below - above);
			mBaseline = (byte) -above;
		}
	}
	
}
