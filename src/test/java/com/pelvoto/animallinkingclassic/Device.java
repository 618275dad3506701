package com.pelvoto.animallinkingclassic;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import ixtetra.microedition.lcdui.Canvas;
import ixtetra.microedition.midlet.MIDlet;

/**
 * The device's part: Robolectric launches AnimalLinkingActivity on an 800x480 landscape screen,
 * the main looper keeps turning and the game view is drawn every frame, as a phone would; taps
 * and keys reach the game the way a player's do.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class Device {
	/**
	 * 20 ms per frame, about 50 frames a second.
	 */
	static final long FRAME = 20;

	/**
	 * The limit for waitUntil and for joining the game's thread.
	 */
	static final long TIMEOUT = 30000;

	ActivityController<AnimalLinkingActivity> controller;

	View view;

	/**
	 * The same size as the 800x480 qualifier; every frame and shot draws into this one bitmap.
	 */
	Bitmap screen = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);

	/**
	 * Launches the activity as a new process would: the game's static state starts as it was
	 * declared, and Robolectric's media player is told each sound's length, read from the file it
	 * plays, as a device's decoder would.
	 */
	void launch() {
		// Static fields keep their values from one test to the next, so each one is set back here.
		CGame.exitGame = false;
		CGame.loadingStep = 0;
		CGame.curState = 0;
		CGame.soundEnable = CGame.musicEnable = CGame.gamePause = CGame.dialogShow = false;
		Canvas.m_isInterrupted = false;
		MIDlet.m_isHasFocus = false;
		Map.isPlayed = false;
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			// PlayerImpl writes its sound files to the cache dir, so the source is matched against
			// them.
			File[] files = RuntimeEnvironment.getApplication().getCacheDir().listFiles();
			for (File f : files == null ? new File[0] : files) {
				if (DataSource.toDataSource(f.getAbsolutePath()).equals(source)) {
					try {
						AudioFileFormat format = AudioSystem.getAudioFileFormat(f);
						// frameLength * 1000L is a long; for example, 44100 frames at 44100 Hz
						// give 1000 ms.
						int ms = (int) (format.getFrameLength() * 1000L / format.getFormat().getFrameRate());
						ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(ms, 0);
						// At a looping track's end the shadow schedules the next end twice, doubling the
						// queue each loop; a device restarts it once, so drop the duplicate.
						info.scheduleEventAtOffset(ms,
								(mp, shadow) -> shadow.getHandler().removeMessages(ShadowMediaPlayer.MEDIA_EVENT));
						return info;
					} catch (Exception e) {
						// A file AudioSystem can't read gets no info, leaving the shadow's default
						// handling.
						return null;
					}
				}
			}
			return null;
		});
		// A device's zygote has the framework's classes loaded before an app starts; without this
		// the first launch loads them while the game's thread already runs its loading steps.
		Activity zygote = Robolectric.buildActivity(Activity.class).setup().get();
		// Setting a content view loads the view classes as well.
		zygote.setContentView(new FrameLayout(zygote));
		controller = Robolectric.buildActivity(AnimalLinkingActivity.class).setup();
		// Taps, frames and shots all go through this view.
		view = controller.get().m_instDisplayable.getAndroidView();
	}

	/** Launches and answers the start-up sound question with the button at x: the main menu. */
	void mainMenu(int x) throws InterruptedException {
		launch();
		waitUntil("the sound question", () -> CGame.curState == 8);
		frame(); // the dialog places its buttons when painted
		// 308 is the y of the dialog's buttons; x picks the button.
		tap(x, 308);
		waitUntil("the main menu", () -> CGame.curState == 3);
	}

	/** From the main menu, taps the play area and waits for the level. */
	void startLevel() throws InterruptedException {
		tap(400, 220);
		waitUntil("the level", () -> CGame.curState == 2);
	}

	/** Ends the game's thread, as the process ending would. */
	@After
	public void quit() throws InterruptedException {
		CGame.exitGame = true;
		// Threads are picked out by their stack: any thread inside CGame.run gets joined.
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			for (StackTraceElement e : t.getStackTrace()) {
				if (e.getClassName().equals(CGame.class.getName()) && e.getMethodName().equals("run")) {
					t.join(TIMEOUT);
				}
			}
		}
	}

	/** One frame: the main looper runs what was posted, then the view is drawn. */
	void frame() throws InterruptedException {
		// The sleep lets the game thread run in real time, and idleFor moves the looper's clock on
		// by the same 20 ms.
		Thread.sleep(FRAME);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME));
		view.draw(new android.graphics.Canvas(screen));
	}

	void waitFor(long ms) throws InterruptedException {
		// Measured in wall-clock time, so the number of frames it runs can vary.
		for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end;) {
			frame();
		}
	}

	/** Runs frames until the condition holds; fails after TIMEOUT. */
	void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
		for (long end = System.currentTimeMillis() + TIMEOUT; !condition.getAsBoolean();) {
			if (System.currentTimeMillis() > end) {
				// fail throws, which ends the loop.
				fail("timed out waiting for " + what);
			}
			frame();
		}
	}

	void tap(int x, int y) throws InterruptedException {
		// A frame after each event, so the down and the up are handled apart.
		touch(MotionEvent.ACTION_DOWN, x, y);
		frame();
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		// downTime equals eventTime and metaState is 0.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	void key(int code) throws InterruptedException {
		// Sent to the activity, not the view, so the activity's own key handling runs.
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		frame();
	}

	/** The app leaves the foreground, window focus included. */
	void leave() {
		// Focus is dropped between pause and stop, in that order.
		controller.pause().windowFocusChanged(false).stop();
	}

	/** The app comes back to the foreground. */
	void comeBack() {
		// Focus comes back only after resume.
		controller.restart().start().resume().windowFocusChanged(true);
	}

	/** A private field of the program's object, read as a test must to see inside. */
	static Object field(Object o, String name) throws Exception {
		// getDeclaredField looks only at the object's own class, not at its superclasses.
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/** Writes what the screen shows to target/play/NAME.png. */
	void shot(String name) throws Exception {
		File dir = new File("target/play");
		dir.mkdirs();
		// Drawn again so that the shot shows the latest state.
		view.draw(new android.graphics.Canvas(screen));
		OutputStream out = new FileOutputStream(new File(dir, name + ".png"));
		// PNG is lossless, so the quality of 100 is ignored.
		screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}
}
