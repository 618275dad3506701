/*
 * Keeps one shared instance that owns a banner AdView and an interstitial, both built in init and
 * reporting to one listener. getInstance must have created the instance before init runs, since
 * init writes through mInstance, and init must run before any other call, because each one uses
 * the views and activity it stores. The show and hide calls post their view work to the UI thread.
 * Each also starts an interstitial load when none is ready, so a full-screen ad is usually
 * prepared before showFullScreenAds asks for it. Closing either ad triggers a reload of both.
 */
package com.pelvoto.animallinkingclassic;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdsManager {

	private static final String TAG = "Ads";

	public static final boolean USE_ADMOD = true;
	/**
	 * True only when the build is a debug build and ads are enabled; with DEBUG false it is false.
	 */
	static final boolean DEBUG_ADMOD = BuildConfig.DEBUG && USE_ADMOD;

	static final String AD_ID_BANNER = "ca-app-pub-0000000000000000/0000000000";
	static final String AD_ID_INTERSTI = "ca-app-pub-0000000000000000/1111111111";

	private static AdsManager mInstance = null;
	/**
	 * Creates the instance on the first call and returns that same instance afterwards.
	 */
	public static AdsManager getInstance() {
		if (mInstance == null)
			mInstance = new AdsManager();
		return mInstance;
	}

	private MyAdListenser mAdListener = new MyAdListenser();

	private RelativeLayout adsLayout = null;
	private Activity gameActivity = null;
	/**
	 * Stacks a full-size RelativeLayout over root to hold the ads, adds the banner to it aligned
	 * to the top, starts loading it, and hides it until showBannerAds runs. The interstitial is
	 * only created and configured here; its first load happens in a later show or hide call.
	 */
	public void init(FrameLayout root, Activity gamActivity) {
		Log.d("Ads", "Adsmanager init");
		mInstance.gameActivity = gamActivity;
		mInstance.adsLayout = new RelativeLayout(gamActivity);
		LayoutParams adsParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		root.addView(mInstance.adsLayout, adsParams);

		mInstance.mBannerAds = new AdView(gamActivity);
		mInstance.mBannerAds.setAdSize(AdSize.BANNER);
		mInstance.mBannerAds.setAdListener(mInstance.mAdListener);
		mInstance.mBannerAds.setAdUnitId(AD_ID_BANNER);
		LayoutParams bannerParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// initial position, showBannerAds overrides it
		bannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		mInstance.adsLayout.addView(mInstance.mBannerAds, bannerParams);
		AdRequest adRequest = new AdRequest.Builder().build();
		mInstance.mBannerAds.loadAd(adRequest);
		// GONE keeps the banner out of the layout while it loads, so it takes no space until
		// shown.
		mInstance.mBannerAds.setVisibility(View.GONE);

		mInstance.mFullScreenAds = new InterstitialAd(gamActivity);
		mInstance.mFullScreenAds.setAdUnitId(AD_ID_INTERSTI);
		mInstance.mFullScreenAds.setAdListener(mInstance.mAdListener);
	}

	private AdView mBannerAds = null;
	private InterstitialAd mFullScreenAds = null;

	/**
	 * Positions 0 to 6 pick a corner or edge. Any other value adds no rule, so the banner falls to
	 * the RelativeLayout default at top left. For example, 4 adds ALIGN_PARENT_BOTTOM and
	 * ALIGN_PARENT_LEFT.
	 */
	public void showBannerAds(int position) {
		Log.d("Ads", "show banner ads: " + position);

		LayoutParams bannerParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		switch (position) {
		case 0: // top
			bannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			break;
		case 1: // left top
			bannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			bannerParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			break;
		case 2: // right top
			bannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			bannerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			break;
		case 3: // bottom
			bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			break;
		case 4: // left bottom
			bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			bannerParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			break;
		case 5: // right bottom
			bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			bannerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			break;
		case 6: // middle top
			bannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			break;
		}

		// The anonymous runnable can only capture a final reference, so the params are copied into
		// one.
		final LayoutParams bannerParams2 = bannerParams;
		Runnable proc = new Runnable() {
			@Override
			public void run() {
				mInstance.mBannerAds.setLayoutParams(bannerParams2);
				mInstance.mBannerAds.setVisibility(View.VISIBLE);

				if (!mInstance.mFullScreenAds.isLoaded()) {
					Log.d("Ads", "refresh full screen ads");
					AdRequest adRequest = new AdRequest.Builder().build();
					mInstance.mFullScreenAds.loadAd(adRequest);
				}
			}
		};
		// View changes must run on the UI thread, so the work is posted there from whatever thread
		// the game calls on.
		mInstance.gameActivity.runOnUiThread(proc);
	}

	/**
	 * Shows the interstitial only if a load has finished. Otherwise this call just requests a load
	 * and shows nothing, so a later call is needed to show it.
	 */
	public void showFullScreenAds() {
		Log.d("Ads", "show full screen ads");
		Runnable proc = new Runnable() {
			@Override
			public void run() {
				if (mInstance.mFullScreenAds.isLoaded()) {
					mInstance.mFullScreenAds.show();
				} else {
					AdRequest adRequest = new AdRequest.Builder().build();
					mInstance.mFullScreenAds.loadAd(adRequest);
				}
			}
		};
		mInstance.gameActivity.runOnUiThread(proc);
	}
	
	/**
	 * Called from onAdClosed. Despite its log text it shows nothing: it requests a fresh banner,
	 * and an interstitial when none is loaded.
	 */
	private void forceReloadFullShow(){
		
		Log.d("Ads", "show full screen ads");
		Runnable proc = new Runnable() {
			@Override
			public void run() {
				AdRequest adRequest = new AdRequest.Builder().build();
				
				mInstance.mBannerAds.loadAd(adRequest);
				if (!mInstance.mFullScreenAds.isLoaded()) {
					mInstance.mFullScreenAds.loadAd(new AdRequest.Builder().build());
				}
				
			}
		};
		mInstance.gameActivity.runOnUiThread(proc);
	}

	public void hideBannerAds() {
		Runnable proc = new Runnable() {
			@Override
			public void run() {
				mInstance.mBannerAds.setVisibility(View.GONE);
				
				if (!mInstance.mFullScreenAds.isLoaded()) {
					Log.d("Ads", "refresh full screen ads");
					AdRequest adRequest = new AdRequest.Builder().build();
					mInstance.mFullScreenAds.loadAd(adRequest);
				}
			}
		};
		mInstance.gameActivity.runOnUiThread(proc);
	}

	/**
	 * The banner and the interstitial share this one listener, so these callbacks fire for both.
	 */
	private class MyAdListenser extends AdListener {

		@Override
		public void onAdLoaded() {
			Log.d(TAG, "onAdLoaded()");
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			String errorReason = "";
			switch (errorCode) {
			case AdRequest.ERROR_CODE_INTERNAL_ERROR:
				errorReason = "Internal error";
				break;
			case AdRequest.ERROR_CODE_INVALID_REQUEST:
				errorReason = "Invalid request";
				break;
			case AdRequest.ERROR_CODE_NETWORK_ERROR:
				errorReason = "Network Error";
				break;
			case AdRequest.ERROR_CODE_NO_FILL:
				errorReason = "No fill";
				break;
			}
			Log.d(TAG, String.format("onAdFailedToLoad(%s)", errorReason));
		}

		@Override
		public void onAdOpened() {
			Log.d(TAG, "onAdOpened()");
		}

		@Override
		public void onAdClosed() {
			Log.d(TAG, "onAdClosed()");
			// Runs after either ad closes, so a closed interstitial is replaced by a new load.
			mInstance.forceReloadFullShow();
		}

		@Override
		public void onAdLeftApplication() {
			Log.d(TAG, "onAdLeftApplication()");
		}
	}

	/**
	 * Only the banner is paused, resumed and destroyed, and these calls need init to have run
	 * first.
	 */
	public void onPause() {
		Log.d("Ads", "Ads pasue");
		mBannerAds.pause();
	}

	public void onResume() {
		Log.d("Ads", "Ads resume");
		mBannerAds.resume();
	}

	public void onDestroy() {
		Log.d("Ads", "Ads destroy");
		mBannerAds.destroy();
	}
}
