/*
 * A socket connection that also exposes its session's security details.
 */
package ixtetra.microedition.io;

import java.io.IOException;

public interface SecureConnection extends SocketConnection {
	
	public abstract SecurityInfo getSecurityInfo() throws IOException;
	
}
