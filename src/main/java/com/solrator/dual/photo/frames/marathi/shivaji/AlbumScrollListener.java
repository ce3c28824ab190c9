/*
 * Sets AlbumManager.refreshImages whenever the album list's scroll state changes, so rows drawn
 * during or after a scroll load their thumbnails again.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.widget.AbsListView;

class AlbumScrollListener implements AbsListView.OnScrollListener {

	final AlbumManager owner;

	AlbumScrollListener(final AlbumManager owner) {
		this.owner = owner;
	}

	@Override
	public void onScroll(final AbsListView view, final int firstVisibleItem,
			final int visibleItemCount, final int totalItemCount) {

	}

	@Override
	public void onScrollStateChanged(final AbsListView view, final int scrollState) {
		owner.refreshImages = true;
	}

}
