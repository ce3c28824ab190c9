package com.solrator.dual.photo.frames.marathi.shivaji;

import com.facebook.ads.a_2;

class FacebookAdListener3 implements com.facebook.ads.ar {

	final Act_Share activity;

	FacebookAdListener3(Act_Share share) {
		this.activity = share;
	}

	/**
	 * Shows the native ad only when this callback is for the activity's current nativeAd instance;
	 * other callbacks do nothing.
	 */
	public void a(a_2 ad) {
		if ((this.activity.nativeAd != null)
				&& (this.activity.nativeAd == ad)) {
			this.activity.showNativeAd(
					this.activity.nativeAd);
		}
	}

	public void a(a_2 ad,
			com.facebook.ads.h error) {
	}

	public void b(a_2 ad) {
	}

	public void c(a_2 ad) {
	}

	public void d(a_2 ad) {
	}

}
