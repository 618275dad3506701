/*
 * Builds players from input streams, handing each PlayerImpl a name of the form SndDmp<id>.tmp
 * together with the stream, then logging that name. The two-argument overload draws the id from a
 * shared static counter, so the first call yields SndDmp0.tmp and the next SndDmp1.tmp. The
 * three-argument overload takes the id from its caller and leaves the counter untouched.
 */
package ixtetra.microedition.media;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicInteger;

public final class Manager
{
	public static final String TONE_DEVICE_LOCATOR = "device://tone";

	static Player player;
	/**
	 * getAndIncrement keeps ids distinct even when several threads create players at once.
	 */
	static AtomicInteger fCounter = new AtomicInteger(0);

	public static String[] getSupportedContentTypes(String protocol)
	{
		return null;
	}

	public static String[] getSupportedProtocols(String content_type)
	{
		return null;
	}

	public static Player createPlayer(String locator) throws IOException, MediaException
	{
		return null;
	}

	public static Player createPlayer(InputStream stream, String type, int theid) throws IOException, MediaException
	{
		// Uses the same naming as the counter-based overload, so an id of 7 gives SndDmp7.tmp.
		String sndname = new String("SndDmp"+theid+".tmp");
       	Player p = new PlayerImpl(sndname, stream);
    	Log.d("Player createPlayer", "created temp file '" + sndname + "' for sound");

    	return p;
	}
		
	public static Player createPlayer(InputStream stream, String type) throws IOException, MediaException
	{
		// Dumps the stream into a numbered temp file; returns null when there is no stream. available()
		// is not asked: an unbuffered stream may report 0 while it still holds data.
		Player p = null;

		if (stream != null) {
		 	int theid = fCounter.getAndIncrement();
		 	
       		String sndname = new String("SndDmp"+theid+".tmp");
       		
			p = new PlayerImpl(sndname, stream);
    		Log.d("Player createPlayer", "created temp file '" + sndname + "' for sound");
		}

    	return p;
	}
	
	public static void playTone(int note, int duration, int volume ) throws MediaException
	{
	}
}
