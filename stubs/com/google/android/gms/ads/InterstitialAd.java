// Stand-in for Google's ad SDK (com.google.android.gms.ads), written from this game's calls; it never serves an ad.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad. None is ever loaded, so show does nothing.
 */
public final class InterstitialAd {

	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * Always false: no ad is served.
	 */
	public boolean isLoaded() {
		return false;
	}

	/**
	 * Shows nothing, as no ad is ever loaded.
	 */
	public void show() {
	}

	/**
	 * No ad is served: the listener is told onAdFailedToLoad(ERROR_CODE_NO_FILL).
	 */
	public void loadAd(AdRequest adRequest) {
		// Reported at once, within loadAd, unlike the SDK.
		if (adListener != null) {
			adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
		}
	}
}
