package ixtetra.microedition.rms;

/**
 * Subclass of RecordStoreException; both constructors discard their arguments, so getMessage()
 * returns null.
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
    public InvalidRecordIDException(String message) {}

    /**
     * Exception with no detailed message.
     */
    public InvalidRecordIDException() {}
}
