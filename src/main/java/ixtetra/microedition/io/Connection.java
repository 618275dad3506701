package ixtetra.microedition.io;

import java.io.IOException;

/**
 * Root of the connection hierarchy; every connection type here can be closed.
 */
public interface Connection 
{
	/**
	 * Close the connection, freeing the resource held by this connection object
	 * 
	 * @throws IOException - if an I/O error occurs
	 */
	public void close() throws IOException;
}
