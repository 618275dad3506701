/*
 * Single-method callback interface whose method receives a MessageConnection argument.
 */
package ixtetra.wireless.messaging;

public interface MessageListener
{
	public abstract void notifyIncomingMessage(
			MessageConnection conn);

}
