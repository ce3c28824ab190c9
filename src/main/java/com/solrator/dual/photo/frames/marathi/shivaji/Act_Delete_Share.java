/*
 * Shows one saved image, whose path comes from the "imgPath" intent extra, with delete and share
 * buttons, a Facebook native ad and an AdMob interstitial. onCreate sets up both ads inside a try
 * block, so an ad failure does not stop the image and buttons from being set up after it. The path
 * is kept in the static imagePath, where code outside an instance can read it. showInterstitial
 * and loadInterstitial cooperate: showing needs a loaded ad, and otherwise another request is
 * sent. onDestroy recycles the decoded bitmap.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class Act_Delete_Share extends Activity {

	private Bitmap bitmap;
	private ImageView bitmapView;
	private ImageView deleteButton;
	private ImageView shareButton;
	/**
	 * Static, so it is shared by all instances and overwritten by each onCreate.
	 */
	public static String imagePath;

	private InterstitialAd interstitialAd;

	private LinearLayout adContainer;
	private LinearLayout adLayout;
	com.facebook.ads.NativeAd nativeAd;
	private RelativeLayout adContainerLayout;

	/**
	 * If no ad is loaded yet, this call shows nothing and only asks for another load.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else
			loadInterstitial();
	}

	final void populateNativeAd(final com.facebook.ads.NativeAd nativeAd) {

		// Detaches the ad from earlier views before it is bound to the layout inflated here.
		nativeAd.unregisterView();

		adContainer = (LinearLayout) findViewById(R.id.native_ad_container);

		// Add the Ad view into the ad container.
		LayoutInflater inflater = LayoutInflater.from(Act_Delete_Share.this);
		// Uses the larger 300 layout, unlike the grid screen's 150 layout.
		adLayout = (LinearLayout) inflater.inflate(
				R.layout.native_ad_layout_300, adContainer, false);
		adContainer.addView(adLayout);

		// Create native UI using the ad metadata.
		LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
		com.facebook.ads.AdChoicesView adChoicesView = new com.facebook.ads.AdChoicesView(Act_Delete_Share.this, nativeAd, true);
		adChoicesContainer.addView(adChoicesView, 0);
		AdIconView nativeAdIcon = (AdIconView) adLayout
				.findViewById(R.id.native_ad_icon);
		TextView nativeAdTitle = (TextView) adLayout
				.findViewById(R.id.native_ad_title);
		MediaView nativeAdMedia = (MediaView) adLayout
				.findViewById(R.id.native_ad_media);
		TextView nativeAdSocialContext = (TextView) adLayout
				.findViewById(R.id.native_ad_social_context);
		TextView nativeAdBody = (TextView) adLayout
				.findViewById(R.id.native_ad_body);
		TextView sponsoredLabel = (TextView) adLayout
				.findViewById(R.id.native_ad_sponsored_label);
		Button nativeAdCallToAction = (Button) adLayout
				.findViewById(R.id.native_ad_call_to_action);

		// Set the Text.
		nativeAdTitle.setText(nativeAd.getAdvertiserName());

		nativeAdBody.setText(nativeAd.getAdBodyText());
		nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
		// INVISIBLE keeps the button's space in the layout when the ad has no call to action.
		nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE
				: View.INVISIBLE);
		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
		sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

		// Create a list of clickable views
		List<View> clickableViews = new ArrayList<View>();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);

		// Register the Title and CTA button to listen for clicks.
		nativeAd.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews);

	}

	final void loadInterstitial() {
		// Sends a request only while the ad exists and none is loaded. Every request is tagged as
		// child-directed.
		if (interstitialAd != null && !interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	private void loadNativeAd() {
		nativeAd = new com.facebook.ads.NativeAd(Act_Delete_Share.this,
				getString(R.string.FB_nativeAd));
		nativeAd.setAdListener(new FacebookAdListener(this));
		nativeAd.loadAd();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires this before setContentView, which is why it comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.act_delete_share);
		// An exception at any step skips the rest of the ad setup, but not the image and button
		// setup after the block.
		try {

			adContainerLayout = (RelativeLayout) findViewById(R.id.native_ad_container123);

			// Offline, the native ad area is collapsed to zero height, and the ads are still
			// requested.
			if (!NetworkUtil.isNetworkAvailable(getApplicationContext()))
				adContainerLayout.getLayoutParams().height = 0;
			
			loadNativeAd();

			interstitialAd = new InterstitialAd(Act_Delete_Share.this);
			interstitialAd.setAdUnitId(Act_Delete_Share.this
					.getString(R.string.int_ads));
			// The listener is attached before the first load, so it is in place for that request's
			// callbacks.
			interstitialAd.setAdListener(new AdCloseListener2(this));
			this.loadInterstitial();
		} catch (Exception ex) {

		}
		this.bitmapView = ((ImageView) findViewById(R.id.imageViewBitmap));
		this.deleteButton = ((ImageView) super.findViewById(R.id.img_delete));
		this.shareButton = ((ImageView) super.findViewById(R.id.img_share));
		// A missing extra gives null, and decodeFile then returns null, leaving the image view
		// empty.
		imagePath = getIntent().getStringExtra("imgPath");
		this.bitmap = BitmapFactory.decodeFile(imagePath);
		this.bitmapView.setImageBitmap(this.bitmap);
		this.bitmapView.invalidate();
		this.deleteButton.setOnClickListener(new DeleteClickListener(this));
		this.shareButton.setOnClickListener(new ShareClickListener(this));
	}

	@Override
	protected void onDestroy() {
		try {
			// Recycling frees the pixel memory, and nulling the field keeps a recycled bitmap from
			// being used again.
			if (this.bitmap != null) {
				this.bitmap.recycle();
				this.bitmap = null;
			}

			// Only a hint to the runtime; any failure here is swallowed so super.onDestroy still
			// runs.
			System.gc();
		} catch (Exception e) {
		}

		super.onDestroy();
	}
}
