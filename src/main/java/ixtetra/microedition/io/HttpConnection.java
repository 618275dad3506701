package ixtetra.microedition.io;

/**
 * HTTP connection that HttpsConnection extends; only the port is declared.
 */
public interface HttpConnection
{
	/**
	 * The only member this interface declares, so HttpsConnection inherits nothing else from it.
	 */
	public abstract int getPort();
}
