/*
 * IOException subtype carrying a message; MessagePart's constructors declare it.
 */
package ixtetra.wireless.messaging;

import java.io.IOException;

public class SizeExceededException extends IOException
{
	public SizeExceededException(
			String message)
	{
		// getMessage() returns this text; each construction also prints to standard output.
		super(message);
		System.out
				.println("Not Implemented! javax/wireless/messaging/SizeExceededException :: public "
						+ " javax/wireless/messaging/SizeExceededException(java.lang.String p0)");
	}

}
