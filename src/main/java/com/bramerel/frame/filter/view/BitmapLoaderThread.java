package com.bramerel.frame.filter.view;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bramerel.frame.filter.model.FilterItem;

import java.lang.ref.WeakReference;

class BitmapLoaderThread extends Thread {
	final ThumbnailLoader loader;

	BitmapLoaderThread(ThumbnailLoader thumbnailLoader) {
		loader = thumbnailLoader;
	}

	@Override
	public void run() {
		try {
			do {
				synchronized (loader.queue.tasks) {
					if (loader.queue.tasks.size() == 0) {
						loader.queue.tasks.wait();
					}
				}
				// Waking from wait does not guarantee a task is queued, so check again before
				// popping.
				if (loader.queue.tasks.size() != 0) {
					LoadTask task;
					synchronized (loader.queue.tasks) {
						task = loader.queue.tasks.pop();
					}
					
					// Filtering runs outside the lock, so tasks can still be queued meanwhile.
					Bitmap bitmap = loader.applyFilter(task.item, task.name);
					loader.cache.put(task.item, new WeakReference<Bitmap>(bitmap));
					// Only display if the view has not been recycled for another item meanwhile
					FilterItem itemTag = (FilterItem)task.imageView.getTag();
					if (itemTag.equals(task.item)) {
						((Activity)task.imageView.getContext()).runOnUiThread(new DisplayBitmapRunnable(loader, bitmap, task.imageView, task.parentView));
					}
				}
			} while (!Thread.interrupted());
        }catch (OutOfMemoryError e) {
        		e.printStackTrace();
        		// An out-of-memory error ends this worker; the next queued load starts a new one.
        		System.gc();
        	}catch (InterruptedException e) {
        		// Interrupted while waiting: stop the worker
        	}
    }
}
