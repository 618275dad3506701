/*
 * Maps a MIDlet-style lifecycle onto an Android Activity. onCreate makes the window fullscreen,
 * reads launch extras, calls the subclass's startApp, then puts the current Displayable's Android
 * view into a FrameLayout with a banner ad. Later Android callbacks forward pauses, focus, keys,
 * trackball, menu and size changes to that Displayable, which is held in m_instDisplayable and set
 * only in onCreate. Application properties come from string resources or from a colon-separated
 * text file loaded once into the static GameServices table.
 */
package ixtetra.microedition.midlet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.solsatra.android.wrapper.Utils;
import com.google.android.gms.ads.AdView;
import com.pelvoto.animallinkingclassic.AdsManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;

import ixtetra.microedition.io.ConnectionNotFoundException;
import ixtetra.microedition.lcdui.AndroidView;
import ixtetra.microedition.lcdui.Canvas;
import ixtetra.microedition.lcdui.Command;
import ixtetra.microedition.lcdui.Display;
import ixtetra.microedition.lcdui.Displayable;
import ixtetra.microedition.media.PlayerImpl;
import ixtetra.microedition.rms.RecordStore;

public abstract class MIDlet extends Activity {

	public final static int OUT_MEMORY_ID = 111;
	public final static int DEMO_ENDED_ID = 274;
	/**
	 * Cleared at the end of onCreate and set in notifyDestroyed just before the activity finishes.
	 */
	public static boolean m_isFinished = false;
	/**
	 * True when the launching intent carries the IS_DEMO extra, which also clears demo records at
	 * startup.
	 */
	public static boolean m_isDemo = false;
	public static boolean m_isFullGame = false;
	/**
	 * The initial true is always overwritten in onCreate by whether the BLOCK_RECORD extra is
	 * present.
	 */
	public static boolean m_isBlockRecordStore = true;
	/**
	 * When true, method tracing starts in onCreate and stops in onPause.
	 */
	public static boolean m_isProfileTracing = false;
	public static boolean m_isUseDeviceSoundVolume = false;
	/**
	 * Read in onStart to set the supports.mixing system property.
	 */
	public static boolean s_isDisableSoundMixing = false;

	private static Build m_instBuild = new Build();

	private WindowManager m_instWindowManager;
	private Configuration m_instConfiguration;
	public static String m_strManufacture = "";
	/**
	 * While false, onResume asks the music service to pause; onStop sets it true, and onDestroy
	 * and focus loss set it false.
	 */
	public static boolean isEnableMediaPlayer = false;
	public static boolean m_isHasFocus = false;
	/**
	 * Filled by LoadServices only while empty, so the file is read at most once per process.
	 */
	public static Hashtable GameServices = new Hashtable();
	/**
	 * Chooses the source for getAppProperty: false means string resources, true means
	 * res/raw/content.txt.
	 */
	public static boolean m_jad_content_move_to_res_raw_content_txt = false;
	private AudioManager m_instAudioManager;

	private Handler mHandler = new Handler();

	public Displayable m_instDisplayable;
	private AdView adView;

	/* Called when the activity is first created. */
	@Override
	public void onCreate(Bundle icicle) {
		
		System.out.println("START ON CREATE");
		
		super.onCreate(icicle);

		if (Utils.debugEnabled) {
			Log.d("APP STATE", "onCreate");
		}

		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		m_instWindowManager = getWindowManager();

		// Remove title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Starts from default values with orientation -1; onConfigurationChanged later copies real
		// values in.
		m_instConfiguration = new Configuration();
		m_instConfiguration.setToDefaults();
		m_instConfiguration.orientation = -1;

		// Check icon
		int ID = getResources().getIdentifier("icon", "drawable",
				getPackageName());
		// A missing icon stops onCreate, either through the lookup throwing or through this
		// RuntimeException.
		if (getResources().getDrawable(ID) == null)
			throw new RuntimeException();

		// Hardware volume keys then adjust the music stream.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// TO CLEAN TEMPORARY PLAYER FILE
		PlayerImpl.cleanTempFiles(this);
		if (m_isProfileTracing)
			Debug.startMethodTracing(getPackageName());

		// storage context
		Utils.setContext(this);

		m_isDemo = getIntent().hasExtra("IS_DEMO");
		if (m_isDemo) {
			try {
				// Failures while clearing demo records are ignored so startup continues.
				RecordStore.deleteAllDemoRecords();
			} catch (Exception e) {
			}
		}
		// Absent extra means the record store is not blocked.
		m_isBlockRecordStore = getIntent().hasExtra("BLOCK_RECORD");
		Log.d("APP STATE", "m_isBlockRecordStore : " + m_isBlockRecordStore);

		// Any exception from startApp or the view setup is printed and swallowed, leaving no
		// content view set.
		try {
			startApp();
			// startApp may set any Displayable as current, or none; with none m_instDisplayable
			// stays null, which onResume and onPause allow.
			m_instDisplayable = Display.getDisplay(this).getCurrent();
			m_instDisplayable.setAndroidView(new AndroidView(this, m_instDisplayable));
			
			FrameLayout layout = new FrameLayout(this);
			layout.setLayoutParams(new WindowManager.LayoutParams(
					WindowManager.LayoutParams.MATCH_PARENT,
					WindowManager.LayoutParams.MATCH_PARENT));
			layout.addView(m_instDisplayable.getAndroidView());
			
			// The ads manager receives the layout after the game view is added, so the banner is
			// placed next to it.
			AdsManager.getInstance().init(layout, this);
			AdsManager.getInstance().showBannerAds(1);
			
			setContentView(layout);
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reset even when startup failed.
		m_isFinished = false;
	}

	/* Called when the activity is about to be shown. */
	@Override
	protected void onStart() {
		super.onStart();

		if (Utils.debugEnabled) {
			Log.d("APP STATE", "onStart");
		}

		// Set on every start for game code that reads them through System.getProperty; a default
		// language of "en" gives "EN".
		System.setProperty("microedition.sensor.version", "1.0");
		System.setProperty("microedition.locale",
				Locale.getDefault().getLanguage().toUpperCase());
		if (s_isDisableSoundMixing)
			System.setProperty("supports.mixing", "false");
		else
			System.setProperty("supports.mixing", "true");
		System.setProperty("microedition.media.version", "1.1");
		System.setProperty("microedition.device",
				android.os.Build.MODEL.toUpperCase());
		System.setProperty("android.os.Build.DEVICE",
				m_instBuild.DEVICE);
		System.setProperty("android.os.Build.MODEL", m_instBuild.MODEL);

	}

	/* Called when the activity is shown after pause */
	@Override
	protected void onRestart() {
		super.onRestart();

		if (Utils.debugEnabled) {
			Log.d("APP STATE", "onRestart");
		}
	}

	/* Called when the activity will start interacting with the user */
	@Override
	protected void onResume() {
		super.onResume();

		if (!isEnableMediaPlayer) {
			Intent i = new Intent("com.android.music.musicservicecommand");
			i.putExtra("command", "pause");
			this.sendBroadcast(i);
		}

		if (Utils.debugEnabled) {
			Log.d("APP STATE", "onResume");
		}

		// Lets the Displayable resume its own work now that the activity is interacting again.
		if (m_instDisplayable != null)
			m_instDisplayable.onWindowFocusChanged(true);
	}

	/* Called when the system is about to resume a previous activity */
	@Override
	protected void onPause() {
		super.onPause();

		if (Utils.debugEnabled) {
			Log.d("APP STATE", "onPause");
		}

		// The game is paused before its Displayable loses focus.
		pauseApp();

		if (m_instDisplayable != null)
			m_instDisplayable.onWindowFocusChanged(false);

		if (m_isProfileTracing)
			Debug.stopMethodTracing();

	}

	/* Called when the activity is no longer visible */
	@Override
	protected void onStop() {
		super.onStop();

		isEnableMediaPlayer = true;
		if (Utils.debugEnabled) {
			Log.d("APP STATE", "onStop");
		}
	}

	/* Called before the activity is destroyed */
	@Override
	protected void onDestroy() {
		super.onDestroy();

		isEnableMediaPlayer = false;
		if (Utils.debugEnabled) {
			Log.e("APP STATE", "onDestroy");
		}

		// Removes the cache directory and everything in it.
		trimCache(Utils.getContext());
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		if (Utils.debugEnabled) {
			Log.d("APP STATE", "onSaveInstanceState");
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (m_instDisplayable != null) {
			// Menu item ids follow command order, so three commands get ids 0, 1 and 2; each id is
			// stored on its Command for onOptionsItemSelected to match.
			int idx = 0;
			Command cmd;
			MenuItem mi;

			Iterator iterator = m_instDisplayable.commands.iterator();
			while (iterator.hasNext()) {
				cmd = (Command) iterator.next();
				mi = menu.add(Menu.NONE, idx++, Menu.NONE, cmd.getLabel());
				cmd.androidItemId = mi.getItemId();
			}
			return true;
		}

		return true;
	}

	public final void notifyDestroyed() {
		try {
			// Waits one second before finishing. The result DEMO_ENDED_ID is set before finish()
			// so that it reaches the caller, then the whole process is killed with System.exit.
			Thread.sleep(1000);
		} catch (Exception e) {
		}

		System.gc();
		m_isFinished = true;
		this.setResult(DEMO_ENDED_ID);
		finish();
		// The process is killed only once finish has marked the activity as finishing.
		if (this.isFinishing()) {
			if (Utils.debugEnabled) {
				Log.e(" full game ACTIVITY FOR RESULT", "DEMO_ENDED_ID");
			}
			System.exit(0);
		}
	}

	public final void notifyPaused() {
		// Sends the user to the home screen; the activity then reaches onPause, which calls
		// pauseApp.
		Intent myIntent = new Intent(Intent.ACTION_MAIN)
				.addCategory(Intent.CATEGORY_HOME);
		this.startActivity(myIntent);
	}

	public final String getAppProperty(String key) {
		// Null or blank keys yield null.
		if (key == null || key.trim().length() == 0) {
			return null;
		}

		String value = null;

		// Resource names cannot hold '-', so "MIDlet-Name" is looked up as "MIDlet_Name".
		if (!m_jad_content_move_to_res_raw_content_txt)
			key = key.replace("-", "_");

		// Matched case-insensitively and answered from the device locale, for example "en_US".
		if (key.toLowerCase().compareTo("microedition.locale") == 0) {
			Locale locale = Locale.getDefault();
			value = locale.toString();
		} else if (!m_jad_content_move_to_res_raw_content_txt) {
			int ID = 0;
			// Without a context the id stays 0 and null is returned.
			if (Utils.getContext() != null)
				ID = getResources().getIdentifier(key, "string",
						Utils.getContext().getPackageName());

			if (ID != 0) {
				value = getResources().getString(ID);
			}
		} else {
			// Here keys keep their dashes and must match the file's keys exactly.
			LoadServices("res/raw/content.txt");
			if (GameServices.containsKey(key)) {
				value = (String) GameServices.get(key);
			}
		}
		return value;
	}

	public final boolean platformRequest(String url)
			throws ConnectionNotFoundException {
		// URLs starting with "vfstore:article" are ignored; any other is opened with ACTION_VIEW,
		// and a failure to start it becomes ConnectionNotFoundException.
		if (!url.startsWith("vfstore:article")) {
			Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

			try {
				startActivity(myIntent);
			} catch (Exception e) {
				throw new ConnectionNotFoundException();
			}
		}
		return false;
	}

	public final int checkPermission(String s) {
		// Reports 0 for every permission name.
		return 0;
	}

	public void setMuteMusic(boolean isMute) {
		try {
			m_instAudioManager = (AudioManager) Utils.getContext()
					.getSystemService(Context.AUDIO_SERVICE);
			m_instAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, isMute);
		} catch (Exception e) {
			if (Utils.debugEnabled) {
				Log.e("AudioManager", "setMuteMusic");
			}
		}

	}

	public void setVolumeSound() {
		try {
			m_instAudioManager = (AudioManager) Utils.getContext()
					.getSystemService(Context.AUDIO_SERVICE);
			// Reads the current music volume and writes the same value back with flags 0, so no
			// volume UI is shown.
			int volume = m_instAudioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC);
			if (Utils.debugEnabled) {
				Log.e("AudioManager", "volume:=" + volume);
			}

			m_instAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
					volume, 0);

		} catch (Exception e) {
			if (Utils.debugEnabled) {
				Log.e("AudioManager", "setVolumeSound ()");
			}
		}

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Runs on every focus change, gained or lost.
		setVolumeSound();
		m_isHasFocus = hasFocus;
		if (!hasFocus) {
			isEnableMediaPlayer = false;
		}
		if (Utils.debugEnabled) {
			Log.e("Midlet", "onWindowFocusChanged: hasWindowFocus " + hasFocus);
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isConsume = false;

		// The search key is consumed and never reaches the game; other keys reach a Canvas only on
		// their first press, so holding a key gives one press.
		if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			isConsume = true;
		} else if (m_instDisplayable instanceof Canvas) {
			if (event.getRepeatCount() == 0) {
				((Canvas) m_instDisplayable).publicKeyPressed(keyCode);
			}
		}

		// Returning false lets Android's default key handling also run.
		return isConsume;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean isConsume = false;

		// Releases are forwarded even for repeated presses and for the search key.
		if (m_instDisplayable instanceof Canvas) {
			((Canvas) m_instDisplayable).publicKeyReleased(keyCode);
		}

		return isConsume;
	}

	@Override
	public boolean onTrackballEvent(MotionEvent event) {
		boolean handled = false;

		if (m_instDisplayable instanceof Canvas) {
			handled |= ((Canvas) m_instDisplayable).trackBallMoved(event
					.getX(), event.getY());
		}

		return handled;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		try {
			// The size passed on is the default display's pixel size after the change.
			WindowManager winManager = (WindowManager) Utils.getContext()
					.getSystemService(Context.WINDOW_SERVICE);
			android.view.Display display = winManager.getDefaultDisplay();

			int width = display.getWidth();
			int height = display.getHeight();

			m_instConfiguration.updateFrom(newConfig);

			// Exceptions, including a null Displayable, are ignored.
			m_instDisplayable.onSizeChange(width, height);
		} catch (Exception e) {
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (m_instDisplayable != null) {
			// Without a listener every item is left unhandled.
			if (m_instDisplayable.cmdListener != null) {
				Command cmd;

				Iterator iterator = m_instDisplayable.commands.iterator();
				while (iterator.hasNext()) {
					cmd = (Command) iterator.next();
					// Only the first command with a matching id is dispatched.
					if (cmd.androidItemId == item.getItemId()) {
						m_instDisplayable.cmdListener.commandAction(cmd,
								m_instDisplayable);
						return true;
					}
				}
			}
		}

		return false;
	}

	// TO LOAD GAME SERVICES
	private void LoadServices(String meta) {
		ClassLoader loader = this.getClass().getClassLoader();
		// Skipped once the table holds any entry.
		if (GameServices.size() <= 0) {
			try {
				Enumeration<URL> url = null;
				if (null == url) {
					String fullName = meta;
					try {
						if (loader == null) {
							url = ClassLoader.getSystemResources(fullName);
						} else {
							url = loader.getResources(fullName);
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				// Every resource with this name is parsed; a later one overwrites keys seen
				// earlier.
				while (url.hasMoreElements()) {
					this.parse(url.nextElement());
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			// Logs each loaded key with its value.
			Enumeration<String> keys = GameServices.keys();
			Iterator<String> values = GameServices.values().iterator();
			while (keys.hasMoreElements()) {
				String key = keys.nextElement();
				Log.d("Services", key + "^:^" + values.next());
			}

		}
	}

	private void parse(URL url) {
		InputStream in = null;
		BufferedReader r = null;
		try {
			in = url.openStream();
			// The file is read as UTF-8.
			r = new BufferedReader(new InputStreamReader(in, "utf-8"));
			// The loop ends only when parseLine returns -1 at the end of the stream.
			for (int lc = 1;; ++lc) {
				lc = parseLine(r, lc);
				if (lc < 0) {
					break;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (r != null)
					r.close();
				if (in != null)
					in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private int parseLine(BufferedReader r, int lc) {
		try {
			String line = r.readLine();
			if (line == null) {
				return -1;
			}
			// Surrounding whitespace is dropped, and blank lines are skipped.
			line = line.trim();
			int n = line.length();

			if (n != 0) {
				parseJadProperty(line);
			}
		} catch (IOException e) {
			// A read error still returns a positive count, so the loop asks for the next line.
			e.printStackTrace();
		}
		return lc + 1;
	}

	private void parseJadProperty(String line) {
		// Splits at the first colon, so "Key: a:b" gives key "Key" and value "a:b"; lines with no
		// colon or starting with one are skipped.
		int i = line.indexOf(":");
		if (i > 0) {
			String key = line.substring(0, i).trim();
			String value = line.substring(i + 1).trim();
			GameServices.put(key, value);
		}
	}

	/**
	 * Called from onCreate; it should make a Displayable current so the activity has a view to
	 * show.
	 */
	protected abstract void startApp() throws MIDletStateChangeException;

	protected abstract void destroyApp(boolean unconditional)
			throws MIDletStateChangeException;

	/**
	 * Called from every onPause.
	 */
	protected abstract void pauseApp();

	public static void trimCache(Context context) {
		// Any failure while deleting is ignored.
		try {
			File dir = context.getCacheDir();
			if (dir != null && dir.isDirectory()) {
				deleteDir(dir);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Deletes children depth-first and returns false at the first child that cannot be deleted,
	 * leaving the rest in place.
	 */
	public static boolean deleteDir(File dir) {
		if (dir != null && dir.isDirectory()) {
			String[] children = dir.list();
			for (int i = 0; i < children.length; ++i) {
				boolean success = deleteDir(new File(dir, children[i]));
				if (!success) {
					return false;
				}
			}
		}

		// Also deletes a plain file, since only directories are recursed into.
		return dir.delete();
	}
}
