/*
 * Shows Act_Share's native ad once it loads, but only if the loaded ad is the same object
 * Act_Share still holds in nativeAd. Errors, clicks, impressions and media downloads are ignored.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import com.facebook.ads.Ad;

class FacebookAdListener3 implements com.facebook.ads.NativeAdListener {

	final Act_Share activity;

	FacebookAdListener3(Act_Share activity) {
		this.activity = activity;
	}

	public void onAdLoaded(Ad ad) {
		if ((this.activity.nativeAd != null)
				&& (this.activity.nativeAd == ad)) {
			this.activity.showNativeAd(
					this.activity.nativeAd);
		}
	}

	public void onError(Ad ad,
			com.facebook.ads.AdError error) {
	}

	public void onAdClicked(Ad ad) {
	}

	public void onLoggingImpression(Ad ad) {
	}

	public void onMediaDownloaded(Ad ad) {
	}

}
