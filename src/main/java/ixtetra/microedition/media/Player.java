package ixtetra.microedition.media;

/**
 * Plays one sound; the state constants follow the MIDP numbering, STARTED being 400.
 */
public interface Player extends Controllable
{
	/**
	 * PlayerImpl only ever reports PREFETCHED or STARTED.
	 */
	public static final int CLOSED = 0;
	public static final int UNREALIZED = 100;
	public static final int REALIZED = 200;
	public static final int PREFETCHED = 300;
	/**
	 * getState returns one of these values, compared with ==.
	 */
	public static final int STARTED = 400;

	public void realize() throws MediaException;

	public void prefetch() throws MediaException;

	public void start() throws MediaException;

	public void stop() throws MediaException;

	/**
	 * -1 loops for ever.
	 */
	public void setLoopCount(int count);

	public int getState();
}
