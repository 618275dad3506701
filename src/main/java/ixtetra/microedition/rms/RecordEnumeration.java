/*
 * Cursor over a store's records that yields either a record's bytes or its id at each step;
 * hasNextElement and hasPreviousElement tell whether a step that way remains.
 */
package ixtetra.microedition.rms;

/**
 * Walks the records of a RecordStore in both directions; RecordStore.enumerateRecords returns one.
 */
public interface RecordEnumeration
{
	public int numRecords();

	public byte[] nextRecord() throws InvalidRecordIDException, RecordStoreNotOpenException,
			RecordStoreException;

	public int nextRecordId() throws InvalidRecordIDException;

	public byte[] previousRecord() throws InvalidRecordIDException, RecordStoreNotOpenException,
			RecordStoreException;

	public int previousRecordId() throws InvalidRecordIDException;

	public boolean hasNextElement();

	public boolean hasPreviousElement();

	public void reset();

	/**
	 * rebuild, keepUpdated and isKeptUpdated govern whether records changed after the enumeration
	 * was made show up in the walk.
	 */
	public void rebuild();

	public void keepUpdated(boolean keepUpdated);

	public boolean isKeptUpdated();

	public void destroy();
}
