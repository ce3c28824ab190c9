package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.View;
import android.widget.ImageView;

class ThemeClickListener implements View.OnClickListener {
	final ThemeAdapter adapter;
	private final ImageView imageView;

	ThemeClickListener(ThemeAdapter adapter, ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}

	public void onClick(View view) {
		// Passes the id set in ThemeAdapter.getView, which is an entry of the adapter's colors.
		adapter.listener.onThemeSelected(imageView.getId());
	}
}
