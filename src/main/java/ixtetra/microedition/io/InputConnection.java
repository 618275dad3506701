/*
 * A connection that opens input streams, either raw or wrapped so that primitive Java types can be
 * read from them.
 */
package ixtetra.microedition.io;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public interface InputConnection extends Connection 
{
	public DataInputStream openDataInputStream() throws IOException;
	public InputStream openInputStream() throws IOException;

}
