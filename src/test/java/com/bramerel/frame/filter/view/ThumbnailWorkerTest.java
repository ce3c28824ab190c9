/*
 * Checks that ThumbnailLoader's worker thread does not miss a task that arrives between its
 * empty-queue check and its wait. By reflection, the private tasks stack of LoadQueue is replaced
 * with one whose first zero-size answer triggers a producer, so a task is pushed and notified
 * before that stale zero returns. The test passes only if the worker still runs the task and
 * caches the result for FilterItem.Original.
 */
package com.bramerel.frame.filter.view;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bramerel.frame.filter.model.FilterItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Stack;

/** The filter strip's thumbnail worker. */
@RunWith(RobolectricTestRunner.class)
public class ThumbnailWorkerTest {

	@Test
	public void workerTakesATaskQueuedBetweenItsEmptyCheckAndItsWait() throws Exception {
		// A 10x10 placeholder bitmap keeps decoding small.
		ThumbnailLoader loader = new ThumbnailLoader(RuntimeEnvironment.getApplication(), 0, 10, 10,
				Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
		ImageView cell = new ImageView(RuntimeEnvironment.getApplication());
		// The cell now shows another filter, so the worker only caches the result.
		cell.setTag(FilterItem.Sepia);
		LoadTask task = new LoadTask(loader, FilterItem.Original, "", cell, null);
		// On the worker's first empty check, another thread queues the task and notifies, as
		// queueLoad does, before the check's answer reaches the worker.
		Stack<LoadTask> tasks = new Stack<LoadTask>() {
			boolean queued;

			@Override
			public int size() {
				int size = super.size();
				if (size == 0 && !queued) {
					queued = true;
					Thread producer = new Thread(() -> {
						// Locks the stack itself. If the thread calling size() holds that lock,
						// the producer blocks until the lock is released, and join gives up after
						// one second either way.
						synchronized (this) {
							push(task);
							notifyAll();
						}
					});
					producer.start();
					try {
						producer.join(1000);
					} catch (InterruptedException e) {
						throw new IllegalStateException(e);
					}
				}
				// Returns the size read before the push: the stale answer that the race produces.
				return size;
			}
		};
		Field field = LoadQueue.class.getDeclaredField("tasks");
		field.setAccessible(true);
		// Must be swapped in before the worker thread starts, so its first check sees this stack.
		field.set(loader.queue, tasks);

		loader.thread.start();
		// Polls for up to five seconds, 500 times 10 ms, for the cached result.
		for (int i = 0; i < 500 && !loader.cache.containsKey(FilterItem.Original); i++)
			Thread.sleep(10);
		// Interrupted so that the worker does not outlive the test.
		loader.thread.interrupt();
		assertTrue(loader.cache.containsKey(FilterItem.Original));
	}
}
