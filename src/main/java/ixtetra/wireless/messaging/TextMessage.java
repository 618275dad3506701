/*
 * A Message variant carrying its payload as a String of text.
 */
package ixtetra.wireless.messaging;

public interface TextMessage extends Message
{
	public abstract String getPayloadText();

	public abstract void setPayloadText(String payload);

}
