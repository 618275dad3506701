/*
 * Holds the app Context in a static field and uses it to open game resources, switch method
 * tracing on and off, and read and write one private SharedPreferences file. setContext must be
 * called before any other method, since each one uses the stored context.
 */
package com.solsatra.android.wrapper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Debug;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class Utils {

	public static boolean debugEnabled = true;

	private static Context mContext = null;

	public static Context getContext() {
		return mContext;
	}

	public static void setContext(Context context) {
		mContext = context;
	}

	/**
	 * Looks first for a drawable resource named after the file and otherwise opens the asset by
	 * path. For "/img/Title.PNG" the leading slash is dropped, the base name becomes "title" and
	 * the prefix "img/", so the lookup name is "img/res_title"; if no such ID exists, the asset
	 * "img/Title.PNG" is opened.
	 */
	public static final InputStream getResourceAsStream(String name) {
		if (name.startsWith("/"))
			name = name.substring(1);
		String resName = name.substring(name.lastIndexOf('/') + 1)
				.toLowerCase();
		// Cuts at the first dot, so "a.b.png" becomes "a".
		int indexPoint = resName.indexOf('.');
		if (indexPoint != -1) {
			resName = resName.substring(0, indexPoint);
		}
		String prefixRes = name.substring(0, name.lastIndexOf('/') + 1);
		String protectedRes = prefixRes + "res_" + resName;

		if (debugEnabled)
			Log.d("getResourceAsStream",
					"Trying to get protected resource using forward lock. Resource: "
							+ protectedRes);
		int ID = mContext.getResources().getIdentifier(protectedRes,
				"drawable", mContext.getPackageName());
		InputStream is = null;

		// getIdentifier returns 0 when no match exists, which sends the lookup on to the assets.
		if (ID != 0) {
			if (debugEnabled)
				Log.d("getResourceAsStream",
						"Forward lock protection ok. Protected resource exists: "
								+ protectedRes + " with ID=" + ID);
			is = mContext.getResources().openRawResource(ID);
			if (is != null)
				return is;
		}

		if (debugEnabled)
			Log.w("getResourceAsStream", "Resource: " + name
					+ " is not protected using forward lock");

		AssetManager assetManager = mContext.getAssets();
		try {
			if (debugEnabled)
				Log.d("getResourceAsStream", "Reading asset: " + name);
			is = assetManager.open(name);
		} catch (IOException e) {
			if (debugEnabled)
				Log.e("getResourceAsStream", "Error reading asset: " + name
						+ " :: " + e);
			is = null;
		}
		// Null when the asset could not be opened.
		return is;
	}

	public static final void startTrace() {
		if (debugEnabled)
			Log.d("TRACE", "Start tracing methods calls.");
		Debug.startMethodTracing(mContext.getPackageName());
	}

	public static final void stopTrace() {
		if (debugEnabled)
			Log.d("TRACE", "Stop tracing methods calls.");
		Debug.stopMethodTracing();
	}

	public final static String PREFERENCES_NAME = "SMSFullGamePreferences";
	public final static String PREFERENCES_DEMO = "PREFERENCES_DEMO";

	/**
	 * Only String, Integer and Boolean values are written. Any other type, or null, stores
	 * nothing, though commit still runs synchronously.
	 */
	public static void setPreference(String preference, Object obj) {
		SharedPreferences settings = mContext.getSharedPreferences(
				PREFERENCES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();

		if (obj instanceof String)
			editor.putString(preference, (String) obj);
		else if (obj instanceof Integer)
			editor.putInt(preference, (Integer) obj);
		else if (obj instanceof Boolean)
			editor.putBoolean(preference, (Boolean) obj);

		editor.commit();
	}

	public static String getPreferenceString(String preference) {
		SharedPreferences settings = mContext.getSharedPreferences(
				PREFERENCES_NAME, Context.MODE_PRIVATE);
		return settings.getString(preference, "");
	}

	public static int getPreferenceInt(String preference) {
		// A missing key reads as -1 here, as "" for strings and as false for booleans.
		return getPreferenceInt(preference, -1);
	}

	public static int getPreferenceInt(String preference, int defaultValue) {
		SharedPreferences settings = mContext.getSharedPreferences(
				PREFERENCES_NAME, Context.MODE_PRIVATE);
		return settings.getInt(preference, defaultValue);
	}

	public static boolean getPreferenceBoolean(String preference) {
		return getPreferenceBoolean(preference, false);
	}

	public static boolean getPreferenceBoolean(String preference,
			boolean defaultValue) {
		SharedPreferences settings = mContext.getSharedPreferences(
				PREFERENCES_NAME, Context.MODE_PRIVATE);
		return settings.getBoolean(preference, defaultValue);
	}

}
