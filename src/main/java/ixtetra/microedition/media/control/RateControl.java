/*
 * Playback rate in millirate units, with its minimum and maximum reported.
 */
package ixtetra.microedition.media.control;

import ixtetra.microedition.media.Control;

public interface RateControl extends Control
{

	public int setRate(int millirate);

	public int getRate();

	public int getMinRate();
	
	public int getMaxRate();
}
