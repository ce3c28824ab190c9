/*
 * Relays native ad callbacks from the com.facebook.ads library to Act_Creation. Only a successful
 * load is acted on, by handing the activity's current nativeAd to populateNativeAd; every other
 * callback is ignored.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class CreationNativeAdListener implements com.facebook.ads.NativeAdListener {
	/**
	 * This activity's nativeAd field is compared by reference with the ad in each callback.
	 */
	final Act_Creation activity;

	CreationNativeAdListener(Act_Creation activity) {
		this.activity = activity;
	}

	/**
	 * Fills the ad views only when this callback is for the activity's current nativeAd; every
	 * other callback does nothing.
	 */
	@Override
	public void onAdLoaded(Ad ad) {
		if (activity.nativeAd != null && activity.nativeAd == ad) {
			activity.populateNativeAd(activity.nativeAd);
		}
	}

	/**
	 * Errors are dropped, so after a failed load the ad views are never filled.
	 */
	@Override
	public void onError(Ad ad, AdError error) {
	}

	@Override
	public void onAdClicked(Ad ad) {
	}

	@Override
	public void onLoggingImpression(Ad ad) {
	}

	@Override
	public void onMediaDownloaded(Ad ad) {
	}
}
