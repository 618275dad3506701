package ixtetra.microedition.media;

import android.content.Context;
import android.media.MediaPlayer;

import com.solsatra.android.wrapper.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import ixtetra.microedition.media.control.VolumeControl;

/**
 * Player backed by android.media.MediaPlayer. The stream is copied into a file in the app's cache
 * dir, named TEMP_PREFIX plus the temp name, which the MediaPlayer plays. It is prepared at once,
 * so it starts in PREFETCHED; it is STARTED while playing and back to PREFETCHED once stopped or
 * finished, so it can be started again.
 */
public class PlayerImpl implements Player, MediaPlayer.OnCompletionListener
{
	/**
	 * cleanTempFiles deletes files by this prefix, so every file the constructor writes has to
	 * carry it.
	 */
	private static final String TEMP_PREFIX = "PlayerImpl_";

	private MediaPlayer mediaPlayer;
	/**
	 * getState reads this without the lock, while start, stop and onCompletion write it under the
	 * lock.
	 */
	private volatile int state;
	private VolumeControl volumeControl = new VolumeControlImpl();

	/**
	 * The stream is read to its end but not closed; the caller owns it.
	 */
	public PlayerImpl(String tempName, InputStream stream) throws IOException
	{
		// Players built with the same tempName write to the same file and overwrite it.
		File file = new File(Utils.getContext().getCacheDir(), TEMP_PREFIX + tempName);
		FileOutputStream out = new FileOutputStream(file);
		try
		{
			byte[] buffer = new byte[4096];
			int n;
			while ((n = stream.read(buffer)) != -1)
			{
				out.write(buffer, 0, n);
			}
		}
		finally
		{
			// The file is closed even when reading fails; a partial file stays in the cache until
			// cleanTempFiles runs.
			out.close();
		}

		mediaPlayer = new MediaPlayer();
		mediaPlayer.setDataSource(file.getAbsolutePath());
		mediaPlayer.setOnCompletionListener(this);
		// Prepares synchronously, so the constructor blocks until the MediaPlayer is ready and
		// throws IOException if it can't be.
		mediaPlayer.prepare();
		state = PREFETCHED;
	}

	/**
	 * Deletes the temp files that players of an earlier run left in the cache dir.
	 */
	public static void cleanTempFiles(Context context)
	{
		// listFiles gives null when the cache dir can't be read; then there is nothing to delete.
		File[] files = context.getCacheDir().listFiles();
		if (files == null)
		{
			return;
		}
		for (int i = 0; i < files.length; i++)
		{
			if (files[i].getName().startsWith(TEMP_PREFIX))
			{
				// A failed delete is ignored; the file is tried again on the next clean.
				files[i].delete();
			}
		}
	}

	/**
	 * Nothing to do: the constructor has already prepared the player.
	 */
	public void realize() throws MediaException
	{
	}

	public void prefetch() throws MediaException
	{
	}

	/**
	 * Ignored while already playing. After the sound finished, it plays again from the start.
	 */
	public synchronized void start() throws MediaException
	{
		// Without this guard a second start would call MediaPlayer.start on a sound that is
		// already playing.
		if (state == STARTED)
		{
			return;
		}
		mediaPlayer.start();
		state = STARTED;
	}

	/**
	 * A stopped MediaPlayer has to be prepared again before it can start, so that is done here;
	 * the next start plays from the beginning.
	 */
	public synchronized void stop() throws MediaException
	{
		if (state != STARTED)
		{
			return;
		}
		mediaPlayer.stop();
		try
		{
			mediaPlayer.prepare();
		}
		catch (IOException e)
		{
			// Only the exception's text is kept.
			throw new MediaException(e.toString());
		}
		state = PREFETCHED;
	}

	/**
	 * -1 loops for ever; any other count plays the sound once.
	 */
	public void setLoopCount(int count)
	{
		mediaPlayer.setLooping(count == -1);
	}

	public int getState()
	{
		return state;
	}

	public synchronized void onCompletion(MediaPlayer mp)
	{
		// A looping sound stays STARTED until stop is called.
		if (!mp.isLooping())
		{
			state = PREFETCHED;
		}
	}

	/**
	 * Only a VolumeControl is offered; any other type gives null.
	 */
	public Control getControl(String controlType)
	{
		// endsWith matches both the simple and the fully qualified name of VolumeControl.
		if (controlType != null && controlType.endsWith("VolumeControl"))
		{
			return volumeControl;
		}
		return null;
	}

	public Control[] getControls()
	{
		// A new array on each call, holding the one shared control.
		return new Control[] { volumeControl };
	}

	/**
	 * Maps the MIDP level 0..100 onto the MediaPlayer volume 0..1.
	 */
	private class VolumeControlImpl implements VolumeControl
	{
		/**
		 * Full volume, the same as a new MediaPlayer's, so nothing is applied until a setter runs.
		 */
		private int level = 100;
		private boolean muted;

		public void setMute(boolean mute)
		{
			muted = mute;
			apply();
		}

		public boolean isMuted()
		{
			return muted;
		}

		public int setLevel(int level)
		{
			// Clamped to 0..100: 150 becomes 100 and -5 becomes 0.
			this.level = Math.max(0, Math.min(100, level));
			apply();
			return this.level;
		}

		public int getLevel()
		{
			return level;
		}

		private void apply()
		{
			// A level of 50 gives 0.5f on both channels; muting keeps level, so unmuting restores
			// it.
			float volume = muted ? 0f : level / 100f;
			mediaPlayer.setVolume(volume, volume);
		}
	}
}
