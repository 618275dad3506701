package ixtetra.microedition.rms;

/**
 * Subclass of RecordStoreException, thrown for a record id that does not exist.
 */
public class InvalidRecordIDException extends RecordStoreException
{
    /**
     * InvalidRecordIDException is thrown when the specified record
     * does not exist.
     * <p>
     *
     * @param message   detailed message explaining the reason for this
     *                  exception.
     */
    public InvalidRecordIDException(String message) { super(message); }

    /**
     * Exception with no detailed message.
     */
    public InvalidRecordIDException() {}
}
