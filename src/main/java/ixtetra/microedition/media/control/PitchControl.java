/*
 * Pitch in millisemi units, with its bounds reported by getMinPitch and getMaxPitch.
 */
package ixtetra.microedition.media.control;

import ixtetra.microedition.media.Control;

public interface PitchControl extends Control
{

	public int setPitch(int millisemi);

	public int getPitch();

	public int getMaxPitch();

	public int getMinPitch();
}
