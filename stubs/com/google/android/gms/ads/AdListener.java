// Stand-in for Google's ad SDK (com.google.android.gms.ads), written from this game's calls; it never serves an ad.
package com.google.android.gms.ads;

/**
 * Receives ad events; every method does nothing unless overridden.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdOpened() {
	}

	public void onAdClosed() {
	}

	public void onAdLeftApplication() {
	}
}
