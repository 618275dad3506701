package ixtetra.microedition.rms;

/**
 * Record change listener; RecordStore accepts and ignores it, so it declares no callbacks.
 */
public interface RecordListener
{
}
