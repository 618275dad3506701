// Stand-in for the outside sprite library (package Lib), written from this game's calls.
package Lib;

import ixtetra.microedition.lcdui.Graphics;
import ixtetra.microedition.lcdui.game.Sprite;

/**
 * Plays one animation of an MSpriteData at a position on screen.
 */
public class MSimpleAnimationPlayer {

	private MSpriteData data;
	private int spriteX;
	private int spriteY;
	private int anim;
	private int frame;
	/**
	 * The frame update goes back to after the last one; -1 holds the last frame.
	 */
	private int loopOffset;

	public MSimpleAnimationPlayer(MSpriteData data, int x, int y) {
		this.data = data;
		this.spriteX = x;
		this.spriteY = y;
	}

	/**
	 * Selects animation anim and goes back to its first frame.
	 */
	public void setAnimation(int anim) {
		this.anim = anim;
		this.frame = 0;
	}

	public void setFrame(int frame) {
		this.frame = frame;
	}

	public void setLoopOffset(int loopOffset) {
		this.loopOffset = loopOffset;
	}

	public void setSpriteX(int x) {
		this.spriteX = x;
	}

	public void setSpriteY(int y) {
		this.spriteY = y;
	}

	/**
	 * Advances the current animation one frame; after the last frame goes to the loop offset, or
	 * stays on the last frame when it is -1.
	 */
	public void update() {
		if (frame < data.regions[anim].length - 1) {
			frame++;
		} else if (loopOffset >= 0) {
			frame = loopOffset;
		}
	}

	/**
	 * Draws the current frame at the sprite's position.
	 */
	public void drawFrame(Graphics g) {
		drawFrame(g, frame);
	}

	/**
	 * Draws frame of the current animation at the sprite's position; the current frame is kept.
	 */
	public void drawFrame(Graphics g, int frame) {
		int[] r = data.regions[anim][frame];
		for (int i = 0; i < r.length; i += 7) {
			g.drawRegion(data.images[r[i]], r[i + 1], r[i + 2], r[i + 3], r[i + 4], Sprite.TRANS_NONE,
					spriteX + r[i + 5], spriteY + r[i + 6], Graphics.TOP | Graphics.LEFT);
		}
	}

	/**
	 * Collision rect rect of the current frame, as {x, y, w, h} relative to the sprite's position.
	 */
	public int[] getCollisionRect(int rect) {
		return getCollisionRect(frame, rect);
	}

	/**
	 * Collision rect rect of frame of the current animation, as {x, y, w, h} relative to the
	 * sprite's position.
	 */
	public int[] getCollisionRect(int frame, int rect) {
		int[] r = data.rects[anim][frame];
		return new int[] { r[rect * 4], r[rect * 4 + 1], r[rect * 4 + 2], r[rect * 4 + 3] };
	}
}
