/*
 * Reads and sets a stop time in ticks, with RESET fixed at Long.MAX_VALUE.
 */
package ixtetra.microedition.media.control;

import ixtetra.microedition.media.Control;

public interface StopTimeControl extends Control
{

    long RESET = Long.MAX_VALUE;

	public long getStopTime();
	
	public void setStopTime(long ticks);
}
