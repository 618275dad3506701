// Stand-in for the outside sprite library (package Lib), written from this game's calls.
package Lib;

import ixtetra.microedition.lcdui.Image;

/**
 * A loaded sprite: its images and animations. Built by MSpriteLoader, drawn by
 * MSimpleAnimationPlayer.
 */
public class MSpriteData {

	/**
	 * The images, in the order of the data file; slot 0 of what the loader returned for each.
	 */
	Image[] images;

	/**
	 * regions[anim][frame] holds 7 ints a region: IMG, SX, SY, W, H, DX, DY.
	 */
	int[][][] regions;

	/**
	 * rects[anim][frame] holds 4 ints a collision rect: X, Y, W, H.
	 */
	int[][][] rects;

	MSpriteData(Image[] images, int[][][] regions, int[][][] rects) {
		this.images = images;
		this.regions = regions;
		this.rects = rects;
	}
}
