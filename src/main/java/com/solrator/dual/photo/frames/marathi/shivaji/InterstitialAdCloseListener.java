/*
 * Tells Act_Slash2 when its interstitial ad has been closed.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import com.google.android.gms.ads.AdListener;

class InterstitialAdCloseListener extends AdListener {

	final Act_Slash2 activity;

	InterstitialAdCloseListener(final Act_Slash2 activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.onInterstitialClosed();
	}

}
