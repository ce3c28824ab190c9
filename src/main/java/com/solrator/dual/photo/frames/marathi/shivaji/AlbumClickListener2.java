/*
 * Handles a tap on an album row: it marks the album as selected, fills the photo grid with that
 * album's bucket and then stops the album adapter from reloading thumbnails.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.View;
import android.widget.AdapterView;

class AlbumClickListener2 implements AdapterView.OnItemClickListener {

	final AlbumManager owner;

	AlbumClickListener2(final AlbumManager owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(final AdapterView parent, final View view, final int position,
			final long id) {

		if (owner.loaded) {
			owner.selectAlbum(position);
			owner.loadPhotos(((AlbumItem) owner.albums.get(position)).bucketId);

			// Cleared after selectAlbum's notifyDataSetChanged, so the redraw that follows keeps
			// each row's current picture.
			owner.refreshImages = false;
		}
	}

}
