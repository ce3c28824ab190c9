/*
 * Produces filtered versions of one source bitmap and arranges for them to appear in image views
 * without blocking the UI thread. showThumbnail first looks in a synchronized map of weak
 * references keyed by FilterItem. On a hit it shows a 100 x 100 crop straight away; on a miss it
 * pushes a LoadTask onto the shared LoadQueue and makes sure a BitmapLoaderThread has been
 * started. applyFilter maps each FilterItem to one ImageFilters call on the source bitmap. The
 * constructor also picks a cache directory: on external storage when it is mounted, otherwise the
 * app's own cache dir.
 */
package com.bramerel.frame.filter.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.view.View;
import android.widget.ImageView;

import com.bramerel.frame.filter.model.FilterItem;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ThumbnailLoader
{
    final int filterId;
    /**
     * Input to every filter; while it is null, applyFilter returns null for any item.
     */
    Bitmap sourceBitmap;
    
    int thumbWidth;
    int thumbHeight;

    /**
     * The queue and the worker are both built around this loader; the thread is only created here,
     * and queueLoad starts it, so building a loader starts no background work.
     */
    LoadQueue queue = new LoadQueue(this);
    BitmapLoaderThread thread = new BitmapLoaderThread(this);
    
    private static final String TAG = ThumbnailLoader.class.getSimpleName();
    int counter = 1;
    /**
     * Maps FilterItem keys to WeakReference values holding the thumbnail bitmaps. Synchronized,
     * as the worker writes it while the UI thread reads it.
     */
    Map cache = Collections.synchronizedMap(new HashMap());


	private File cacheDir;
    
    /**
     * The bitmap is kept by reference, not copied, so later changes to that object show up in
     * every filter applied afterwards.
     */
    public ThumbnailLoader(Context context, int filterId, int thumbWidth, int thumbHeight, Bitmap bitmap)
    {
        this.sourceBitmap = bitmap;
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
        
        // One step below normal priority, so filter work yields CPU time to the UI thread.
        thread.setPriority(Thread.NORM_PRIORITY-1);

        // The external path is used only while media is mounted; otherwise the app-private cache
        // dir is used, so cacheDir is set in either case.
        if (android.os.Environment.getExternalStorageState().equals(
                        android.os.Environment.MEDIA_MOUNTED))
            cacheDir = new File(android.os.Environment.getExternalStorageDirectory(),
                            "/selfiephotocollagemaker/filters/cache");
        else
            cacheDir = context.getCacheDir();

        if (!cacheDir.exists())
            cacheDir.mkdirs();
        
        this.filterId = filterId;
    }

    /**
     * Shows the cached result for photoToLoad on imageView at once, or queues a background load
     * for it; favmode is handed to the queued task unchanged.
     */
    public void showThumbnail(FilterItem photoToLoad, String favmode,
                  Context context, ImageView imageView, View progressBarView) {
        // A missing entry gives a null reference, and an entry whose bitmap has been collected
        // gives a reference whose get returns null; both end up in the load path below.
        WeakReference cacheRef = (WeakReference) cache.get(photoToLoad);

        Bitmap bitmap = (cacheRef != null) ? (Bitmap) cacheRef.get() : null;
        // Cached bitmaps are shown as a centered 100 x 100 thumbnail via ThumbnailUtils, whatever
        // size they were stored at.
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);

        if (bitmap == null) {
            if (progressBarView != null) {
                // With no entry yet, the spinner is shown while the load runs; with an entry whose
                // bitmap was collected, the spinner is hidden while it is rebuilt.
                if (cacheRef == null || !cache.containsKey(photoToLoad)) {
                    progressBarView.setVisibility(View.VISIBLE);
                } else if (cacheRef != null && cache.containsKey(photoToLoad)) {
                    progressBarView.setVisibility(View.GONE);
                }
            }

            // Both miss cases queue a load, so a thumbnail freed by the garbage collector is
            // rebuilt the next time it is asked for.
            queueLoad(photoToLoad, favmode, context, imageView, progressBarView);
        } else {
            if (progressBarView != null)
                progressBarView.setVisibility(View.GONE);

            imageView.setImageBitmap(bitmap);
        }
    }
    
    /**
     * The queue is asked to cancel work for this image view before the new task goes in; the view,
     * not the filter, is what identifies the work to cancel.
     */
    private void queueLoad(FilterItem item, String favMode, Context context, ImageView image, View progressBar) {
        queue.cancel(image);

        LoadTask task = new LoadTask(this, item, favMode, image, progressBar);
        // The push and notifyAll happen while holding the tasks monitor, which notifyAll requires;
        // any thread waiting on queue.tasks is woken to see the new task.
        synchronized (queue.tasks) {
            queue.tasks.push(task);
            queue.tasks.notifyAll();
        }

        // A Thread can be started only once, so start runs on the first load and later calls only
        // add tasks, unless the worker has ended: then a new one takes over the queue.
        if (thread.getState() == Thread.State.TERMINATED) {
            thread = new BitmapLoaderThread(this);
            thread.setPriority(Thread.NORM_PRIORITY-1);
        }
        if (thread.getState() == Thread.State.NEW)
            thread.start();
    }
    
    
    
    /**
     * Runs the filter matching item over sourceBitmap. It returns null when sourceBitmap is null,
     * when item matches no branch, or when the filter throws, because exceptions are printed and
     * swallowed. Original returns sourceBitmap itself, not a copy, so a caller that recycles that
     * result also recycles the source.
     */
    public Bitmap applyFilter(FilterItem item, String Filepath)
    {
        Bitmap logicFiltered = null;
        if (sourceBitmap == null)return logicFiltered;

        try {
        	// Items are compared by reference, one branch each, so a match needs the exact
        	// FilterItem instance. The fixed numbers passed to the parameterized filters set each
        	// effect for every caller of this method.
        	if (item == FilterItem.Original) {
                logicFiltered = sourceBitmap;
            } else if (item == FilterItem.Sepia) {
                logicFiltered = ImageFilters.sepia(sourceBitmap);
            } else if (item == FilterItem.Saturate) {
                logicFiltered = ImageFilters.saturate(sourceBitmap, -70);
            } else if (item == FilterItem.Contrast) {
            	logicFiltered = ImageFilters.contrast(sourceBitmap, 70);
            } else if (item == FilterItem.Sharpen) {
            	logicFiltered = ImageFilters.sharpen(sourceBitmap);
            } else if (item == FilterItem.Blur) {
            	logicFiltered = ImageFilters.blur(sourceBitmap, 5);

            } else if (item == FilterItem.Gama) {
            	logicFiltered = ImageFilters.gama(sourceBitmap, 15);
            } else if (item == FilterItem.Posterize) {
            	logicFiltered = ImageFilters.posterize(sourceBitmap, 8);
            } else if (item == FilterItem.Invert) {
            	logicFiltered = ImageFilters.invert(sourceBitmap);
            } else if (item == FilterItem.Alpha) {
            	logicFiltered = ImageFilters.alpha(sourceBitmap, 10);
            } else if (item == FilterItem.Brighten) {
            	logicFiltered = ImageFilters.brighten(sourceBitmap, 30);
            } else if (item == FilterItem.BoostRed) {
            	logicFiltered = ImageFilters.boostRed(sourceBitmap);
            } else if (item == FilterItem.Adjust) {
            	logicFiltered = ImageFilters.adjust(sourceBitmap);
            } else if (item == FilterItem.Slumber) {
            	// These three presets share shiftRgb and differ only in their three per-channel
            	// offsets.
            	logicFiltered = ImageFilters.shiftRgb(sourceBitmap,0,0,-30);
            } else if (item == FilterItem.Perpeta) {
            	logicFiltered = ImageFilters.shiftRgb(sourceBitmap,28,22,-16);
            } else if (item == FilterItem.Greenish) {
            	logicFiltered = ImageFilters.shiftRgb(sourceBitmap,-14,24,-15);
            } else if (item == FilterItem.Expose) {
            	logicFiltered = ImageFilters.expose(sourceBitmap, 10);
            } else if (item == FilterItem.Lomo) {
            	logicFiltered = ImageFilters.lomo(sourceBitmap);
            } else if (item == FilterItem.EarlyBird) {
            	logicFiltered = ImageFilters.earlyBird(sourceBitmap);
            } else if (item == FilterItem.EarlyBird2) {
            	logicFiltered = ImageFilters.earlyBird2(sourceBitmap);
            } else if (item == FilterItem.Anna1) {
            	logicFiltered = ImageFilters.anna1(sourceBitmap);
            } else if (item == FilterItem.Anna2) {
            	logicFiltered = ImageFilters.anna2(sourceBitmap);
            } else if (item == FilterItem.Sepia2) {
            	logicFiltered = ImageFilters.sepia2(sourceBitmap);
            } else if (item == FilterItem.Bluegreen) {
            	logicFiltered = ImageFilters.bluegreen(sourceBitmap);
            } else if (item == FilterItem.Pop1) {
            	logicFiltered = ImageFilters.pop1(sourceBitmap);
            } else if (item == FilterItem.Pop2) {
            	logicFiltered = ImageFilters.pop2(sourceBitmap);
            } else if (item == FilterItem.RedScale) {
            	logicFiltered = ImageFilters.redScale(sourceBitmap);
            } else if (item == FilterItem.Gray) {
            	logicFiltered = ImageFilters.gray(sourceBitmap);
            } else if (item == FilterItem.Toster) {
            	logicFiltered = ImageFilters.toster(sourceBitmap);
            } else if (item == FilterItem.DXeffect1) {
            	logicFiltered = ImageFilters.dxEffect1(sourceBitmap);
            } else if (item == FilterItem.DXeffect2) {
            	logicFiltered = ImageFilters.dxEffect2(sourceBitmap);
            } else if (item == FilterItem.DXeffect3) {
            	logicFiltered = ImageFilters.dxEffect3(sourceBitmap);
            } else if (item == FilterItem.DXeffect4) {
            	logicFiltered = ImageFilters.dxEffect4(sourceBitmap);
            } else if (item == FilterItem.DXeffect5) {
            	logicFiltered = ImageFilters.dxEffect5(sourceBitmap);
            } else if (item == FilterItem.DXeffect6) {
            	logicFiltered = ImageFilters.dxEffect6(sourceBitmap);
            } else if (item == FilterItem.DXeffect7) {
            	logicFiltered = ImageFilters.dxEffect7(sourceBitmap);
            } else if (item == FilterItem.DXeffect8) {
            	logicFiltered = ImageFilters.dxEffect8(sourceBitmap);
            } else if (item == FilterItem.DXeffect9) {
            	logicFiltered = ImageFilters.dxEffect9(sourceBitmap);
            } else if (item == FilterItem.DXeffect10) {
            	logicFiltered = ImageFilters.dxEffect10(sourceBitmap);
            } else if (item == FilterItem.DXeffect11) {
            	logicFiltered = ImageFilters.dxEffect11(sourceBitmap);
            } else if (item == FilterItem.DXeffect12) {
            	logicFiltered = ImageFilters.dxEffect12(sourceBitmap);
            } else if (item == FilterItem.DXeffect13) {
            	logicFiltered = ImageFilters.dxEffect13(sourceBitmap);
            } else if (item == FilterItem.DXeffect14) {
            	logicFiltered = ImageFilters.dxEffect14(sourceBitmap);
            } else if (item == FilterItem.DXeffect15) {
            	logicFiltered = ImageFilters.dxEffect15(sourceBitmap);
            } else if (item == FilterItem.DXeffect16) {
            	logicFiltered = ImageFilters.dxEffect16(sourceBitmap);
            } else if (item == FilterItem.DXeffect17) {
            	logicFiltered = ImageFilters.dxEffect17(sourceBitmap);
            } else if (item == FilterItem.DXeffect18) {
            	logicFiltered = ImageFilters.dxEffect18(sourceBitmap);
            } else if (item == FilterItem.DXeffect19) {
            	logicFiltered = ImageFilters.dxEffect19(sourceBitmap);
            } else if (item == FilterItem.DXeffect20) {
            	logicFiltered = ImageFilters.dxEffect20(sourceBitmap);
            } else if (item == FilterItem.DXeffect21) {
            	logicFiltered = ImageFilters.dxEffect21(sourceBitmap);
            } else if (item == FilterItem.DXeffect22) {
            	logicFiltered = ImageFilters.dxEffect22(sourceBitmap);
            } else if (item == FilterItem.DXeffect23) {
            	logicFiltered = ImageFilters.dxEffect23(sourceBitmap);
            } else if (item == FilterItem.DXeffect24) {
            	logicFiltered = ImageFilters.dxEffect24(sourceBitmap);
            } else if (item == FilterItem.DXeffect25) {
            	logicFiltered = ImageFilters.dxEffect25(sourceBitmap);
            } else if (item == FilterItem.DXeffect26) {
            	logicFiltered = ImageFilters.dxEffect26(sourceBitmap);
            } else if (item == FilterItem.DXeffect27) {
            	logicFiltered = ImageFilters.dxEffect27(sourceBitmap);
            } else if (item == FilterItem.DXeffect28) {
            	logicFiltered = ImageFilters.dxEffect28(sourceBitmap);
            } else if (item == FilterItem.DXeffect29) {
            	logicFiltered = ImageFilters.dxEffect29(sourceBitmap);
            } else if (item == FilterItem.DXeffect30) {
            	logicFiltered = ImageFilters.dxEffect30(sourceBitmap);
            } else if (item == FilterItem.DXeffect31) {
            	logicFiltered = ImageFilters.dxEffect31(sourceBitmap);
            } else if (item == FilterItem.DXeffect32) {
            	logicFiltered = ImageFilters.dxEffect32(sourceBitmap);
            } else if (item == FilterItem.DXeffect33) {
            	logicFiltered = ImageFilters.dxEffect33(sourceBitmap);
            } else if (item == FilterItem.DXeffect34) {
            	logicFiltered = ImageFilters.dxEffect34(sourceBitmap);
            } else if (item == FilterItem.DXeffect35) {
            	logicFiltered = ImageFilters.dxEffect35(sourceBitmap);
            } else if (item == FilterItem.DXeffect36) {
            	logicFiltered = ImageFilters.dxEffect36(sourceBitmap);
            } else if (item == FilterItem.DXeffect37) {
            	logicFiltered = ImageFilters.dxEffect37(sourceBitmap);
            } else if (item == FilterItem.DXeffect38) {
            	logicFiltered = ImageFilters.dxEffect38(sourceBitmap);
            } else if (item == FilterItem.DXeffect39) {
            	logicFiltered = ImageFilters.dxEffect39(sourceBitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return logicFiltered;
    }
    
}
