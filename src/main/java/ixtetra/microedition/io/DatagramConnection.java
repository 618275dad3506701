package ixtetra.microedition.io;

import java.io.IOException;

public interface DatagramConnection extends Connection {
	
	/**
	 * This is the largest datagram size the connection allows; the sizes passed to newDatagram are
	 * expected to stay within it.
	 */
	public abstract int getMaximumLength() throws IOException;
	
	public abstract int getNominalLength() throws IOException;
	
	/**
	 * Creates a Datagram object from the byte array parameter to be sent using the
	 * connection.
	 * 
	 * @param data Data to be sent
	 * @param len Length of the data segment in the byte array
	 * @return Datagram object
	 * @throws IOException
	 */
	public abstract Datagram newDatagram(byte[] data, int len) throws IOException;
	
	/**
	 * Creates a Datagram object from the byte array parameter to be sent to the
	 * specified address.
	 * 
	 * @param data Data to be sent
	 * @param len Length of the data segment in the byte array
	 * @param addr address of the datagram
	 * @return Datagram object
	 * @throws IOException
	 */
	public abstract Datagram newDatagram(byte[] data, int len, String addr) throws IOException;
	
	/**
	 * Creates a Datagram object and allocates a buffer of the given size for
	 * receiving data.
	 * 
	 * @param size Size of the data buffer
	 * @return Datagram object
	 * @throws IOException
	 */
	public abstract Datagram newDatagram(int size) throws IOException;
	
	/**
	 * Creates a Datagram object for the specified address, and allocates a
	 * buffer for receiving data
	 * 
	 * @param size Size of the data buffer
	 * @param addr address of the datagram
	 * @return Datagram object
	 * @throws IOException
	 */
	public abstract Datagram newDatagram(int size, String addr) throws IOException;
	
	/**
	 * Receive data. This method will read a datagram to a Datagram object. A
	 * call on this operation block until the datagram is received. On
	 * return the datagram contains the data that was received.
	 * 
	 * @param dgram Datagram object
	 * @throws IOException
	 */
	public abstract void receive(Datagram dgram) throws IOException;
	
	/**
	 * Send data. This method will send a datagram.
	 * 
	 * @param dgram Datagram object
	 * @throws IOException
	 */
	public abstract void send(Datagram dgram) throws IOException;
	
}
