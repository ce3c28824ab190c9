// Stand-in for Facebook Audience Network's native ad listener (obfuscated name ar; the ad service is not rebuilt here).
package com.facebook.ads;

/** Callbacks of a native ad {@link al}; the stand-in only ever calls {@link #a(Ad, AdError)}. */
public interface ar {

	/** The ad loaded. */
	void a(Ad ad);

	/** The ad failed to load. */
	void a(Ad ad, AdError error);

	void b(Ad ad);

	void c(Ad ad);

	void d(Ad ad);
}
