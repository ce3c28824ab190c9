package com.solrator.dual.photo.frames.marathi.shivaji;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class CreationNativeAdListener implements com.facebook.ads.ar {
	final Act_Creation activity;

	CreationNativeAdListener(Act_Creation activity) {
		this.activity = activity;
	}

	/**
	 * Fills the ad views only when this callback is for the activity's current nativeAd; every
	 * other callback does nothing.
	 */
	@Override
	public void a(Ad ad) {
		if (activity.nativeAd != null && activity.nativeAd == ad) {
			activity.populateNativeAd(activity.nativeAd);
		}
	}

	@Override
	public void a(Ad ad, AdError error) {
	}

	@Override
	public void b(Ad ad) {
	}

	@Override
	public void c(Ad ad) {
	}

	@Override
	public void d(Ad ad) {
	}
}
