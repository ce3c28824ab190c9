/*
 * An immutable record of one thumbnail job: which filter to run, its display name, and the cell
 * image and parent view that receive the result.
 */
package com.bramerel.frame.filter.view;

import android.view.View;
import android.widget.ImageView;

import com.bramerel.frame.filter.model.FilterItem;

/**
 * One queued thumbnail: the filter to apply and the cell that shows it.
 */
class LoadTask {
	final ThumbnailLoader loader;
	final FilterItem item;
	final String name;
	final ImageView imageView;
	final View parentView;

	LoadTask(ThumbnailLoader loader, FilterItem item, String name, ImageView imageView, View parentView) {
		this.loader = loader;
		this.item = item;
		this.name = name;
		this.imageView = imageView;
		this.parentView = parentView;
	}
}
