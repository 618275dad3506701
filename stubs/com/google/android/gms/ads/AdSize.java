// Stand-in for Google's ad SDK (com.google.android.gms.ads), written from this game's calls; it never serves an ad.
package com.google.android.gms.ads;

/**
 * The size of a banner ad.
 */
public final class AdSize {

	/**
	 * The standard banner.
	 */
	public static final AdSize BANNER = new AdSize();

	/**
	 * No width or height here; the SDK's BANNER is 320 x 50.
	 */
	private AdSize() {
	}
}
