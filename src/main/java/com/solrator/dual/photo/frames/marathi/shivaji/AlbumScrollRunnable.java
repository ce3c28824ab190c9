/*
 * Posted by selectAlbum to smoothly scroll the album list until the given row is visible, after
 * the current message queue work.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

class AlbumScrollRunnable implements Runnable {

	final AlbumManager owner;
	private final int position;

	AlbumScrollRunnable(final AlbumManager owner, final int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void run() {
		owner.albumList.smoothScrollToPosition(position);
	}
}
