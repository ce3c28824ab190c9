/*
 * Filters a directory listing for Act_Creation down to files whose name ends in .png in any letter
 * case, so both a.png and B.PNG pass.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class ImageFileFilter implements FilenameFilter {

	final Act_Creation creation;

	ImageFileFilter(Act_Creation activity) {
		this.creation = activity;
	}

	@SuppressLint({ "DefaultLocale" })
	public boolean accept(File dir, String name) {
		return name.toLowerCase().endsWith(".png");
	}

}
