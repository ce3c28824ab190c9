/*
 * Moves Act_Slash on to its next screen once an ad it listens to is closed, by calling
 * startNextActivity.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import com.google.android.gms.ads.AdListener;

class AdClosedListener2 extends AdListener {

	final Act_Slash activity;

	AdClosedListener2(Act_Slash splash) {
		this.activity = splash;
	}

	public void onAdClosed() {
		this.activity.startNextActivity();
	}

}
