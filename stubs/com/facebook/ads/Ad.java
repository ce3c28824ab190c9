// Stand-in for Facebook Audience Network's Ad (the ad service is not rebuilt here).
package com.facebook.ads;

/** An ad handed to listener callbacks: the native ad {@link al} or the interstitial {@link w}. */
public interface Ad {
}
