/*
 * Receives native ad events for Act_Delete_Share. It reacts only to a finished load, passing the
 * ad to populateNativeAd, and ignores errors, clicks and impressions.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import com.facebook.ads.Ad;

class FacebookAdListener implements com.facebook.ads.NativeAdListener {
    final Act_Delete_Share activity;

    FacebookAdListener(Act_Delete_Share activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check skips a callback for any ad other than the one the activity currently
        // holds, such as an ad it has since replaced.
        if (activity.nativeAd != null && activity.nativeAd == ad) {
            activity.populateNativeAd(activity.nativeAd);
        }
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, com.facebook.ads.AdError error) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
