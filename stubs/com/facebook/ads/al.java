// Stand-in for Facebook Audience Network's native ad (obfuscated name al; the ad service is not rebuilt here).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A native ad that never fills: each load {@link #i()} posts the listener's failure callback with
 * {@link AdError#NO_FILL} to the main looper (so a listener set right after the load still hears
 * it). With no ad loaded, every text is null and there is no call to action.
 */
public class al implements Ad {

	private ar listener;
	private final List<View> registeredViews = new ArrayList<View>();

	public al(Context context, String placementId) {
	}

	public void a(ar listener) {
		this.listener = listener;
	}

	/** Loads the ad: always answers "no fill". */
	public void i() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.a(al.this, AdError.NO_FILL);
				}
			}
		});
	}

	/** Unregisters the views of an earlier {@link #a(View, MediaView, AdIconView, List)}. */
	public void v() {
		registeredViews.clear();
	}

	/** Title. */
	public String m() {
		return null;
	}

	/** Body. */
	public String n() {
		return null;
	}

	/** Call-to-action label. */
	public String o() {
		return null;
	}

	/** Social context. */
	public String p() {
		return null;
	}

	/** "Sponsored" label. */
	public String q() {
		return null;
	}

	/** Whether the ad has a call to action. */
	public boolean k() {
		return false;
	}

	/** Registers the ad's layout and its clickable views. */
	public void a(View adView, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
		registeredViews.clear();
		registeredViews.addAll(clickableViews);
	}
}
