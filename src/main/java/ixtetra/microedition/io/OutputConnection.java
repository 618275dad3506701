/*
 * A connection that opens output streams, either raw or wrapped so that primitive Java types can
 * be written to them.
 */
package ixtetra.microedition.io;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public interface OutputConnection extends Connection 
{
	public DataOutputStream  openDataOutputStream() throws IOException;
	public OutputStream      openOutputStream() throws IOException;

}
