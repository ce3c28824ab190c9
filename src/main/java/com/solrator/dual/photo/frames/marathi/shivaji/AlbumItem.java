/*
 * Holds one album row's data: the bucket display name, the path of the image used as its
 * thumbnail, the bucket id used to query its photos, and whether the row is highlighted.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

public class AlbumItem {

	String name;
	String path;
	public String bucketId;

	private boolean selected;
	final AlbumManager owner;

	public AlbumItem(final AlbumManager owner) {
		this.owner = owner;
	}

	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setSelected(final boolean selected) {
		this.selected = selected;
	}

	public void setPath(final String path) {
		this.path = path;
	}

	public boolean isSelected() {
		return selected;
	}
}
