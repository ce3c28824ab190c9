/*
 * Shows a second launcher screen whose start button leads to the landscape frame picker. An
 * interstitial is requested on create and shown by onNextScreenStarted if ready.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * A second launcher entry: its start button opens the landscape frame picker, then the
 * interstitial shows if one is ready.
 */
public class Act_Slash2 extends Activity {

	private InterstitialAd interstitialAd;

	private void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	final void onNextScreenStarted() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	final void onInterstitialClosed() {
		// Requests a fresh ad after one closes, so a later start can show another.
		loadInterstitial();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_slash2);

		interstitialAd = new InterstitialAd(Act_Slash2.this);
		interstitialAd.setAdUnitId(getString(R.string.int_ads));
		// The listener is attached before the first request so the close event reaches it.
		interstitialAd.setAdListener(new InterstitialAdCloseListener(this));
		loadInterstitial();

		findViewById(R.id.btnStart).setOnClickListener(new LandscapeStartClickListener(this));
	}
}
