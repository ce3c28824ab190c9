/*
 * Tests write a gradient PNG, open Act_Filter on its path and wait until the photo is shown. They
 * then tap strip cells or Done, polling with waitFor, which idles the main looper between short
 * sleeps because the filtering and saving finish on other threads. Pixels are read from ImageView
 * bitmaps and from decoded files. filterRules calls ThumbnailLoader.applyFilter directly on seeded
 * noise.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.bramerel.frame.filter.model.FilterItem;
import com.bramerel.frame.filter.view.ThumbnailLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;

/** The filter screen as the editors open it (extra "inputpath"), and the filter rules it rests on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterScreenTest {

    @Test
    public void thumbnailTapFiltersPhotoAndDoneReturnsSavedPng() throws Exception {
        File input = writeInputPng();
        Act_Filter activity = open(input);
        View strip = activity.findViewById(R.id.filterViewSub);
        // The strip's cell with id 8 is the one whose filter inverts RGB, as the inverted pixel
        // asserted below shows.
        ImageView invertCell = strip.findViewById(8);
        // Each cell's spinner sits in the same parent as its image.
        View invertSpinner = ((View) invertCell.getParent()).findViewById(R.id.progressBar9);
        // The strip's worker filters each cell's thumbnail and hides its spinner.
        waitFor(() -> invertSpinner.getVisibility() == View.GONE);
        // The inverted thumbnail must differ from cell 0's.
        assertNotEquals(pixel(strip.findViewById(0), 50, 50), pixel(invertCell, 50, 50));

        int before = pixel(activity.filterView, 5, 5);
        invertCell.performClick();
        waitFor(() -> pixel(activity.filterView, 5, 5) != before);
        // Inversion keeps alpha and flips each RGB channel: 0x050540 becomes 0xFAFABF.
        assertEquals(0xFFFFFF - (before & 0xFFFFFF), pixel(activity.filterView, 5, 5) & 0xFFFFFF);

        activity.findViewById(R.id.filterDone).performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String savePath = shadowOf(activity).getResultIntent().getStringExtra("savepath");
        File saved = new File(savePath);
        assertTrue(saved.exists());
        // The filtered result is written under the app's dcim temp folder.
        assertTrue(saved.getPath().contains("/dcim/" + AppConstants.folderName + "/temp/"));
        Bitmap out = BitmapFactory.decodeFile(savePath);
        Bitmap in = BitmapFactory.decodeFile(input.getPath());
        // The saved file holds the filtered pixels, not a copy of the input.
        assertNotEquals(in.getPixel(5, 5), out.getPixel(5, 5));
    }

    @Test
    public void doneWithNoFilterCancels() throws Exception {
        Act_Filter activity = open(writeInputPng());
        activity.findViewById(R.id.filterDone).performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void filterRules() {
        // A fixed seed keeps the noise, and so every comparison below, the same from run to run.
        Random random = new Random(7);
        int[] noise = new int[40 * 40];
        // Alpha is forced to 0xFF so every noise pixel is opaque.
        for (int i = 0; i < noise.length; i++)
            noise[i] = 0xFF000000 | random.nextInt(0x1000000);
        Bitmap source = Bitmap.createBitmap(noise, 40, 40, Bitmap.Config.ARGB_8888);
        ThumbnailLoader loader = new ThumbnailLoader(RuntimeEnvironment.getApplication(), 0, 40, 40, source);

        // Original returns the source bitmap itself.
        assertSame(source, loader.applyFilter(FilterItem.Original, ""));
        Map<String, FilterItem> seen = new HashMap<>();
        for (FilterItem item : AppConstants.filterTypes) {
            Bitmap result = loader.applyFilter(item, "");
            int[] p = new int[40 * 40];
            result.getPixels(p, 0, 40, 0, 0, 40, 40);
            // put returns the filter that already produced identical pixels, or null when this
            // output is new.
            FilterItem same = seen.put(java.util.Arrays.toString(p), item);
            assertNull(item + " gives the same picture as " + same, same);
        }
        // Every put added a new key, so this equals the number of entries in filterTypes.
        assertEquals(68, seen.size());
        int[] after = new int[40 * 40];
        source.getPixels(after, 0, 40, 0, 0, 40, 40);
        assertArrayEquals("filters work on a copy", noise, after);

        // A loader made with a null source gives null for Sepia.
        assertNull(new ThumbnailLoader(RuntimeEnvironment.getApplication(), 0, 40, 40, null)
                .applyFilter(FilterItem.Sepia, ""));
    }

    private static Act_Filter open(File input) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_Filter.class);
        intent.putExtra("inputpath", input.getPath());
        Act_Filter activity = Robolectric.buildActivity(Act_Filter.class, intent).setup().get();
        // The strip reports Original once it is built, which puts the photo on screen.
        waitFor(() -> activity.filterView.getDrawable() != null);
        assertFalse(activity.isFinishing());
        return activity;
    }

    private static File writeInputPng() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        // Red holds x and green holds y, so every pixel of the 200x150 image differs; pixel (5,5)
        // is 0xFF050540.
        for (int y = 0; y < 150; y++)
            for (int x = 0; x < 200; x++)
                bitmap.setPixel(x, y, 0xFF000000 | (x << 16) | (y << 8) | 0x40);
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        dir.mkdirs();
        File file = new File(dir, "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static int pixel(View view, int x, int y) {
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().getPixel(x, y);
    }

    /** Runs the main looper until the condition holds, while worker threads and AsyncTasks go on. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 1000 rounds of idle plus a 10 ms sleep, about ten seconds.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails the test if the condition never came true in time.
        assertTrue(condition.getAsBoolean());
    }
}
