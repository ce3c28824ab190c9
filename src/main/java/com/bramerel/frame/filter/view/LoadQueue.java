/*
 * A last-in-first-out queue of thumbnail jobs shared with the worker, with a cancel that drops
 * stale jobs for a reused view.
 */
package com.bramerel.frame.filter.view;

import android.widget.ImageView;

import java.util.Iterator;
import java.util.Stack;

/**
 * Thumbnails waiting for the worker; the newest is taken first.
 */
class LoadQueue {
	final ThumbnailLoader loader;
	/**
	 * cancel iterates while holding this stack's own lock, so pushing or popping from another
	 * thread must hold the same lock.
	 */
	final Stack<LoadTask> tasks = new Stack<LoadTask>();

	LoadQueue(ThumbnailLoader loader) {
		this.loader = loader;
	}

	/** Drops the tasks still waiting for this view, so it only gets its newest thumbnail. */
	void cancel(ImageView imageView) {
		synchronized (tasks) {
			Iterator<LoadTask> it = tasks.iterator();
			while (it.hasNext()) {
				// Views are compared by reference, so only jobs aimed at this exact ImageView are
				// dropped.
				if (it.next().imageView == imageView)
					it.remove();
			}
		}
	}
}
