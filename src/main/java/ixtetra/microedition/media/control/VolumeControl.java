/*
 * Volume with a mute state and an integer level; setLevel returns an int.
 */
package ixtetra.microedition.media.control;

import ixtetra.microedition.media.Control;

public interface VolumeControl extends Control {

	public void setMute(boolean mute);
	
	public boolean isMuted();
	
	public int setLevel(int level);
	
	public int getLevel();
}
