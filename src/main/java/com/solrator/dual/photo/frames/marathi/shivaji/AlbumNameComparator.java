/*
 * Orders AlbumItems by name, ignoring case, for Collections.sort in AlbumManager; a null name
 * throws when it is compared.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import java.util.Comparator;

class AlbumNameComparator implements Comparator {

	final AlbumManager owner;

	AlbumNameComparator(final AlbumManager owner) {
		this.owner = owner;
	}

	@Override
	public int compare(final Object arg0, final Object arg1) {
		return compareAlbums((AlbumItem) arg0, (AlbumItem) arg1);
	}

	public int compareAlbums(final AlbumItem arg0, final AlbumItem arg1) {
		return arg0.getName().compareToIgnoreCase(arg1.getName());
	}

}
