/*
 * Posted after the default album is chosen; it smoothly scrolls the album list until that row is
 * visible.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

class PositionScrollRunnable implements Runnable {

	final AlbumManager owner;
	private final int position;

	PositionScrollRunnable(final AlbumManager owner, final int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void run() {
		owner.albumList.smoothScrollToPosition(position);
	}
}
