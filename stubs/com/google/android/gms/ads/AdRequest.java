// Stand-in for Google's ad SDK (com.google.android.gms.ads), written from this game's calls; it never serves an ad.
package com.google.android.gms.ads;

/**
 * A request for an ad, and the error codes a failed load reports.
 */
public final class AdRequest {

	public static final int ERROR_CODE_INTERNAL_ERROR = 0;
	public static final int ERROR_CODE_INVALID_REQUEST = 1;
	public static final int ERROR_CODE_NETWORK_ERROR = 2;
	public static final int ERROR_CODE_NO_FILL = 3;

	private AdRequest() {
	}

	/**
	 * Builds an AdRequest.
	 */
	public static final class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
