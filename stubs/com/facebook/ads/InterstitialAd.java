// Stand-in for Facebook Audience Network's InterstitialAd (the ad service is not rebuilt here).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An interstitial that never fills: each load {@link #loadAd()} posts the listener's failure
 * callback with {@link AdError#NO_FILL} to the main looper (so a listener set right after the load
 * still hears it), unless the ad is destroyed first. It is never loaded and never shows.
 */
public class InterstitialAd implements Ad {

	private InterstitialAdListener listener;
	private boolean destroyed;

	/**
	 * Both arguments are ignored; the real ad uses the placement ID to request its ad.
	 */
	public InterstitialAd(Context context, String placementId) {
	}

	/** Loads the ad: always answers "no fill". */
	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null && !destroyed) {
					listener.onError(InterstitialAd.this, AdError.NO_FILL);
				}
			}
		});
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public boolean isAdInvalidated() {
		return destroyed;
	}

	public void destroy() {
		destroyed = true;
	}

	/** Whether an ad is loaded: never. */
	public boolean isAdLoaded() {
		return false;
	}

	/** Shows the ad if loaded; nothing is, so it returns false. */
	public boolean show() {
		return false;
	}
}
