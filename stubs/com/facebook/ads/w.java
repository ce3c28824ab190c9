// Stand-in for Facebook Audience Network's interstitial ad (obfuscated name w; the ad service is not rebuilt here).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An interstitial that never fills: each load {@link #a()} posts the listener's failure callback
 * with {@link AdError#NO_FILL} to the main looper (so a listener set right after the load still
 * hears it), unless the ad is destroyed first. It is never loaded and never shows.
 */
public class w implements Ad {

	private y listener;
	private boolean destroyed;

	public w(Context context, String placementId) {
	}

	/** Loads the ad: always answers "no fill". */
	public void a() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null && !destroyed) {
					listener.a(w.this, AdError.NO_FILL);
				}
			}
		});
	}

	public void a(y listener) {
		this.listener = listener;
	}

	/** Whether the ad is invalidated (destroyed). */
	public boolean b() {
		return destroyed;
	}

	/** Destroys the ad. */
	public void c() {
		destroyed = true;
	}

	/** Whether an ad is loaded: never. */
	public boolean d() {
		return false;
	}

	/** Shows the ad if loaded; nothing is, so it returns false. */
	public boolean e() {
		return false;
	}
}
