package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.View;
import android.widget.ImageView;

class ThemeClickListener implements View.OnClickListener {
	final ThemeAdapter adapter;
	private final ImageView imageView;

	ThemeClickListener(ThemeAdapter adapter, ImageView imageview) {
		this.adapter = adapter;
		this.imageView = imageview;
	}

	public void onClick(View view) {
		// Passes the id set in ThemeAdapter.getView, which is a frameIds entry and may be a color.
		adapter.listener.onThemeSelected(imageView.getId());
	}
}
