/*
 * A stream connection whose baud rate can be read and set.
 */
package ixtetra.microedition.io;

public interface CommConnection extends StreamConnection {

	public abstract int getBaudRate();

	public abstract int setBaudRate(int baudRate);

}
