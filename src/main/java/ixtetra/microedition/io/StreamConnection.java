package ixtetra.microedition.io;

public interface StreamConnection extends InputConnection, OutputConnection 
{
    /**
     * 
     *  Acts like a bidi-directional pipe between the J2ME end point and the
     *  device / service end point.
     * 
     *  Data written by the MIDP to one end can be read from another - The
     *  APIs hide all the details of the underlying transport layer.
     */
}
