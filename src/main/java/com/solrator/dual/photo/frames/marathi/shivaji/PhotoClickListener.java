/*
 * Sends the file path of a tapped grid cell to AlbumManager's ItemSelectionListener.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.View;
import android.widget.AdapterView;

class PhotoClickListener implements AdapterView.OnItemClickListener {

	final AlbumManager owner;

	PhotoClickListener(final AlbumManager owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(final AdapterView parent, final View view, final int position,
			final long id) {

		// The position indexes owner.photoPaths, which must be the list that the grid's current
		// adapter shows.
		owner.listener.onPathSelected((String) owner.photoPaths.get(position));
	}

}
