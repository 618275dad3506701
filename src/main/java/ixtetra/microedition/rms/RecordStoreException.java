package ixtetra.microedition.rms;

/**
 * Base class for the record store exceptions; getMessage() returns the message given, if any.
 */
public class RecordStoreException extends Exception
{
    /**
     * The RecordStoreException class is the base class for most record store
     * exceptions. All record store exceptions are considered
     * application errors.
     * <p>
     * Application should handle the RecordStoreException class instead
     * of its subclasses unless specific handling of a condition identified
     * by a subclass is required.
     * <p>
     *
     * @param message   detailed message explaining the reason for this
     *                  exception.
     */
     public RecordStoreException(String message) { super(message); }

    /**
     * Exception with no detailed message.
     */
     public RecordStoreException() {}
}
