/*
 * Shows a splash screen that requests an interstitial, then posts LoaderRedirectTask after
 * SPLASH_DELAY. onNextScreenStarted shows the ad if ready, and onInterstitialClosed requests
 * another.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The launcher: a splash that loads an interstitial and, after a short delay, moves on to Act_Slash
 * through LoaderRedirectTask.
 */
public class Act_loader extends Activity {

	/**
	 * 2000 ms, so the redirect runs two seconds after onCreate.
	 */
	private static final long SPLASH_DELAY = 2000L;

	private InterstitialAd interstitialAd;

	private void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * Called once Act_Slash has been started: shows the interstitial if one is ready.
	 */
	final void onNextScreenStarted() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	final void onInterstitialClosed() {
		loadInterstitial();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_loader);

		interstitialAd = new InterstitialAd(Act_loader.this);
		interstitialAd.setAdUnitId(getString(R.string.int_ads));
		interstitialAd.setAdListener(new LoaderAdCloseListener(this));
		loadInterstitial();

		// The Handler is created on the main thread, so the task runs there; the ad has only the
		// delay to load and may not be ready when it runs.
		new Handler().postDelayed(new LoaderRedirectTask(this), SPLASH_DELAY);
	}
}
