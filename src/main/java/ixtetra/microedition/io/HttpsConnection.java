/*
 * An HTTP connection that also exposes its port and its session's security details.
 */
package ixtetra.microedition.io;

import java.io.IOException;

public interface HttpsConnection extends HttpConnection {
	
	@Override
	public abstract int getPort();
	
	public abstract SecurityInfo getSecurityInfo() throws IOException;
	
}
