package ixtetra.microedition.io;

/**
 * A datagram sent or received through a DatagramConnection; nothing here reads its contents.
 */
public interface Datagram
{
}
