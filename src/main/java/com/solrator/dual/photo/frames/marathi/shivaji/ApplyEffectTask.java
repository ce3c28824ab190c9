/*
 * Applies one filter off the UI thread while a LoadingDialog is shown. onPreExecute opens the
 * dialog. doInBackground passes only the first FilterItem to the activity's
 * filterPreview.applyFilter. onPostExecute puts a non-null result on filterView and closes the
 * dialog; a null result leaves the current image as it was.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import com.bramerel.frame.save.LoadingDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.bramerel.frame.filter.model.FilterItem;

class ApplyEffectTask extends AsyncTask {
	private LoadingDialog progressDialog;
	final Act_Filter filterActivity;
	
	ApplyEffectTask(Act_Filter activity) {
		filterActivity = activity;
	}

	protected Bitmap applyEffect(FilterItem... items) {
		Bitmap filtered = filterActivity.filterPreview.applyFilter(items[0], "0");
		return filtered;
	}

	protected void showResult(final Bitmap bitmap) {
		if (bitmap != null) {
			filterActivity.filterView.setBitmap(bitmap);
		}
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		return this.applyEffect((FilterItem[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		this.showResult((Bitmap) result);
	}

	@Override
	protected void onPreExecute() {
		this.progressDialog = new LoadingDialog(filterActivity);
		this.progressDialog.setMessage("Loading Effect...");
		this.progressDialog.show();
	}
}
