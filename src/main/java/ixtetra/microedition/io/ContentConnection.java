/*
 * A stream connection that also reports its content's encoding, length and type.
 */
package ixtetra.microedition.io;

public interface ContentConnection extends StreamConnection {
	
	public abstract String getEncoding();
	
	public abstract long getLength();
	
	public abstract String getType();

}
