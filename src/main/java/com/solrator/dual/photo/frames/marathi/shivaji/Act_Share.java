/*
 * Shows a saved image with share, rate and more-apps buttons under a native ad. onCreate picks the
 * image path from AppConstants.shareMode, decodes that file into bitmap and requests the ad.
 * showNativeAd fills native_ad_layout_300 from a loaded ad and binds it for clicks. onDestroy
 * recycles the decoded bitmap.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the image being shared (shareMode 1: Act_Delete_Share.imagePath, otherwise the last save,
 * dcim/<folderName>/<savedImageName>.PNG) with share, rate and more-apps buttons and a native ad.
 */
public class Act_Share extends Activity {

	/**
	 * Owned by this activity and recycled in onDestroy; null when the file could not be decoded.
	 */
	private Bitmap bitmap;
	com.facebook.ads.NativeAd nativeAd;

	/**
	 * The file's Uri for other apps. The app targets API 22, so a file Uri may leave the app.
	 */
	public static Uri getFileUri(Context context, File file) {
		return Uri.fromFile(file);
	}

	/**
	 * The base URL with a trailing slash, so a relative path can be appended.
	 */
	public static String buildUrl(String baseUrl) {
		// For example, "base" becomes "base/", while "base/" is returned unchanged.
		return baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
	}

	private void loadNativeAd() {
		nativeAd = new com.facebook.ads.NativeAd(Act_Share.this,
				getString(R.string.FB_nativeAd));
		// The listener is set before loadAd so it receives the load events.
		nativeAd.setAdListener(new FacebookAdListener3(this));
		nativeAd.loadAd();
	}

	final void showNativeAd(final com.facebook.ads.NativeAd nativeAd) {

		// Detaches the ad from any views it was bound to before binding it to the new layout.
		nativeAd.unregisterView();

		LinearLayout adContainer = (LinearLayout) findViewById(R.id.native_ad_container);
		LinearLayout adLayout = (LinearLayout) LayoutInflater.from(Act_Share.this).inflate(
				R.layout.native_ad_layout_300, adContainer, false);
		// Inflated without attaching, so the container supplies the layout params, then added
		// explicitly.
		adContainer.addView(adLayout);

		LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
		// Index 0 places the AdChoices view first in its container.
		adChoicesContainer.addView(new com.facebook.ads.AdChoicesView(Act_Share.this, nativeAd, true), 0);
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
		// INVISIBLE rather than GONE keeps the button's space in the layout.
		nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
		sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

		// Only the title and call-to-action react to taps; the media and icon views are passed to
		// the SDK separately.
		List<View> clickableViews = new ArrayList<View>();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);
		nativeAd.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.act_share);

		// Offline, the ad area collapses to zero height.
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext()))
			((RelativeLayout) findViewById(R.id.native_ad_container123)).getLayoutParams().height = 0;
		loadNativeAd();

		String path;
		// Mode 1 shares the path held by Act_Delete_Share; any other mode uses the file name from
		// the last save.
		if (AppConstants.shareMode == 1) {
			path = Act_Delete_Share.imagePath;
		} else {
			path = Environment.getExternalStorageDirectory() + "/dcim/"
					+ AppConstants.folderName + "/" + FrameApplication.savedImageName + ".PNG";
		}
		// decodeFile yields null for a missing or unreadable file, leaving the image view empty.
		this.bitmap = BitmapFactory.decodeFile(path);
		((ImageView) findViewById(R.id.imageViewShare)).setImageBitmap(this.bitmap);

		findViewById(R.id.btn_share).setOnClickListener(new ShareImageClickListener(this));
		findViewById(R.id.btn_rate).setOnClickListener(new RateAppClickListener(this));
		findViewById(R.id.btn_more_apps).setOnClickListener(new OpenPlayStoreClickListener(this));
	}

	@Override
	protected void onDestroy() {
		if (this.bitmap != null) {
			// Recycled before super.onDestroy and then nulled so the freed bitmap is not used
			// again.
			this.bitmap.recycle();
			this.bitmap = null;
		}
		super.onDestroy();
	}
}
