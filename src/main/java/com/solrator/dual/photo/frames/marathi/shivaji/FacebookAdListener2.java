/*
 * Ties the activity's Facebook interstitial to its progress dialog. A loaded ad is passed on to
 * delayShowAd. A load error, the ad being displayed or the ad being dismissed each close the
 * dialog if it is still showing. Clicks and impressions are ignored.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class FacebookAdListener2 implements com.facebook.ads.InterstitialAdListener {
	final Act_Frame_Land activity;
	
	FacebookAdListener2(Act_Frame_Land land) {
		this.activity = land;
	}
	
	@Override
	public void onAdLoaded(Ad ad) {
		this.activity.delayShowAd();
	}

	@Override
	public void onError(Ad ad, AdError error) {
		if (activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
	}

	@Override
	public void onAdClicked(Ad ad) {

	}

	@Override
	public void onLoggingImpression(Ad ad) {

	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {
		if (activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
		if (activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
	}
}
