// Stand-in for Facebook Audience Network's NativeAd (the ad service is not rebuilt here).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A native ad that never fills: each load {@link #loadAd()} posts the listener's failure callback
 * with {@link AdError#NO_FILL} to the main looper (so a listener set right after the load still
 * hears it). With no ad loaded, every text is null and there is no call to action.
 */
public class NativeAd implements Ad {

	private NativeAdListener listener;
	private final List<View> registeredViews = new ArrayList<View>();

	public NativeAd(Context context, String placementId) {
	}

	public void setAdListener(NativeAdListener listener) {
		this.listener = listener;
	}

	/** Loads the ad: always answers "no fill". */
	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onError(NativeAd.this, AdError.NO_FILL);
				}
			}
		});
	}

	/** Unregisters the views of an earlier {@link #registerViewForInteraction}. */
	public void unregisterView() {
		registeredViews.clear();
	}

	public String getAdvertiserName() {
		return null;
	}

	public String getAdBodyText() {
		return null;
	}

	public String getAdCallToAction() {
		return null;
	}

	public String getAdSocialContext() {
		return null;
	}

	public String getSponsoredTranslation() {
		return null;
	}

	public boolean hasCallToAction() {
		return false;
	}

	/** Registers the ad's layout and its clickable views. */
	public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView iconView,
			List<View> clickableViews) {
		// Only the clickable list is kept; the other three views are ignored and get no click
		// handlers, while the real SDK fills the media and icon views.
		registeredViews.clear();
		registeredViews.addAll(clickableViews);
	}
}
