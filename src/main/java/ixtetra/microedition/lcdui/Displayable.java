/*
 * Base for screens: it holds commands, a command listener and the AndroidView that does the
 * drawing, while the other getters return null, 0 or false and the callbacks do nothing unless a
 * subclass overrides them. getHeight, getWidth and post read androidView directly, so
 * setAndroidView must come first; postInvalidate skips the call when no view is set.
 */
package ixtetra.microedition.lcdui;

import android.view.MotionEvent;

import java.util.ArrayList;

import ixtetra.microedition.midlet.MIDlet;

public abstract class Displayable
{

	public ArrayList commands = new ArrayList();
	public AndroidView androidView;
	public CommandListener cmdListener;

	public String getTitle()
	{
		return null;
	}

	public void setTitle(String s)
	{
	}

	public Ticker getTicker()
	{
		return null;
	}

	public void setTicker(Ticker ticker)
	{
	}

	public boolean isShown()
	{
		return false;
	}

	public void addCommand(Command command)
	{
		// Duplicates are kept, and removeCommand drops only the first equal entry.
		commands.add(command);
	}

	public void removeCommand(Command command)
	{
		commands.remove(command);
	}

	public void setCommandListener(CommandListener commandlistener)
	{
		cmdListener = commandlistener;
	}

	public int getCanvasWidth()
	{
		return 0;
	}

	public int getCanvasHeight()
	{
		return 0;
	}

	protected void sizeChanged(int w, int h)
	{
	}

	public int getHeight() {
		return androidView.getHeight();
	}
	
	public int getWidth() {
		return androidView.getWidth();
	}
	
	public void setAndroidView(AndroidView androidview)
	{
		this.androidView = androidview;
		
		// In demo mode the view also keeps the screen on while it is visible.
		if(MIDlet.m_isDemo)
			this.androidView.setKeepScreenOn(true);
	}

	public AndroidView getAndroidView()
	{
		return androidView;
	}

	public void postInvalidate()
	{
		if (androidView != null)
			androidView.postInvalidate();
	}

	
	protected void onDraw(android.graphics.Canvas canvas)
	{

	}

	public void onSizeChange(int w, int h)
	{
	}

	public void onWindowFocusChanged(boolean hasWindowFocus)
	{
	}

	public boolean onTouchEvent(MotionEvent event)
	{
		return false;
	}

	public void post(Runnable runnable) {
		androidView.post(runnable);
	}
}
