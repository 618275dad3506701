package ixtetra.microedition.lcdui.game;

import ixtetra.microedition.lcdui.Graphics;

/**
 * Base of Sprite and TiledLayer: a position, which nothing moves from (0, 0), and a size that
 * subclasses set through width and height.
 */
public abstract class Layer
{
	/**
	 * Package-private so that Sprite and TiledLayer can set them directly.
	 */
	int x;
	int y;
	/**
	 * Both stay 0 until a subclass sets them.
	 */
	int width;
	int height;

	public final int getX()
	{
		return x;
	}

	public final int getY()
	{
		return y;
	}

	public final int getWidth()
	{
		return width;
	}

	public final int getHeight()
	{
		return height;
	}

	public abstract void paint(Graphics g);
}
