package com.solrator.dual.photo.frames.marathi.shivaji;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Overrides a only to call the superclass version with the same arguments.
 */
class PhotoImageLoadListener extends com.a.a.b.f.c {

	final PhotoAdapter adapter;

	PhotoImageLoadListener(final PhotoAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void a(final String imageUri, final View view, final Bitmap loadedImage) {
		super.a(imageUri, view, loadedImage);
	}

}
