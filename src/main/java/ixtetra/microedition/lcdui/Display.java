/*
 * Hands out one shared Display and keeps the current Displayable in static state, copying it into
 * the MIDlet on the UI thread. getDisplay must run before setCurrent, because setCurrent posts
 * through the MIDlet that getDisplay stored. callSerially posts a task on the current view, or
 * parks it in callback while CALL_SERIALLY_ENQUEUED is false.
 */
package ixtetra.microedition.lcdui;

import android.content.Context;
import android.os.Vibrator;
import android.util.Log;

import com.solsatra.android.wrapper.Utils;

import ixtetra.microedition.midlet.MIDlet;

public class Display
{
	MIDlet parent;

	public static boolean CALL_SERIALLY_ENQUEUED = false;
	
	public static Runnable callback = null;
	private static Displayable current = null;

	private static Display _this = null;
	private static Vibrator m_vibration;

	/**
	 * Always returns the same instance, but rebinds its parent to the MIDlet passed most recently.
	 */
	public static Display getDisplay(MIDlet midlet)
	{
		if (_this == null)
			_this = new Display();

		_this.parent = midlet;

		return _this;
	}

	public Displayable getCurrent()
	{
		return current;
	}

	public void setCurrent(Displayable nextDisplayable)
	{
		Displayable tmpCurrent = current;

		if (nextDisplayable != null)
		{
			current = nextDisplayable;

			// The task reads current when it runs, not when it is posted, so two quick calls both
			// hand over the later displayable.
			parent.runOnUiThread(new Runnable() {
				@Override
				public void run()
				{
					parent.m_instDisplayable = current;	
				}
			});
		}

		// The options menu closes whenever something was current before, even when nextDisplayable
		// is null and nothing changes.
		if (tmpCurrent != null)
		{
			((MIDlet) Utils.getContext()).closeOptionsMenu();
		}
	}

	/**
	 * The Vibrator is fetched once and kept in a static field; the result is true whatever the
	 * device does.
	 */
	public boolean vibrate(int millis)
	{

		if (m_vibration == null)
		{
			/*
			 * there is always 1 display for 1 Application. don't recreate
			 * Vibrator service
			 */
			m_vibration = (Vibrator) Utils.getContext().getSystemService(
					Context.VIBRATOR_SERVICE);
		}

		m_vibration.vibrate(millis);
		return true;
	}

	public boolean flashBacklight(int duration)
	{
		return false;

	}

	public void callSerially(Runnable runable)
	{	
		if(CALL_SERIALLY_ENQUEUED)
		{
			if(current != null)
				current.post(runable);
			else
				Log.e("Display", "Error! Calling callserially before setCurrent or with current displayable=null");
		}
		else
		{
			// Only the last runnable is kept; one already waiting here is replaced.
			callback = runable;
		}
	}
}
