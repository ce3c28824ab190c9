/*
 * Runs full screen with no title bar. It hands its album container and itself, as the selection
 * listener, to AlbumManager, then waits for onPathSelected. Back press returns RESULT_CANCELED. A
 * banner ad is loaded only when the network is available and follows the activity's pause, resume
 * and destroy.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Album picker built by AlbumManager. It returns the chosen path in "path" with RESULT_OK.
 */
public class Act_Gallery extends Activity implements ItemSelectionListener {
	private LinearLayout albumContainer;
	private AlbumManager albumManager;
	/**
	 * Static, so it is shared across instances; onCreate resets it to 0 each time the screen is
	 * created.
	 */
	public static int albumPosition = 0;
	private AdView adView;

	@Override
	public void onPathSelected(String inputPath) {
		Intent intent = new Intent();
		intent.putExtra("path", inputPath);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onBackPressed() {
		// The result must be set before finish, or the caller will not receive it.
		setResult(RESULT_CANCELED);
		finish();
		super.onBackPressed();
	}

	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, as Android requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Hides the status bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.act_gallery);
		albumContainer = (LinearLayout) findViewById(R.id.linear_album);
		// This activity is passed both as the context and as the ItemSelectionListener that
		// receives the chosen path.
		albumManager = new AlbumManager(this, albumContainer, this);
		albumPosition = 0;

		adView = (AdView) findViewById(R.id.mainLayout1);
		// Offline, the banner is not requested and its area is collapsed to zero height.
		if (NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					.tagForChildDirectedTreatment(true).build();
			adView.loadAd(adRequest);
		} else
			adView.getLayoutParams().height = 0;
	}

	@Override
	protected void onDestroy() {
		if (adView != null)
			adView.destroy();
		// Only a hint to the runtime, run after the banner is destroyed.
		System.gc();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		try {

			// Unlike onResume, the pause call is wrapped so that an exception cannot stop
			// super.onPause.
			if (adView != null)
				adView.pause();
		} catch (Exception e) {
		}

		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null)
			adView.resume();
	}
}
