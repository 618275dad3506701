package ixtetra.microedition.io;

import java.io.IOException;

/**
 * Thrown when a connection target cannot be found; an IOException subclass, so IOException
 * handlers also catch it.
 */
public class ConnectionNotFoundException extends IOException {
	

	public ConnectionNotFoundException()
    {
        
    }

	/**
	 * Creates a new instance with the given detail message.
	 * 
	 * @param s Detail message
	 */
	public ConnectionNotFoundException(String s) {

		super(s);
	}

}
