/*
 * Holds one saved picture's display date and its file path; only the path is read through a getter
 * here.
 */
package com.bramerel.frame.common.data.model;

/**
 * One saved creation: its last-modified time, already formatted for display, and its absolute path.
 */
public class SavedImageInfo {
	private final String date;
	private final String path;

	public SavedImageInfo(String date, String path) {
		this.date = date;
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
