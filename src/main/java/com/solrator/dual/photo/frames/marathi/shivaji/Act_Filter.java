/*
 * Applies a chosen filter to the image named by the "inputpath" extra and returns the saved
 * result. onCreate loads the source bitmap, bounded by the screen size, then builds the filter
 * strip from a 100x100 thumbnail. Each strip selection runs ApplyEffectTask with the chosen
 * FilterItem. The done button leads to effectSave, which either saves filterView's result bitmap
 * through SaveEffectTask or simply finishes. When the save completes, onImageSaved returns the
 * saved path in "savepath" with RESULT_OK. A banner ad follows the activity's pause, resume and
 * destroy.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bramerel.frame.common.listener.save.OnImageSavedListener;
import com.bramerel.frame.filter.model.FilterItem;
import com.bramerel.frame.filter.view.Filter_View_2;
import com.bramerel.frame.filter.view.Filter_View_5;
import com.bramerel.frame.filter.view.ThumbnailLoader;
import com.bramerel.frame.filter.view.OnItemLockedListener;
import com.bramerel.frame.save.BitmapUtil;
import com.bramerel.frame.save.SaveEffectTask;

import java.util.ArrayList;

public class Act_Filter extends Activity implements OnImageSavedListener, OnItemLockedListener {

	Filter_View_5 filterView;
	private Filter_View_2 filterSubView;

	private ImageView doneButton;
	private AdView adView;

	private Point screenSize;
	private String inputPath;
	/**
	 * Stays false until a filter other than index 0 is selected, and decides whether effectSave
	 * saves anything.
	 */
	private boolean effectApplied;

	private Bitmap sourceBitmap;
	ThumbnailLoader filterPreview;

	/**
	 * Full display size in pixels, read from the resource display metrics.
	 */
	private Point getScreenSize() {
		DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
		return new Point(displaymetrics.widthPixels, displaymetrics.heightPixels);
	}

	private void setupFilterViews() {
		// Preview renderer at full screen size working from the full source bitmap.
		filterPreview = new ThumbnailLoader(
				getApplicationContext(), 0, screenSize.x, screenSize.y,
				sourceBitmap);

		// Center-cropped and scaled to 100x100 pixels, so the strip's previews work on a small
		// bitmap.
		final Bitmap thumbnail = ThumbnailUtils.extractThumbnail(
				sourceBitmap, 100, 100);

		ArrayList items = new ArrayList();

		for (String str : AppConstants.filterNames) {

		}

		// The strip gets its own 100x100 preview renderer and the choices in AppConstants.filterTypes.
		filterSubView.populate(
				this.getApplicationContext(),
				new ThumbnailLoader(
						this.getApplicationContext(), 0, 100, 100, thumbnail),
				thumbnail, null, items,
				this.screenSize, AppConstants.filterTypes);
	}

	@Override
	public void onFilterSelected(int position) {
		// Original (index 0, also reported once when the strip is built) is no effect.
		this.effectApplied = position != 0;
		// The position indexes AppConstants.filterTypes directly and must be below its length.
		FilterItem filter = AppConstants.filterTypes[position];
		ApplyEffectTask task = new ApplyEffectTask(this);
		// The task takes its input as an array, so the single filter is wrapped in a one-element
		// array.
		FilterItem[] filters = new FilterItem[1];
		filters[0] = filter;
		task.execute(filters);
	}

	@Override
	public void onImageSaved(String savePath) {
		Intent intent = new Intent();
		intent.putExtra("savepath", savePath);
		setResult(RESULT_OK, intent);
		finish();
	}

	public void effectSave() {
		// With no effect applied, the activity finishes without setting a result, so the caller
		// gets the default RESULT_CANCELED.
		if (this.effectApplied) {
			SaveEffectTask saveTask = new SaveEffectTask(this,
					filterView.getResultBitmap());
			saveTask.execute(new Void[0]);
		} else {
			this.finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_filter);

		try {
			adView = (AdView) findViewById(R.id.mainLayout1);
			// Offline, no banner is requested and its area is collapsed to zero height.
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

		// Must come before loadBitmap and setupFilterViews, which both read screenSize.
		this.screenSize = getScreenSize();
		this.filterSubView = ((Filter_View_2) findViewById(R.id.filterViewSub));
		// The listener is registered before populate runs inside setupFilterViews.
		this.filterSubView.setOnItemLockedListener(this);
		this.filterView = ((Filter_View_5) findViewById(R.id.filterViews));
		this.doneButton = ((ImageView) findViewById(R.id.filterDone));
		this.inputPath = getIntent().getStringExtra("inputpath");
		this.sourceBitmap = BitmapUtil.loadBitmap(this,
				this.screenSize.x, this.screenSize.y, true, null,
				this.inputPath);
		setupFilterViews();
		this.doneButton.setOnClickListener(new SaveEffectListener(this));
	}

	@Override
	protected void onDestroy() {
		// adView stays null if the banner setup threw before it was found, hence the null checks
		// in every lifecycle method.
		if (this.adView != null)
			this.adView.destroy();

		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (this.adView != null)
			this.adView.pause();

		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.adView != null)
			this.adView.resume();
	}
}
