package com.pelvoto.animallinkingclassic;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.OutputStream;
import java.time.Duration;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the game the way a device does: Robolectric launches AnimalLinkingActivity, the main looper
 * keeps turning and the game view is drawn every frame. Steps come from the file named by
 * -Dplay.input, one a line: tap X Y, key CODE, wait MS, shot NAME, pause, resume.
 */
@RunWith(org.robolectric.RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
	static final long FRAME = 20;

	ActivityController<AnimalLinkingActivity> controller;

	View view;

	Bitmap screen = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);

	/** Tells Robolectric's media player each sound's length, read from the file it plays, as a device's decoder would. */
	static void tellSoundLengths() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			File[] files = RuntimeEnvironment.getApplication().getCacheDir().listFiles();
			for (File f : files == null ? new File[0] : files) {
				if (DataSource.toDataSource(f.getAbsolutePath()).equals(source)) {
					try {
						AudioFileFormat format = AudioSystem.getAudioFileFormat(f);
						long ms = (long) (format.getFrameLength() * 1000L / format.getFormat().getFrameRate());
						return new ShadowMediaPlayer.MediaInfo((int) ms, 0);
					} catch (Exception e) {
						return null;
					}
				}
			}
			return null;
		});
	}

	@Test
	public void play() throws Exception {
		tellSoundLengths();
		controller = Robolectric.buildActivity(AnimalLinkingActivity.class).setup();
		view = controller.get().m_instDisplayable.getAndroidView();
		String input = System.getProperty("play.input", "");
		if (input.isEmpty()) {
			while (CGame.curState != 8) {
				frame();
			}
			waitFor(500);
			shot("start");
			return;
		}
		BufferedReader reader = new BufferedReader(new FileReader(input));
		for (String line; (line = reader.readLine()) != null;) {
			String[] step = line.trim().split("\\s+");
			System.out.println("play: " + line);
			switch (step[0]) {
			case "tap":
				touch(MotionEvent.ACTION_DOWN, step);
				frame();
				touch(MotionEvent.ACTION_UP, step);
				break;
			case "key":
				int code = Integer.parseInt(step[1]);
				controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
				controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
				break;
			case "wait":
				waitFor(Integer.parseInt(step[1]));
				break;
			case "shot":
				shot(step[1]);
				break;
			case "pause":
				controller.pause().windowFocusChanged(false).stop();
				break;
			case "resume":
				controller.restart().start().resume().windowFocusChanged(true);
				break;
			}
			frame();
		}
		reader.close();
	}

	/** One frame of the device: the main looper runs what was posted, then the view is drawn. */
	void frame() throws InterruptedException {
		Thread.sleep(FRAME);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME));
		view.draw(new android.graphics.Canvas(screen));
	}

	void waitFor(int ms) throws InterruptedException {
		for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end;) {
			frame();
		}
	}

	void touch(int action, String[] step) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, Float.parseFloat(step[1]), Float.parseFloat(step[2]), 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	void shot(String name) throws Exception {
		File dir = new File("target/play");
		dir.mkdirs();
		view.draw(new android.graphics.Canvas(screen));
		OutputStream out = new FileOutputStream(new File(dir, name + ".png"));
		screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}
}
