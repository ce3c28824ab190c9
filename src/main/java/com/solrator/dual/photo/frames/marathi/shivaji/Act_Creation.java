/*
 * Lists the images saved under the external storage root's "dcim/<AppConstants.folderName>/"
 * folder in a grid, with a Facebook native ad above it. onCreate sets the layout, collapses the ad
 * area when there is no network and starts the ad load. Each onResume calls loadImages to rebuild
 * imageList from disk, then either creates the adapter and click listener on the first pass or
 * hands the new list to the existing adapter through updateData. An empty list swaps the grid for
 * a message view, and onDestroy releases the adapter.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.bramerel.frame.common.data.model.SavedImageInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class Act_Creation extends Activity {
	/**
	 * Raw list of SavedImageInfo entries; loadImages replaces it with a new list rather than
	 * clearing it, so the adapter sees new data only through updateData.
	 */
	ArrayList imageList;
	private GridView gridView;
	/**
	 * Static and shared by every instance; the pattern gives a short month name, day of month,
	 * 12-hour hour and minute, then an AM/PM marker.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"MMM dd hh:mm aaa");
	private SavedImageAdapter imageAdapter;

	private LinearLayout adContainer;
	private LinearLayout adLayout;
	com.facebook.ads.NativeAd nativeAd;
	private RelativeLayout adContainerLayout;

	public Act_Creation() {
		imageList = new ArrayList();
	}

	private void loadNativeAd() {
		nativeAd = new com.facebook.ads.NativeAd(Act_Creation.this,
				getString(R.string.FB_nativeAd));
		nativeAd.setAdListener(new CreationNativeAdListener(this));
		nativeAd.loadAd();
	}

	final void populateNativeAd(final com.facebook.ads.NativeAd nativeAd) {

		// Detaches the ad from any views it was bound to before, so it can be registered against
		// the newly inflated layout below.
		nativeAd.unregisterView();

		adContainer = (LinearLayout) findViewById(R.id.native_ad_container);

		// Add the Ad view into the ad container.
		LayoutInflater inflater = LayoutInflater.from(Act_Creation.this);
		// Inflated with attachToRoot false and then added explicitly; each call adds one more ad
		// layout to the container.
		adLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_150, adContainer, false);
		adContainer.addView(adLayout);

		// Create native UI using the ad metadata.
		LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
		com.facebook.ads.AdChoicesView adChoicesView = new com.facebook.ads.AdChoicesView(Act_Creation.this, nativeAd, true);
		// Index 0 puts the AdChoices view ahead of any children the container already holds.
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
		// INVISIBLE rather than GONE, so the button keeps its space in the layout when the ad has
		// no call to action.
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

	/**
	 * Rebuilds the list from scratch on every call. If the folder does not exist or cannot be
	 * listed, the list stays empty.
	 */
	private void loadImages() {
		imageList = new ArrayList();
		// For example, with folderName "Frames" the path is the storage root followed by
		// "/dcim/Frames/".
		String folderPath = Environment.getExternalStorageDirectory()
				.toString() + "/dcim/"
				+ AppConstants.folderName + "/";

		File folder = new File(folderPath);
		if (folder.exists()) {
			// Only files the filter accepts are returned, and listFiles returns null on an I/O
			// error.
			File[] files = folder.listFiles(new ImageFileFilter(this));
			// null when the folder cannot be listed; the list then stays empty.
			if (files == null)
				return;
			// Order comes from the comparator, and the grid shows entries in this order.
			Arrays.sort(files, new ImageFileComparator(this));
			for (int i = 0; i < files.length; i++) {
				// Each entry pairs the file's last-modified time, formatted with dateFormat, with
				// its absolute path.
				imageList.add(new SavedImageInfo(
						dateFormat.format(new Date(files[i].lastModified())), files[i].getAbsolutePath()));
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_creation);

		adContainerLayout = (RelativeLayout) findViewById(R.id.native_ad_container123);

		// Offline, the ad area is collapsed to zero height, but the ad load below is still
		// requested.
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext()))
			adContainerLayout.getLayoutParams().height = 0;
		
		// The listener gets this activity so that it can reach populateNativeAd.
		loadNativeAd();
	}

	@Override
	protected void onDestroy() {
		try {
			// Any exception from release is swallowed so that super.onDestroy is still reached.
			if (this.imageAdapter != null)
				this.imageAdapter.release();
		} catch (Exception e) {
		}

		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Runs on every resume, so images saved while this screen was in the background appear
		// when the user returns.
		this.loadImages();
		this.gridView = (GridView) findViewById(R.id.gridViewSaved);
		TextView messageView = (TextView) findViewById(R.id.textViewMessage);
		if (imageList.size() > 0) {
			messageView.setVisibility(View.GONE);
			this.gridView.setVisibility(View.VISIBLE);
			// The adapter and item click listener are set up once; later resumes only push the
			// rebuilt list into the same adapter.
			if (this.imageAdapter == null) {
				this.imageAdapter = new SavedImageAdapter(this,
						R.layout.item_4, this.imageList);
				this.gridView.setAdapter(this.imageAdapter);
				this.gridView
						.setOnItemClickListener(new CreationItemClickListener(this));
			} else {
				this.imageAdapter.updateData(this.imageList);
			}
		} else {
			// The adapter, if any, is left in place holding the previous list.
			this.gridView.setVisibility(View.GONE);
			messageView.setVisibility(View.VISIBLE);
		}

	}

}
