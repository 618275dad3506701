/*
 * A datagram connection that also reports the local address and port it is bound to.
 */
package ixtetra.microedition.io;

import java.io.IOException;

public interface UDPDatagramConnection extends DatagramConnection {

	public abstract String getLocalAddress() throws IOException;
	
	public abstract int getLocalPort() throws IOException;
	
}
