package ixtetra.microedition.io;

/**
 * Socket connection that SecureConnection extends; it adds nothing used here.
 */
public interface SocketConnection
{
}
