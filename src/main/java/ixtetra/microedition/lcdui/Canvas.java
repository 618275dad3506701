/*
 * Adapts a MIDP-style canvas to an Android view. It takes its size from the default display and
 * paints the subclass's paint() either straight onto the Android canvas or through an off-screen
 * image that is then drawn scaled. It divides touch coordinates by the same scale and turns window
 * focus changes into hideNotify/showNotify calls. Scale, backbuffer, touch and stability state are
 * static, so every instance shares them. The constructor sizes the buffer and marks the size
 * stable; onDraw paints nothing until a size is stable.
 */
package ixtetra.microedition.lcdui;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.WindowManager;

import com.solsatra.android.wrapper.Utils;

import ixtetra.microedition.midlet.MIDlet;

public abstract class Canvas extends Displayable {
	/**
	 * When true, onDraw draws a marker at the last touch point and a coordinate readout on top of
	 * the frame.
	 */
	public static boolean DEBUG_TOUCHSCREEN = false;
	// Java Me Button codes
	public static final int DOWN = 20;
	public static final int KEY_POUND = 35;
	public static final int GAME_A = 9;
	public static final int GAME_B = 10;
	public static final int GAME_C = 11;
	public static final int GAME_D = 12;
	public static final int KEY_NUM0 = 48;
	public static final int KEY_NUM1 = 49;
	public static final int KEY_NUM2 = 50;
	public static final int KEY_NUM3 = 51;
	public static final int KEY_NUM4 = 52;
	public static final int KEY_NUM5 = 53;
	public static final int KEY_NUM6 = 54;
	public static final int KEY_NUM7 = 55;
	public static final int KEY_NUM8 = 56;
	public static final int KEY_NUM9 = 57;

	public static final int KEY_STAR = 42;
	public static final int LEFT = 21;
	public static final int RIGHT = 22;
	public static final int UP = 19;
	public static final int FIRE = 23;

	public static final int BACK = 4;

	private final static float TOUCH_PRESSURE = (float) 0.1;

	// Touch Transformation
	private static float scaleX = 1;
	/**
	 * Set only by setScale; onDraw multiplies the Android canvas by these and onTouchEvent divides
	 * touch coordinates by them.
	 */
	private static float scaleY = 1;
	/**
	 * Last touch point in unscaled canvas coordinates, -1 until the first press; a release is
	 * reported at this point, not at the up event's own position.
	 */
	private static float lastTouchedX = -1;
	private static float lastTouchedY = -1;
	/**
	 * Raw MotionEvent action of the latest event; only the debug overlay reads it, to pick a
	 * colour.
	 */
	private static int lastTouchedAction = -1;

	/**
	 * Save count from canvas.save() in the direct-paint path, used to restore the canvas to its
	 * unscaled state after painting.
	 */
	private static int prescaledCanvasSave = -1;

	/**
	 * Set on focus loss so that showNotify runs only once, on the first focus regain after an
	 * interruption.
	 */
	public static boolean m_isInterrupted = false;
	private static boolean m_isNeedScale = false;
	/**
	 * Gates onDraw. It becomes true in the constructor, in forceSetScale, and in onSizeChange when
	 * the reported size matches the display-derived size.
	 */
	private static boolean m_isSizeChangedStable = false;

	/**
	 * One image shared by all canvases; paint() draws into it and onDraw copies it to the screen.
	 */
	private static Image m_imgBackBuffer = null;
	/**
	 * Reused wrapper that points at the current Android canvas when painting without the
	 * backbuffer.
	 */
	private static Graphics m_gSystem = new Graphics();
	/**
	 * The backbuffer's size as updateBackbuffer made it, before any setScale enlarged it.
	 */
	private static int m_iBackBufferWidth, m_iBackBufferHeight;
	/**
	 * updateBackbuffer turns this off when no screen size is known and no buffer exists yet;
	 * nothing here turns it back on.
	 */
	public static boolean USE_BACKBUFFER = true;

	/**
	 * -1 means no display size was read, so getWidth and getHeight fall back to the superclass.
	 */
	private int canvasWidth = -1;
	private int canvasHeight = -1;

	/**
	 * updateBackbuffer must run first so that the size and buffer exist before the first onDraw,
	 * which the stability flag then allows.
	 */
	public Canvas() {
		System.out.println("GGGGGGGGGGGGGGGGGG");
		System.out.println("GGGGGGGGGGGGGGGGGG");
		System.out.println("GGGGGGGGGGGGGGGGGG");
		System.out.println("GGGGGGGGGGGGGGGGGG");
		System.out.println("GGGGGGGGGGGGGGGGGG");
		System.out.println("GGGGGGGGGGGGGGGGGG");
		System.out.println("GGGGGGGGGGGGGGGGGG");
		updateBackbuffer();
		m_isSizeChangedStable = true;
	}

	/**
	 * Scale is the canvas size over the given size. For example, a 480-wide canvas with curW 240
	 * gives scaleX 2: drawing is doubled and touch x is halved.
	 */
	public void forceSetScale(float curW, float curH) {
		float scalex = getWidth() / curW;
		float scaley = getHeight() / curH;
		// set scale
		setScale(scalex, scaley);

		// promote size stable
		m_isSizeChangedStable = true;
	}

	/**
	 * Reads the default display size and swaps width and height if the display is rotated 90 or
	 * 270 degrees yet reports width < height; for example, 480x800 at ROTATION_90 becomes 800x480.
	 * The buffer is recreated only when that size differs from the current buffer's. If no size is
	 * known, an existing buffer is kept, and with no buffer the backbuffer mode is switched off.
	 */
	private void updateBackbuffer() {
		Context context = Utils.getContext();
		if (context != null) {
			Log.w("NULL", "context NOT null");
			WindowManager windowManager = (WindowManager) context
					.getSystemService(Context.WINDOW_SERVICE);

			if (windowManager != null) {
				Log.w("NULL", "windowManager NOT null");
				android.view.Display display = windowManager
						.getDefaultDisplay();
				if (display != null) {
					Log.w("NULL", "display NOT null");
					canvasWidth = display.getWidth();
					canvasHeight = display.getHeight();
					// Check if in landscape mode but screen resolution is WxH
					if ((display.getOrientation() == Surface.ROTATION_90 || display
							.getOrientation() == Surface.ROTATION_270)
							&& (canvasWidth < canvasHeight)) {
						canvasWidth = display.getHeight();
						canvasHeight = display.getWidth();
					}
					Log.d("Canvas", "orientation: " + display.getOrientation());
				} else {
					Log.e("Error: ", "Can't detect screen size. display is null!!! Using default: "
							+ canvasWidth + "x" + canvasHeight);
				}
			} else {
				Log.e("Error: ", "Can't detect screen size. windowManager is null!!! Using default: "
						+ canvasWidth + "x" + canvasHeight);
			}
		} else {
			Log.e("Error: ", "Can't detect screen size. context is null!!! Using default: "
					+ canvasWidth + "x" + canvasHeight);
		}

		if (USE_BACKBUFFER) {
			if (m_imgBackBuffer == null
					|| canvasWidth != m_imgBackBuffer.getWidth()
					|| canvasHeight != m_imgBackBuffer.getHeight()) {
				if (canvasWidth > 0 && canvasHeight > 0) {
					Log.d("Canvas", "Creating buffer " + canvasWidth + ", "
							+ canvasHeight);
					m_imgBackBuffer = Image.createImage(canvasWidth,
							canvasHeight);
					m_iBackBufferWidth = canvasWidth;
					m_iBackBufferHeight = canvasHeight;
				} else if (m_imgBackBuffer == null) {
					Log.d("Canvas", "Can not Creating buffer " + canvasWidth
							+ ", " + canvasHeight + " ==> Not USE_BACKBUFFER");
					USE_BACKBUFFER = false;
				}
			}
		}
	}

	public int getHeight() {
		return (canvasHeight == -1) ? super.getHeight() : canvasHeight;
	}

	public int getWidth() {
		return (canvasWidth == -1) ? super.getWidth() : canvasWidth;
	}

	/**
	 * Empty hook for subclasses; onSizeChange calls it on every size report, stable or not.
	 */
	@Override
	protected void sizeChanged(int w, int h) {

	}

	/**
	 * The size counts as stable only when the view size equals the display-derived canvas size.
	 * For example, 800x480 against canvas 800x480 is stable and resumes through
	 * onWindowFocusChanged(true), while any mismatch keeps onDraw from painting.
	 */
	@Override
	public void onSizeChange(int w, int h) {
		if (w == canvasWidth && h == canvasHeight) {
			m_isSizeChangedStable = true;

		} else {
			m_isSizeChangedStable = false;
		}
		
		Log.d("Canvas", "onSizeChange: " + w + ", " + h + " m_isSizeChangedStable " + m_isSizeChangedStable);

		// dispatch ingame
		sizeChanged(w, h);

		if (m_isSizeChangedStable) {
			Log.w("Canvas", "onSizeChange ==> onWindowFocusChanged(true)");
			onWindowFocusChanged(true);
		}
	}

	/**
	 * Static, so it affects every canvas. With a factor other than 1 and a live buffer, the buffer
	 * is rebuilt from the saved base size; factors above 1 keep that base size for the buffer.
	 */
	public static void setScale(float sx, float sy) {
		scaleX = sx;
		scaleY = sy;

		m_isNeedScale = !(scaleX == 1 && scaleY == 1);

		if (m_isNeedScale && USE_BACKBUFFER && m_imgBackBuffer != null) {
			float newW = m_iBackBufferWidth;
			float newH = m_iBackBufferHeight;

			// When shrinking, the buffer grows so after scaling it still covers the canvas, e.g.
			// 480 / 0.5 + 1 = 961 pixels, each call starting again from the canvas size.
			if (scaleX < 1.0) {
				newW = newW / scaleX + 1;
			}

			if (scaleY < 1.0) {
				newH = newH / scaleY + 1;
			}

			// re-create backbuffer
			m_imgBackBuffer = Image.createImage((int) newW, (int) newH);

			Log.d("Canvas", "Re-create backbuffer " + m_imgBackBuffer.getWidth() + "-"
					+ m_imgBackBuffer.getHeight());
		}

		Log.d("Canvas", "setScale: " + scaleX + ", " + scaleY + " m_isNeedScale " + m_isNeedScale);
	}

	/**
	 * With a backbuffer, paint() draws at unscaled coordinates into the image, which is then
	 * blitted at the origin under the scale. Without one, the Android canvas is scaled first and
	 * paint() draws straight onto it.
	 */
	@Override
	// Overriding the onDraw method from View
	protected void onDraw(android.graphics.Canvas canvas) {
		if (MIDlet.m_isFinished || !m_isSizeChangedStable) {
			Log.d("Canvas", "onDraw return m_isFinished " + MIDlet.m_isFinished
					+ ", m_isSizeChangedStable " + m_isSizeChangedStable);
			return;
		}

		if (!USE_BACKBUFFER) {
			if (m_isNeedScale) {
				prescaledCanvasSave = canvas.save();
				canvas.scale(scaleX, scaleY);
			}
			m_gSystem.setCanvas(canvas);
			if (DEBUG_TOUCHSCREEN) {
				paint(m_gSystem);
				debugTouchscreen(m_gSystem);
			} else
				paint(m_gSystem);
			// The save count is checked so that restoreToCount runs only after a save in this same
			// path.
			if (m_isNeedScale && prescaledCanvasSave > 0) {
				canvas.restoreToCount(prescaledCanvasSave);
			}
		} else {
			paint(m_imgBackBuffer.getGraphics());

			if (m_isNeedScale) {
				canvas.save();
				canvas.scale(scaleX, scaleY);
			}
			if (DEBUG_TOUCHSCREEN) {
				// Drawn after paint() so that the overlay lands on top of the frame inside the
				// buffer.
				debugTouchscreen(m_imgBackBuffer.getGraphics());
			}
			canvas.drawBitmap(m_imgBackBuffer.mBitmap, 0, 0, null);

			if (m_isNeedScale) {
				canvas.restore();
			}
		}

		// After each drawn frame, Display.callback runs here on the drawing thread unless
		// Display.CALL_SERIALLY_ENQUEUED is set.
		if (!Display.CALL_SERIALLY_ENQUEUED) {
			if (Display.callback != null)
				Display.callback.run();
		}
	}

	/**
	 * Draws a 20-pixel disc, coloured by action, centred on the last touch with a 2x2 dot at its
	 * middle. It then draws a striped 101x31 box at the top-left with the TSX/TSY values and
	 * restores the caller's clip at the end.
	 */
	private void debugTouchscreen(Graphics g) {
		// Touchscreen debugging stuff
		switch (lastTouchedAction) {
		case MotionEvent.ACTION_DOWN:
			g.setColor(255);
			break;
		case MotionEvent.ACTION_UP:
			g.setColor(0xFF0000);
			break;
		case MotionEvent.ACTION_MOVE:
			g.setColor(0x00FF00);
			break;
		}
		int cx = g.getClipX(),cy = g.getClipY(),cw = g.getClipWidth(),ch = g.getClipHeight();
		// The clip is a 22x22 square, one pixel wider on each side than the disc it surrounds.
		g.setClip((int) lastTouchedX - 11, (int) lastTouchedY - 11, 22, 22);
		g.fillArc((int) lastTouchedX - 10, (int) lastTouchedY - 10, 20, 20, 0,
				360);
		g.setColor(0);
		g.fillRect((int) lastTouchedX - 1, (int) lastTouchedY - 1, 2, 2);
		g.setClip(0, 0, 101, 31);
		for (int i = 0; i < 30; i += 2)
			g.drawLine(0, i, 100, i);
		g.setColor(0xFFFFFF);
		g.drawString("TSX: " + (lastTouchedX), 1, 1, 0);
		g.drawString("TSY: " + (lastTouchedY), 1, 15, 0);
		g.setClip(cx,cy,cw,ch);
	}

	/**
	 * Regaining focus resumes only if the canvas was interrupted, the size is stable and the
	 * MIDlet has focus; a regain before the size settles is retried from onSizeChange. Losing
	 * focus always calls hideNotify and marks the canvas interrupted.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		Log.w("Canvas", "onWindowFocusChanged: hasWindowFocus " + hasWindowFocus
				+ " m_isInterrupted " + m_isInterrupted
				+ " m_isSizeChangedStable " + m_isSizeChangedStable);

		if (hasWindowFocus) {
			if (m_isInterrupted && m_isSizeChangedStable
					&& MIDlet.m_isHasFocus) {
				Log.w("Canvas", "onWindowFocusChanged: showNotify");
				showNotify();
				m_isInterrupted = false;

				// force wrapper repaint
				postInvalidate();
			}
		} else {
			Log.w("Canvas", "onWindowFocusChanged: hideNotify");

			hideNotify();
			m_isInterrupted = true;
		}
	}

	/**
	 * Coordinates are divided by the scale; for example, with scaleX 2 a touch at x 300 reaches
	 * pointerPressed as 150. Events with more than one pointer only print a message, and every
	 * event is reported as consumed.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float scaledX = event.getX() * (1.0f / scaleX);
		float scaledY = event.getY() * (1.0f / scaleY);
		lastTouchedAction = event.getAction();
		if (event.getPointerCount() > 1) // Multitouch
		{
			System.out.println("Multitouch detected!");
		} else {
			switch (lastTouchedAction) {
			case MotionEvent.ACTION_DOWN:
				pointerPressed((int) scaledX, (int) scaledY);
				lastTouchedX = scaledX;
				lastTouchedY = scaledY;
				break;
			case MotionEvent.ACTION_UP:
				pointerReleased((int) lastTouchedX, (int) lastTouchedY);
				break;
			case MotionEvent.ACTION_MOVE:
				lastTouchedX = scaledX;
				lastTouchedY = scaledY;
				pointerDragged((int) scaledX, (int) scaledY);
				break;
			}
		}
		return true; // Indicate we consumed the event
	}

	public boolean isDoubleBuffered() {
		return false;
	}

	public boolean hasPointerEvents() {
		return true;
	}

	public boolean hasPointerMotionEvents() {
		return true;
	}

	public boolean hasRepeatEvents() {
		return false;
	}

	public int getKeyCode(int javaMeConstant) {
		return 0;
	}

	public String getKeyName(int javaKeyCode) {
		return "ANDROID_KEY_" + javaKeyCode;
	}

	public int getGameAction(int keyCode) {
		return 0;
	}

	protected void keyPressed(int keyCode) {
	}

	protected void keyRepeated(int keyCode) {
	}

	protected void keyReleased(int keyCode) {
	}

	protected void pointerPressed(int x, int y) {
	}

	protected void pointerReleased(int x, int y) {
	}

	protected void pointerDragged(int x, int y) {
	}

	public void setFullScreenMode(boolean mode) {
	}

	public boolean trackBallMoved(float accelX, float accelY) {
		return false;
	}

	protected abstract void paint(Graphics g);

	/**
	 * The region is ignored; the whole view is invalidated through postInvalidate, which Android
	 * allows from any thread.
	 */
	public final void repaint(int x, int y, int width, int height) {
		postInvalidate();
	}

	public final void repaint() {
		postInvalidate();
	}

	/**
	 * Only sleeps 15 ms on the calling thread and swallows any interrupt; it neither triggers nor
	 * waits for a draw.
	 */
	public final void serviceRepaints() {
		try {
			Thread.sleep(15);
		} catch (Exception e) {
		}
	}

	public void sizechanged(int w, int h) {

	}

	protected void showNotify() {
	}

	protected void hideNotify() {
	}

	/**
	 * Public entry points that let code outside the subclass deliver key events to the protected
	 * handlers.
	 */
	public void publicKeyPressed(int keyCode) {
		keyPressed(keyCode);
	}

	public void publicKeyReleased(int keyCode) {
		keyReleased(keyCode);
	}
}
