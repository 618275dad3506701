/*
 * Describes one part of a multipart message through its signatures: content is given as a whole
 * byte array, a byte range, or an input stream, together with a MIME type, encoding, content ID
 * and content location. In the code here every constructor and getter only prints a fixed line
 * naming that member to standard output. No argument is stored in a field, so the object getters
 * return null and getLength returns 0 whatever was passed to the constructor.
 */
package ixtetra.wireless.messaging;

import java.io.IOException;
import java.io.InputStream;

public class MessagePart
{

    /**
     * The offset and length are not checked against data, so no range error or
     * SizeExceededException can arise from this body.
     */
    public MessagePart(byte[] data, int offset, int length, String mimeType, String encoding, String contentID, String contentLocation)
            throws SizeExceededException
    {
        System.out.println("Not Implemented! javax/wireless/messaging/MessagePart :: public " + " javax/wireless/messaging/MessagePart(byte[] p0, int p1, int p2, java.lang.String p3, java.lang.String p4, java.lang.String p5, java.lang.String p6)");
    }

    public MessagePart(byte[] data, String mimeType, String encoding, String contentID, String contentLocation)
            throws SizeExceededException
    {
        System.out.println("Not Implemented! javax/wireless/messaging/MessagePart :: public " + " javax/wireless/messaging/MessagePart(byte[] p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4)");
    }

    /**
     * Declares IOException, but the stream is never read or closed here; the caller keeps
     * responsibility for closing it.
     */
    public MessagePart(InputStream iStream, String mimeType, String encoding, String contentID, String contentLocation)
            throws IOException, SizeExceededException
    {
        System.out.println("Not Implemented! javax/wireless/messaging/MessagePart :: public " + " javax/wireless/messaging/MessagePart(java.io.InputStream p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4)");
    }

    public byte[] getContent()
    {
        System.out.println("Not Implemented! javax/wireless/messaging/MessagePart :: public " + " getContent()");
        return null;
    }

    /**
     * Returns null rather than an empty stream, so callers must null-check before reading.
     */
    public InputStream getContentAsStream()
    {
        System.out.println("Not Implemented! javax/wireless/messaging/MessagePart :: public " + " getContentAsStream()");
        return null;
    }

    public String getContentID()
    {
        System.out.println("Not Implemented! javax/wireless/messaging/MessagePart :: public " + " getContentID()");
        return null;
    }

    public String getContentLocation()
    {
        System.out.println("Not Implemented! javax/wireless/messaging/MessagePart :: public " + " getContentLocation()");
        return null;
    }

    public String getEncoding()
    {
        System.out.println("Not Implemented! javax/wireless/messaging/MessagePart :: public " + " getEncoding()");
        return null;
    }

    /**
     * Returns 0 for every instance, independent of the data given to any constructor.
     */
    public int getLength()
    {
        System.out.println("Not Implemented! javax/wireless/messaging/MessagePart :: public " + " getLength()");
        return 0;
    }

    public String getMIMEType()
    {
        System.out.println("Not Implemented! javax/wireless/messaging/MessagePart :: public " + " getMIMEType()");
        return null;
    }

}
