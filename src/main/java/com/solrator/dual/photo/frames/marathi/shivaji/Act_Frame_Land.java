/*
 * Landscape frame picker: ten thumbnails, each with its own click listener, lead to
 * onFrameSelected. That method opens Act_Photo_in_Frame_Land with "type" set to FrameIds.frameIds
 * and "frame" taken from FrameApplication.frameResources at the given index, then tries to show an
 * AdMob interstitial. onCreate shows a non-cancelable progress dialog and starts a Facebook
 * interstitial, an AdMob interstitial and a banner, all inside one try block. onPause and
 * onDestroy destroy the Facebook ad, dismiss the dialog and pause or destroy the banner.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Act_Frame_Land extends Activity {

	private InterstitialAd interstitialAd;
	ProgressDialog progressDialog;

	private ImageView thumbnail1;
	private ImageView thumbnail2;
	private ImageView thumbnail3;
	private ImageView thumbnail4;
	private ImageView thumbnail5;
	private ImageView thumbnail6;
	private ImageView thumbnail7;
	private ImageView thumbnail8;
	private ImageView thumbnail9;
	private ImageView thumbnail10;
	/**
	 * Created only in onCreate and destroyed in both onPause and onDestroy, so after the screen is
	 * resumed there is no live Facebook ad.
	 */
	com.facebook.ads.InterstitialAd facebookInterstitial;

	final void delayShowAd() {
		// new Handler() binds to the calling thread's looper, so the runnable runs on that thread
		// 1500 ms later.
		new Handler().postDelayed(new DismissAndShowAdRunnable(this), 1500L);
	}

	/**
	 * Shows the AdMob ad only if one has finished loading; otherwise it just sends a new request.
	 */
	private void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else
			loadInterstitial();
	}

	final void loadInterstitial() {
		if (interstitialAd != null && !interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * indexValue must be within frameResources, from 0 to length - 1, or the array access throws.
	 */
	protected void onFrameSelected(int indexValue) {
		int frames[] = FrameApplication.frameResources;
		Intent intent = new Intent();
		intent.putExtra("type", FrameIds.frameIds);
		intent.putExtra("frame", frames[indexValue]);
		intent.setClass(Act_Frame_Land.this, Act_Photo_in_Frame_Land.class);
		startActivity(intent);
		// Runs after startActivity, so a loaded ad appears over the newly started screen.
		showInterstitial();
	}

	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_select_frame);

		// A failure at any step skips the remaining ad setup, including the banner lookup, but the
		// thumbnails below are still wired.
		try {

			progressDialog = new ProgressDialog(Act_Frame_Land.this);
			progressDialog.setMessage("Showing AD...");
			progressDialog.setCancelable(false);
			// Not cancelable, so only code can close it.
			progressDialog.show();

			facebookInterstitial = new com.facebook.ads.InterstitialAd(this,
					getString(R.string.FB_interstitialAd));
			facebookInterstitial.loadAd();
			facebookInterstitial
					.setAdListener(new FacebookAdListener2(this));

			interstitialAd = new InterstitialAd(Act_Frame_Land.this);
			interstitialAd.setAdUnitId(Act_Frame_Land.this
					.getString(R.string.int_ads));
			interstitialAd.setAdListener(new AdClosedListener(this));
			this.loadInterstitial();

			adView = (AdView) findViewById(R.id.mainLayout1);

			// Offline, the banner is not requested and its area is collapsed to zero height.
			if (NetworkUtil.isNetworkAvailable(getApplicationContext())) {
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
						.tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			}
			else
				adView.getLayoutParams().height = 0;

		} catch (Exception ex) {
		}

		this.thumbnail1 = ((ImageView) findViewById(R.id.imgSmall1));
		this.thumbnail2 = ((ImageView) findViewById(R.id.imgSmall2));
		this.thumbnail3 = ((ImageView) findViewById(R.id.imgSmall3));
		this.thumbnail4 = ((ImageView) findViewById(R.id.imgSmall4));
		this.thumbnail5 = ((ImageView) findViewById(R.id.imgSmall5));
		this.thumbnail6 = ((ImageView) findViewById(R.id.imgSmall6));
		this.thumbnail7 = ((ImageView) findViewById(R.id.imgSmall7));
		this.thumbnail8 = ((ImageView) findViewById(R.id.imgSmall8));
		this.thumbnail9 = ((ImageView) findViewById(R.id.imgSmall9));
		this.thumbnail10 = ((ImageView) findViewById(R.id.imgSmall10));
		// Each thumbnail gets its own listener class, constructed with this activity.
		this.thumbnail1.setOnClickListener(new FrameChoice0ClickListener(this));
		this.thumbnail2.setOnClickListener(new FrameChoice1ClickListener(this));
		this.thumbnail3.setOnClickListener(new FrameChoice2ClickListener(this));
		this.thumbnail4.setOnClickListener(new FrameChoice3ClickListener(this));
		this.thumbnail5.setOnClickListener(new FrameChoice4ClickListener(this));
		this.thumbnail6.setOnClickListener(new FrameChoice5ClickListener(this));
		this.thumbnail7.setOnClickListener(new LandThumb7Click(this));
		this.thumbnail8.setOnClickListener(new FrameChoice7ClickListener(this));
		this.thumbnail9.setOnClickListener(new FrameChoice8ClickListener(this));
		this.thumbnail10.setOnClickListener(new FrameChoice9ClickListener(this));
	}

	@Override
	protected void onDestroy() {
		// Exceptions here are swallowed so super.onDestroy always runs.
		try {

			if (facebookInterstitial != null)
				facebookInterstitial.destroy();

			if ((this.progressDialog.isShowing()) || (this.progressDialog != null))
				this.progressDialog.dismiss();

			if (this.adView != null)
				this.adView.destroy();
		} catch (Exception e) {
		}

		super.onDestroy();
	}

	@Override
	protected void onPause() {
		try {

			if (facebookInterstitial != null)
				facebookInterstitial.destroy();

			if ((this.progressDialog.isShowing()) || (this.progressDialog != null))
				this.progressDialog.dismiss();

			// The banner is paused before super.onPause and resumed after super.onResume.
			if (this.adView != null)
				this.adView.pause();
		} catch (Exception e) {
		}

		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.adView != null)
			this.adView.resume();
	}

}
