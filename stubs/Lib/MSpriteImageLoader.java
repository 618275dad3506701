// Stand-in for the outside sprite library (package Lib), written from this game's calls.
package Lib;

import ixtetra.microedition.lcdui.Image;

/**
 * Supplies the images a sprite data file names. Slot 0 of the returned array is the image used.
 */
public interface MSpriteImageLoader {

	/**
	 * Loads image imageId of sprite spriteName, exported with the given orientation.
	 */
	public Image[] loadImage(String spriteName, int imageId, int orientationUsedInStudio);

	/**
	 * Loads the (x, y, w, h) part of image imageId of sprite spriteName.
	 */
	public Image[] loadImageClip(String spriteName, int imageId, int x, int y, int w, int h,
			int orientationUsedInStudio);
}
