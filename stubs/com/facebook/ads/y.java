// Stand-in for Facebook Audience Network's interstitial ad listener (obfuscated name y; the ad service is not rebuilt here).
package com.facebook.ads;

/** Callbacks of an interstitial {@link w}; the stand-in only ever calls {@link #a(Ad, AdError)}. */
public interface y {

	/** The ad loaded. */
	void a(Ad ad);

	/** The ad failed to load. */
	void a(Ad ad, AdError error);

	void b(Ad ad);

	void c(Ad ad);

	void d(Ad ad);

	void e(Ad ad);
}
