// Stand-in for Facebook Audience Network's NativeAdListener (the ad service is not rebuilt here).
package com.facebook.ads;

/** Callbacks of a {@link NativeAd}; the stand-in only ever calls {@link #onError(Ad, AdError)}. */
public interface NativeAdListener {

	void onAdLoaded(Ad ad);

	void onError(Ad ad, AdError error);

	void onAdClicked(Ad ad);

	void onLoggingImpression(Ad ad);

	void onMediaDownloaded(Ad ad);
}
