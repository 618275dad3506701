/*
 * Adds tempo in millitempo units to the rate control's methods.
 */
package ixtetra.microedition.media.control;

public interface TempoControl extends RateControl
{
	public int setTempo(int millitempo);

	public int getTempo();
}
