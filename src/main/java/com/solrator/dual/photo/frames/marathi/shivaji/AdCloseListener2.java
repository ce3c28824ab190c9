/*
 * Asks the given Act_Delete_Share to load a new interstitial whenever the ad this listener is
 * attached to is closed.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import com.google.android.gms.ads.AdListener;

class AdCloseListener2 extends AdListener {
	final Act_Delete_Share activity;

	AdCloseListener2( Act_Delete_Share activity) {
		this.activity = activity;
	}

	public void onAdClosed() {
		activity.loadInterstitial();
	}
}
