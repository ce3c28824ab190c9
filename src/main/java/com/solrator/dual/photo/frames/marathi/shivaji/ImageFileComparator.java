/*
 * Sort key for saved files that puts the newest lastModified time first.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import java.io.File;
import java.util.Comparator;

/**
 * Orders saved files newest first by their last-modified time.
 */
class ImageFileComparator implements Comparator<File> {

	final Act_Creation creation;

	ImageFileComparator(Act_Creation activity) {
		this.creation = activity;
	}

	public int compare(File first, File second) {
		long a = first.lastModified();
		long b = second.lastModified();
		// Compares the values directly instead of subtracting them, so a large gap between times
		// cannot overflow an int. A missing file reports 0, so it sorts last.
		return a > b ? -1 : (a < b ? 1 : 0);
	}

}
