/*
 * Sets a display mode and returns an object chosen by that mode.
 */
package ixtetra.microedition.media.control;

import ixtetra.microedition.media.Control;

public interface GUIControl extends Control
{

    int USE_GUI_PRIMITIVE = 0;
       
	public Object initDisplayMode(int mode, Object arg);
}
