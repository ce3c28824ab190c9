/*
 * Tells Act_loader when its interstitial ad has been closed.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import com.google.android.gms.ads.AdListener;

class LoaderAdCloseListener extends AdListener {

	final Act_loader activity;

	LoaderAdCloseListener(final Act_loader activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.onInterstitialClosed();
	}
}
