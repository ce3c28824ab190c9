package com.solrator.dual.photo.frames.marathi.shivaji;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Overrides onLoadingComplete only to call the superclass version with the same arguments.
 */
class AlbumImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

	final AlbumAdapter2 adapter;

	AlbumImageLoadListener(final AlbumAdapter2 adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, view, loadedImage);
	}

}
