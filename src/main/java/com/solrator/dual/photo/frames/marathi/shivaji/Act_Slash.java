/*
 * Runs the main menu. canProceed gates actions on the storage permission. An interstitial is
 * requested on create and again through onCreationOpened. Back either shows that ad or asks for
 * confirmation before startNextActivity opens the exit screen. A native ad is also requested on
 * create; showNativeAd presents it in its own dialog.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu: portrait and landscape frame pickers, my creations, more apps and rate. A native ad
 * shows in a dialog once it loads; Back asks before leaving for the exit screen.
 */
public class Act_Slash extends Activity {

	/**
	 * Request code for the storage permission request, identifying its result.
	 */
	private static final int REQUEST_STORAGE = 1;

	private InterstitialAd interstitialAd;
	com.facebook.ads.NativeAd nativeAd;

	/**
	 * True when the storage permission is granted; otherwise it asks for it and returns false.
	 */
	final boolean canProceed() {
		// Below API 23 the permission is granted at install, and the short-circuit keeps the API
		// 23 calls checkSelfPermission and requestPermissions from running on older systems.
		if (Build.VERSION.SDK_INT < 23
				|| checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
			return true;
		// Both storage permissions are asked for together; the answer arrives asynchronously, so
		// false means the action cannot go ahead yet.
		requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_EXTERNAL_STORAGE }, REQUEST_STORAGE);
		return false;
	}

	/**
	 * Opens the exit screen and finishes the menu.
	 */
	final void startNextActivity() {
		startActivity(new Intent(Act_Slash.this, Act_Exit.class));
		// Finishing means Back from the exit screen does not return to the menu.
		finish();
	}

	final void onCreationOpened() {
		// loadInterstitial requests a new ad only when none is loaded.
		loadInterstitial();
	}

	private void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * Fills native_ad_layout_150 from the ad and shows it in a dialog with a close button.
	 */
	final void showNativeAd(final com.facebook.ads.NativeAd nativeAd) {

		// Detaches the ad from any earlier views before binding it to this dialog.
		nativeAd.unregisterView();

		// Each call builds a new dialog around the ad.
		Dialog dialog = new Dialog(Act_Slash.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_native_ad);

		LinearLayout adContainer = (LinearLayout) dialog.findViewById(R.id.native_ad_container);
		LinearLayout adLayout = (LinearLayout) LayoutInflater.from(Act_Slash.this).inflate(
				R.layout.native_ad_layout_150, adContainer, false);
		adContainer.addView(adLayout);

		LinearLayout adChoicesContainer = (LinearLayout) dialog.findViewById(R.id.ad_choices_container);
		adChoicesContainer.addView(new com.facebook.ads.AdChoicesView(Act_Slash.this, nativeAd, true), 0);
		AdIconView nativeAdIcon = (AdIconView) adLayout.findViewById(R.id.native_ad_icon);
		TextView nativeAdTitle = (TextView) adLayout.findViewById(R.id.native_ad_title);
		MediaView nativeAdMedia = (MediaView) adLayout.findViewById(R.id.native_ad_media);
		TextView nativeAdSocialContext = (TextView) adLayout
				.findViewById(R.id.native_ad_social_context);
		TextView nativeAdBody = (TextView) adLayout.findViewById(R.id.native_ad_body);
		TextView sponsoredLabel = (TextView) adLayout
				.findViewById(R.id.native_ad_sponsored_label);
		Button nativeAdCallToAction = (Button) adLayout
				.findViewById(R.id.native_ad_call_to_action);

		nativeAdTitle.setText(nativeAd.getAdvertiserName());
		nativeAdBody.setText(nativeAd.getAdBodyText());
		nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
		nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
		sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

		List<View> clickableViews = new ArrayList<View>();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);
		// Only the title and call-to-action react to taps.
		nativeAd.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews);

		// The close button dismisses this dialog.
		dialog.findViewById(R.id.btnCloseAd).setOnClickListener(
				new DialogDismissListener(this, dialog));
		dialog.show();
	}

	private void loadNativeAd() {
		nativeAd = new com.facebook.ads.NativeAd(Act_Slash.this,
				getString(R.string.FB_nativeAd));
		nativeAd.setAdListener(new FacebookAdLoadListener(this));
		nativeAd.loadAd();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_slash);

		findViewById(R.id.btnPortrait).setOnClickListener(new PortraitFrameClickListener(this));
		findViewById(R.id.btnLandscape).setOnClickListener(new LandscapeFrameClickListener(this));
		findViewById(R.id.btnCreation).setOnClickListener(new CreationClickListener(this));
		findViewById(R.id.btnMoreApps).setOnClickListener(new MoreAppsClickListener(this));
		findViewById(R.id.btnRate).setOnClickListener(new RateAppClickListener2(this));

		loadNativeAd();

		// Created before loadInterstitial and onBackPressed, both of which dereference it.
		interstitialAd = new InterstitialAd(Act_Slash.this);
		interstitialAd.setAdUnitId(getString(R.string.int_ads));
		interstitialAd.setAdListener(new AdClosedListener2(this));
		loadInterstitial();
	}

	/**
	 * Shows the interstitial when one is ready (closing it leads to the exit screen); otherwise
	 * asks before exiting.
	 */
	@Override
	public void onBackPressed() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
			// Returning here keeps the exit confirmation from also appearing.
			return;
		}
		new AlertDialog.Builder(Act_Slash.this)
				.setMessage("Do you want to exit?")
				.setPositiveButton("Yes", new ExitDialogListener(this))
				.setNegativeButton("No", new CancelExitDialogListener(this))
				.show();
	}
}
