/*
 * Reports a tapped colour cell to the adapter's FrameSelectListener; the value sent is the view
 * id, which ImageAdapter set to that cell's colour.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.View;
import android.widget.ImageView;

class ColorClickListener implements View.OnClickListener {

	final ImageAdapter adapter;
	private final ImageView view;

	ColorClickListener(final ImageAdapter adapter, final ImageView view) {
		this.adapter = adapter;
		this.view = view;
	}

	@Override
	public void onClick(final View v) {

		// The reported id is the colour value itself, not a resource id.
		adapter.callback.onColorSelected(view.getId());
	}

}
