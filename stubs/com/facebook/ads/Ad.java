// Stand-in for Facebook Audience Network's Ad (the ad service is not rebuilt here).
package com.facebook.ads;

/** An ad handed to listener callbacks: the {@link NativeAd} or the {@link InterstitialAd}. */
public interface Ad {
}
