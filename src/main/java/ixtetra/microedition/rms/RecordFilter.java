package ixtetra.microedition.rms;

/**
 * Record filter over raw bytes; the enumeration in RecordStore logs a warning and ignores it.
 */
public interface RecordFilter
{
    /**
     * Compare parameter with object to determine match.
     * @param candidate A record from the {@link RecordEnumeration}
     *            registered this {@link RecordFilter} to compare
     *            against.
     * @return          true if {@param candidate} matches.
     */
    public abstract boolean matches(byte[] candidate);
}
