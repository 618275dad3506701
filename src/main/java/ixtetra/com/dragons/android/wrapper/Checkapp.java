/*
 * Constructing this class does nothing except write one error-level log entry.
 */
package ixtetra.com.dragons.android.wrapper;

import android.util.Log;

public class Checkapp {
	public Checkapp() {
		Log.e("CREA WHisoooo", "SOy un milonga");
	}
}
