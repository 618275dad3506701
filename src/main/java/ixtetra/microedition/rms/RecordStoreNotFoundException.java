package ixtetra.microedition.rms;

/**
 * Thrown for missing store or record files.
 */
public class RecordStoreNotFoundException extends RecordStoreException
{
    /**
     * The RecordStoreNotFoundException indicates that the record store
     * could not be found.
     * <p>
     *
     * @param message   detailed message explaining the reason for this
     *                  exception.
     */
     public RecordStoreNotFoundException(String message) { super(message); }

    /**
     * Exception with no detailed message.
     */
     public RecordStoreNotFoundException() {}
}
