package ixtetra.microedition.rms;

/**
 * Ordering callback over raw record bytes; RecordStore's enumeration never calls it.
 */
public interface RecordComparator
{
    /** All arguments considered to be equivalent. */
    int EQUIVALENT = 0;

    /**
     * Returned when recordA sorts after recordB.
     */
    int FOLLOWS = 1;

    /**
     * Returned when recordA sorts before recordB.
     */
    int PRECEDES = -1;

    public int compare(byte[] recordA, byte[] recordB);
}
