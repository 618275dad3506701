/*
 * Checked exception for media failures, with or without a message.
 */
package ixtetra.microedition.media;

public class MediaException extends Exception
{

	public MediaException()
	{
	}
	
	public MediaException(String name)
	{
		super(name);
	}
}
