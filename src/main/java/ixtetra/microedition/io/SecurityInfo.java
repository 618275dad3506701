/*
 * Describes a secure session: its cipher suite, protocol name and version, and the server's
 * certificate.
 */
package ixtetra.microedition.io;

import ixtetra.microedition.pki.Certificate;

public interface SecurityInfo {
	
	public abstract String getCipherSuite();
	
	public abstract String getProtocolName();
	
	public abstract String getProtocolVersion();
	
	public abstract Certificate getServerCertificate();

}
