/*
 * Controls video display: source dimensions, visibility, display position, size and full-screen
 * mode, plus snapshots returned as bytes.
 */
package ixtetra.microedition.media.control;

import ixtetra.microedition.media.MediaException;

public interface VideoControl extends GUIControl
{
	/**
	 * Second display-mode value, beside GUIControl's USE_GUI_PRIMITIVE of 0.
	 */
	int USE_DIRECT_VIDEO = 1;
	int getSourceWidth();
	int getSourceHeight();

	void setVisible(boolean state);

	@Override
	Object initDisplayMode(int mode, Object arg);

	void setDisplayLocation(int x, int y);

	void setDisplaySize(int width, int height) throws MediaException;

	void setDisplayFullScreen (boolean fullScreenMode) throws MediaException;

	int getDisplayX();
   
	int getDisplayY();

	int getDisplayWidth();

	int getDisplayHeight();

	byte[] getSnapshot(String imageType) throws MediaException;
}
