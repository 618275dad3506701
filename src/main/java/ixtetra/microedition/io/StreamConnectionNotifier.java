package ixtetra.microedition.io;

import java.io.IOException;

/**
 * acceptAndOpen blocks until a client connects.
 */
public interface StreamConnectionNotifier extends Connection
{
	/**
	 * Waits for communication from a client
	 * 
	 * @return the streamConnection once communication is made with the client
	 * @throws IOException
	 */
	public StreamConnection acceptAndOpen() throws IOException;

}
