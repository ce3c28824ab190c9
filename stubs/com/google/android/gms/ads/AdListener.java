// Stand-in for Google AdMob's AdListener (the ad service is not rebuilt here).
package com.google.android.gms.ads;

/** Callbacks of an ad; the stand-in ads only ever report a failed load. */
public abstract class AdListener {

	/**
	 * Unlike the real AdListener, only these two callbacks exist.
	 */
	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
