// Stand-in for Google's ad SDK (com.google.android.gms.ads), written from this game's calls; it never serves an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * A banner view. It measures 0 x 0 and draws nothing, so it never covers the game.
 */
public class AdView extends View {

	private AdListener adListener;

	public AdView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * No ad is served: the listener is told onAdFailedToLoad(ERROR_CODE_NO_FILL).
	 */
	public void loadAd(AdRequest adRequest) {
		// Reported at once, within loadAd; the SDK reports later.
		if (adListener != null) {
			adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
		}
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
