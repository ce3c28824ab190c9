// Stand-in for Facebook Audience Network's InterstitialAdListener (the ad service is not rebuilt here).
package com.facebook.ads;

/** Callbacks of an {@link InterstitialAd}; the stand-in only ever calls {@link #onError(Ad, AdError)}. */
public interface InterstitialAdListener {

	void onAdLoaded(Ad ad);

	void onError(Ad ad, AdError error);

	void onAdClicked(Ad ad);

	void onLoggingImpression(Ad ad);

	void onInterstitialDisplayed(Ad ad);

	void onInterstitialDismissed(Ad ad);
}
