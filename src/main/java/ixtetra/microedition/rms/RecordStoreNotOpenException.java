package ixtetra.microedition.rms;

/**
 * getNumRecords raises this when the index cannot be read, with the read error as its message.
 */
public class RecordStoreNotOpenException extends RecordStoreException
{
    /**
     * The RecordStoreNotOpenException is thrown when the record store
     * cannot be accessed.
     * <p>
     *
     * @param message   detailed message explaining the reason for this
     *                  exception.
     */
    public RecordStoreNotOpenException(String message) { super(message); }

    /**
     * Exception with no detailed message.
     */
    public RecordStoreNotOpenException() {}
}
