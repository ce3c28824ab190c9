/*
 * When a native ad finishes loading, hands it to Act_Slash.showNativeAd, but only if it is the
 * same non-null object as Act_Slash.nativeAd. All other ad callbacks are left empty.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class FacebookAdLoadListener implements com.facebook.ads.NativeAdListener {

	final Act_Slash activity;

	FacebookAdLoadListener(Act_Slash splash) {
		this.activity = splash;
	}

	public void onAdLoaded(Ad ad) {
		if ((this.activity.nativeAd != null)
				&& (this.activity.nativeAd == ad)) {
			this.activity.showNativeAd(this.activity.nativeAd);
		}
	}

	public void onError(Ad ad, AdError error) {
	}

	public void onAdClicked(Ad ad) {
	}

	public void onLoggingImpression(Ad ad) {
	}

	public void onMediaDownloaded(Ad ad) {
	}

}
