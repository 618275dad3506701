package ixtetra.wireless.messaging;

/**
 * The connection a MessageListener is told a message arrived on; nothing here uses its methods.
 */
public interface MessageConnection
{
}
