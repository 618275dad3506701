package ixtetra.microedition.lcdui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Class to make the views compatible with the Android SDK. It provides important entry points when J2ME interacts with
 * Android GUI.
 */
public class AndroidView extends View
{
	/* The displayable this view represents */
	private Displayable displayable;

	/**
	 * Creates a new instance of the AndroidView
	 *
	 * @param context
	 * @param disp    Displayable represented by this view
	 */
	public AndroidView(Context context, Displayable disp)
	{
		// The displayable receives every callback, so it must not be null.
		super(context);
		displayable = disp;
	}

	/**
	 * Draw the J2ME component in the Window frame.
	 */
	@Override
	protected void onDraw(android.graphics.Canvas canvas)
	{
		displayable.onDraw(canvas);
	}

	/**
	 * On size change for the view.
	 *
	 * @param w    Width
	 * @param h    Height
	 */
	public void onSizeChange(int w, int h)
	{
		displayable.onSizeChange(w, h);
	}

	/**
	 * Called when the window that contains this view gains or loses focus.
	 *
	 * @param hasWindowFocus
	 */
	@Override
    public void onWindowFocusChanged(boolean hasWindowFocus)
    {
    	displayable.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * @param event The motion event.
     * @return True if the event was handled, false otherwise.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // The returned value tells Android whether the displayable consumed the touch.
        return displayable.onTouchEvent(event);
    }
}
