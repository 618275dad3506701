/*
 * Writes one error-level log entry each time an instance is constructed.
 */
package com.solsatra.android.wrapper;

import android.util.Log;

public class Checkapp {

	public Checkapp() {
		Log.e("CREA WHisoooo", "SOy un milonga");

	}

}
