/*
 * Forwards a tap to the adapter's FrameSelectListener, passing the ImageView's id, which
 * AlbumAdapter set to the frame's drawable resource id.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.View;
import android.widget.ImageView;

class AlbumClickListener implements View.OnClickListener {
	final AlbumAdapter adapter;
	private final ImageView imageView;

	AlbumClickListener(AlbumAdapter adapter, ImageView imageview) {
		this.adapter = adapter;
		this.imageView = imageview;
	}

	public void onClick(View view) {
		adapter.listener.onFrameSelected(imageView.getId());
	}
}
