/*
 * Caches one album row's background container, thumbnail and label, and is stored in the row's tag
 * by AlbumAdapter2.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AlbumViewHolder {
	public ImageView imageView;
	public LinearLayout container;
	public TextView label;

	final AlbumAdapter2 adapter;

	AlbumViewHolder(final AlbumAdapter2 adapter) {
		this.adapter = adapter;
	}

}
