/*
 * Asks the activity to load a new interstitial each time the shown ad is closed.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
	final Act_Frame_Land activity;
	
	AdClosedListener(Act_Frame_Land land) {
		activity = land;
	}
	
	@Override
	public void onAdClosed() {
		activity.loadInterstitial();
	}

	
}
