/*
 * Records into a stream or a locator, started and stopped explicitly, with commit, reset, a size
 * limit and a content type query.
 */
package ixtetra.microedition.media.control;

import java.io.IOException;
import java.io.OutputStream;

import ixtetra.microedition.media.Control;
import ixtetra.microedition.media.MediaException;

public interface RecordControl extends Control
{

	public void setRecordStream(OutputStream stream);
	
	public void startRecord();
	
	public void stopRecord();
	
	/**
	 * Declares IOException and MediaException, unlike setRecordStream, which declares none.
	 */
	public void setRecordLocation(String locator) throws IOException, MediaException;
	
	public void commit() throws IOException;

	public int setRecordSizeLimit(int limit) throws MediaException;

	public String getContentType();

	public void reset() throws IOException;
}
