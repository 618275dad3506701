/*
 * Positions by frame, through relative skips and absolute seeks, and converts between frame
 * numbers and time ticks.
 */
package ixtetra.microedition.media.control;

import ixtetra.microedition.media.Control;

public interface FramePositioningControl extends Control
{
	public int skip(int framesToSkip);

	public int seek(int frameNumber);
		
	public int mapTimeToFrame(long ticks);

	public long mapFrameToTime(int frameNumber);
}
