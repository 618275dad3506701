/*
 * A Message variant carrying its payload as a raw byte array.
 */
package ixtetra.wireless.messaging;

public interface BinaryMessage extends Message
{
	public abstract byte[] getPayloadData();

	public abstract void setPayloadData(byte[] data);

}
