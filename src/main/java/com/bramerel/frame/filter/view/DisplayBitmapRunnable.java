/*
 * Carries one finished thumbnail from the loader's worker to its grid cell: it is built off the UI
 * thread, posted, and its run puts the bitmap into the ImageView and hides the spinner.
 */
package com.bramerel.frame.filter.view;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/**
 * Runs on the UI thread: shows a finished thumbnail in its cell and hides the cell's progress view.
 */
class DisplayBitmapRunnable implements Runnable {
	final ThumbnailLoader loader;
	private final Bitmap bitmap;
	private final ImageView imageView;
	private final View progressView;

	DisplayBitmapRunnable(ThumbnailLoader loader, Bitmap bitmap, ImageView imageView, View progressView) {
		this.loader = loader;
		this.bitmap = bitmap;
		this.imageView = imageView;
		this.progressView = progressView;
	}

	@Override
	public void run() {
		// A filter that failed gives null: the cell keeps its placeholder.
		if (bitmap != null)
			imageView.setImageBitmap(bitmap);
		// progressView may be null for a cell without a spinner; the check lets such a cell still
		// get its image.
		if (progressView != null)
			progressView.setVisibility(View.GONE);
	}
}
