package ixtetra.microedition.rms;

/**
 * Thrown by the addRecord and setRecord signatures, though no shown code creates one.
 */
public class RecordStoreFullException extends RecordStoreException
{
    /**
     * The RecordStoreFullException is thrown when an operation in a record
     * store could not be completed because of a lack of space.
     * <p>
     *
     * @param message   detailed message explaining the reason for this
     *                  exception.
     */
    public RecordStoreFullException(String message) { super(message); }

    /**
     * Exception with no detailed message.
     */
    public RecordStoreFullException() {}
}
