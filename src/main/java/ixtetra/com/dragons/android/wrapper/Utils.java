package ixtetra.com.dragons.android.wrapper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Debug;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Class that contains utilities methods.
 */
public class Utils
{
	public final static String PREFERENCES_DEMO = "PREFERENCES_DEMO";
	public final static String PREFERENCES_NAME = "SMSFullGamePreferences";
	
	public static boolean debugEnabled = true;
	private static Context mContext = null;

	/**
	 * Returns the context of the Android app.
	 */
	public static Context getContext()
	{
		return mContext;
	}

	/**
	 * Sets the context of the Android app.
	 */
	public static void setContext(Context context)
	{
		mContext = context;
	}
	/**
	 * Returns an input stream for the specified resource.
	 * Enables the use of forwardlock protection for resources (images, etc).
	 *
	 * @param resource the name of the resource
	 * @return An InputStream opened to the resource
	 */
	 public static final InputStream getResourceAsStream (String resource) {
		// Every method in this class reads the static mContext, so setContext must have been
		// called first or these calls throw NullPointerException.
		InputStream is = null;

		/* Format resource path */
		if (resource.startsWith("/")) {
			// Resource names are resolved relative to the asset root, so a leading slash is
			// dropped.
			resource = resource.substring(1);
		}

		/* Get resource name without extension */
		String name = resource.substring(resource.lastIndexOf('/') + 1).toLowerCase();
		// Cuts at the first dot, so "a.b.png" becomes "a", not "a.b".
		int ext = name.indexOf('.');
		if (ext != -1) {
			name = name.substring(0, ext);
		}

		/* Get resource path */
		String path = resource.substring(0, resource.lastIndexOf('/') + 1);

		/* Get protected resource path */
		String protectedRes = path + "res_" + name;

		// The protected copy is looked up as a drawable named path + "res_" + lowercase base name,
		// e.g. "img/Logo.png" becomes "img/res_logo".
		if (debugEnabled) {
			Log.d("getResourceAsStream", "Trying to get protected resource using forward lock. " +
				"Resource: " + protectedRes);
		}

		/* Get resource id */
		int ID = mContext.getResources().getIdentifier(
			protectedRes, "drawable", mContext.getPackageName()
		);

		/* If we have some id, the file is locked */
		if (ID != 0) {
			if (debugEnabled) {
				Log.d("getResourceAsStream", "Forward lock protection ok. " +
					"Protected resource exists: " + protectedRes + " with ID=" + ID);
			}

			is = mContext.getResources().openRawResource(ID);
			if (is != null) {
				return is;
			}
		}

		if (debugEnabled) {
			Log.w("getResourceAsStream", "Resource: " + resource + " is not protected using forward lock");
		}

		// Fallback: the unmodified path, with the leading slash already removed, is opened from
		// the assets.
		AssetManager am = mContext.getAssets();

		try {
			if (debugEnabled) {
				Log.d("getResourceAsStream", "Reading asset: " + resource);
			}
			is = am.open (resource);
		} catch (IOException e) {
			if (debugEnabled) {
				Log.e("getResourceAsStream", "Error reading asset: " + resource + " :: " + e);
			}

			is = null;
		}

		// Returns null when neither the resource nor the asset can be opened; the caller owns and
		// must close a non-null stream.
		return is;
	}
 

	/**
	 * Start profiling code.
	 */
	public static final void startTrace()
	{
		if (debugEnabled) {
			Log.d("TRACE", "Start tracing methods calls.");
		}

		// The trace file is named after the package name.
		Debug.startMethodTracing(mContext.getPackageName());
	}

	/**
	 * Stop profiling code.
	 */
	public static final void stopTrace()
	{
		if (debugEnabled) {
			Log.d("TRACE", "Stop tracing methods calls.");
		}

		Debug.stopMethodTracing();
	}
	
	/**
	 * Only String, Integer and Boolean values are stored; any other type, or null, writes nothing,
	 * but commit still runs.
	 */
	public static void setPreference(String name, Object value) 
	{
		SharedPreferences settings = mContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		
		SharedPreferences.Editor editor = settings.edit();
		
		if (value instanceof String){
			editor.putString(name, (String) value);
		}else if (value instanceof Integer) {
			editor.putInt(name,  (Integer) value);
		}else if (value instanceof  Boolean) {
			editor.putBoolean(name,  (Boolean) value);
		}
		
		// Commit the edits!
		editor.commit();
	}
	 
	public static String getPreferenceString(String name) 
	{
		SharedPreferences settings = mContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		 
		// A missing key reads as the empty string.
		return settings.getString(name, "");
	 
	}
	
	public static int getPreferenceInt(String name) 
	{
		// A missing key reads as -1.
		return getPreferenceInt(name,-1);
	}
	
	public static int getPreferenceInt(String name,int defValue) 
	{
		SharedPreferences settings = mContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		
		return settings.getInt(name, defValue);		
	}
	
	
	public static boolean getPreferenceBoolean(String name) 
	{
		// A missing key reads as false.
		return getPreferenceBoolean(name,false);
	}
	
	public static boolean getPreferenceBoolean(String name,boolean defValue) 
	{
		SharedPreferences settings = mContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		
		return settings.getBoolean(name, defValue);		
	}	 
}
