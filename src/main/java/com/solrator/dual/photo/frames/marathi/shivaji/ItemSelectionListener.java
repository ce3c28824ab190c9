package com.solrator.dual.photo.frames.marathi.shivaji;

/**
 * Callback that AlbumManager uses to hand over the file path of a tapped photo.
 */
public interface ItemSelectionListener {
	/**
	 * 
	 * @param path
	 *            the path of the selected file.
	 */
	void onPathSelected(String path);
}
