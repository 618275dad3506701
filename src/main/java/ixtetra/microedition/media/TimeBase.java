/*
 * Gives a current time reading as a long.
 */
package ixtetra.microedition.media;

public interface TimeBase
{

	public long getTime();
}
