/*
 * A notifier that accepts incoming stream connections and reports the local address and port it
 * listens on.
 */
package ixtetra.microedition.io;

import java.io.IOException;

public interface ServerSocketConnection extends StreamConnectionNotifier {
	
	public abstract String getLocalAddress() throws IOException;
	
	public abstract int getLocalPort() throws IOException;

}
