/*
 * Drives both frame editors, and the helpers under them, through Robolectric. open builds a frame
 * picker, taps a thumbnail and builds the editor from the intent it starts. It leaves the
 * StickerView in the view field that at, pixel and touch all read, so open must run before them.
 * Positions are given in frame_land_1 design coordinates and mapped into the view, touches are
 * sent as synthetic MotionEvents, and results are read back from sticker state and from pixels of
 * the rendered view. The later tests call Transform, Sticker, the frame tables and
 * BitmapUtil.loadBitmap directly.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.bramerel.frame.save.BitmapUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorRulesTest {
    /**
     * Distinct opaque colours let a probed pixel tell the photo's halves apart; GREEN is what the
     * frame turns after the hue picker is set to 120.
     */
    private static final int YELLOW = 0xFFE0E000, BLUE = 0xFF0000C0, GREEN = 0xFF00FF00;
    private StickerView view;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity open(Class<? extends Activity> picker, int thumb, Class<? extends Activity> editor) {
        // AsyncTasks then run inline on the calling thread, so any loading the editor starts is
        // finished by the time setup returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity frames = Robolectric.buildActivity(picker).setup().get();
        frames.findViewById(thumb).performClick();
        Activity activity = Robolectric.buildActivity(editor, shadowOf(frames).getNextStartedActivity()).setup().get();
        idle();
        view = (StickerView) activity.findViewById(R.id.stickerView);
        return activity;
    }

    // A PNG, yellow left half, blue right half
    private static File png(int w, int h) throws Exception {
        int[] colors = new int[w * h];
        // i % w is the column: for w = 200, columns 0 to 99 are yellow and 100 to 199 blue.
        for (int i = 0; i < colors.length; i++) colors[i] = i % w < w / 2 ? YELLOW : BLUE;
        File file = File.createTempFile("photo", ".png", Environment.getExternalStorageDirectory());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(colors, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // frame_land_1 design point (800x480, drawn fitted and centred) in the view
    private float[] at(float x, float y) {
        // Scales to fit 800x480 inside the view, centred: for a 1600x800 view s is min(2, 1.667) =
        // 1.667, so the frame spans 1333 px with about 133 px left over on each side.
        float s = Math.min(view.getWidth() / 800f, view.getHeight() / 480f);
        return new float[]{(view.getWidth() - 800 * s) / 2 + x * s, (view.getHeight() - 480 * s) / 2 + y * s};
    }

    private int pixel(float x, float y) {
        float[] v = at(x, y);
        return Act_Photo_in_Frame_Land.viewToBitmap(view).getPixel((int) v[0], (int) v[1]);
    }

    // Pointer i at xy[2i], xy[2i+1]
    private void touch(int action, float... xy) {
        int n = xy.length / 2;
        PointerProperties[] ids = new PointerProperties[n];
        PointerCoords[] at = new PointerCoords[n];
        for (int i = 0; i < n; i++) {
            (ids[i] = new PointerProperties()).id = i;
            (at[i] = new PointerCoords()).x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        // Every event has down and event time 0 and pointer ids equal to their index; idle then
        // lets the view's posted redraws run.
        view.dispatchTouchEvent(obtain(0, 0, action, n, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        idle();
    }

    // Land editor on frame_land_1 with the photo in slot 1, centred on (348,357)
    private Sticker photoInSlot1() throws Exception {
        Activity editor = open(Act_Frame_Land.class, R.id.imgSmall1, Act_Photo_in_Frame_Land.class);
        float[] c = at(348, 357);
        touch(ACTION_DOWN, c[0], c[1]);
        // The tap on the slot starts the gallery for result.
        touch(ACTION_UP, c[0], c[1]);
        Intent gallery = shadowOf(editor).getNextStartedActivityForResult().intent;
        // Answers with a 200x120 half-yellow, half-blue PNG under the path extra, as the gallery's
        // result.
        shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra("path", png(200, 120).getPath()));
        idle();
        return view.getSlotSticker(1);
    }

    @Test
    public void dragMovesThePhotoWhileSomeOfItStaysInTheScreenBand() throws Exception {
        Sticker photo = photoInSlot1();
        float[] c = at(348, 357);
        // half comes from the bitmap width by integer division before it becomes a float.
        float x = photo.getCenterX(), half = photo.getBitmap().getWidth() / 2;
        touch(ACTION_DOWN, c[0], c[1]);
        touch(ACTION_MOVE, c[0] + 30, c[1]);
        assertEquals(x + 30, photo.getCenterX(), 0.01);
        assertEquals(YELLOW, pixel(370, 357)); // was blue: the yellow half followed the finger
        // Right edge at 90: no part left in the band 100 px in from the screen edges, refused
        touch(ACTION_MOVE, c[0] + 90 - half - x, c[1]);
        assertEquals(x + 30, photo.getCenterX(), 0.01);
        // This move puts the right edge at 110, inside the band, so the photo follows and its
        // centre ends at 110 - half.
        touch(ACTION_MOVE, c[0] + 110 - half - x, c[1]);
        touch(ACTION_UP, c[0] + 110 - half - x, c[1]);
        assertEquals(110 - half, photo.getCenterX(), 0.01);
    }

    @Test
    public void pinchScalesAndRotatesThePhoto() throws Exception {
        Sticker photo = photoInSlot1();
        float[] c = at(348, 357);
        touch(ACTION_DOWN, c[0] - 20, c[1]);
        // The second pointer goes down with pointer index 1 packed into the action.
        touch(ACTION_POINTER_DOWN | 1 << ACTION_POINTER_INDEX_SHIFT, c[0] - 20, c[1], c[0] + 20, c[1]);
        // A first two-finger move with unchanged positions sets the baseline: 40 px apart along x.
        touch(ACTION_MOVE, c[0] - 20, c[1], c[0] + 20, c[1]);
        // The fingers are now 80 px apart along y: twice the distance at a quarter turn, hence
        // scale 2 and rotation π/2 in radians.
        touch(ACTION_MOVE, c[0], c[1] - 40, c[0], c[1] + 40);
        assertEquals(2, photo.getScaleX(), 1e-4);
        assertEquals(Math.PI / 2, photo.getRotation(), 1e-4);
        // A quarter turn clockwise: yellow above the centre, blue below
        assertEquals(YELLOW, pixel(370, 290));
        assertEquals(BLUE, pixel(330, 430));
    }

    /**
     * Searches depth-first in child order and returns the first SeekBar found, or null when the
     * tree has none.
     */
    private static SeekBar firstSeekBar(View v) {
        if (v instanceof SeekBar) return (SeekBar) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            SeekBar bar = firstSeekBar(((ViewGroup) v).getChildAt(i));
            if (bar != null) return bar;
        }
        return null;
    }

    // Texture entry 0 (colour picker), hue to 120, then the button: the frame's colour
    private int pickGreen(Activity editor, int button) {
        ((ViewGroup) editor.findViewById(R.id.textureLayout)).getChildAt(0).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        firstSeekBar(picker.getWindow().getDecorView()).setProgress(120);
        picker.getButton(button).performClick();
        idle();
        // The centre of the rendered view is read as the frame's colour.
        return Act_Photo_in_Frame_Land.viewToBitmap(view).getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    @Test
    public void colourEntryRecoloursTheFrameOnOkOnly() {
        Activity land = open(Act_Frame_Land.class, R.id.imgSmall1, Act_Photo_in_Frame_Land.class);
        Bitmap frame = view.getImage();
        pickGreen(land, AlertDialog.BUTTON_NEGATIVE);
        // Cancel leaves the very same frame bitmap instance in place.
        assertSame(frame, view.getImage());
        assertEquals(GREEN, pickGreen(land, AlertDialog.BUTTON_POSITIVE));
        // The portrait editor, reached from thumbnail imgSmall5, gets the same colour from the
        // same steps.
        Activity port = open(Act_Frame_Port.class, R.id.imgSmall5, Act_Photo_in_Frame_Port.class);
        assertEquals(GREEN, pickGreen(port, AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void frameLookupsGiveTheirIdsTableEntriesAndNullForUnknownIds() {
        // Instances are made because frameOffsets and framePositions are read through instances,
        // unlike the static tables.
        FrameApplication land = new FrameApplication();
        PhotoFrameApp port = new PhotoFrameApp();
        for (int i = 0; i < 10; i++) {
            int id = FrameApplication.frameResources[i];
            assertSame(FrameApplication.framePolygons[i], FrameApplication.getFramePolygons(id));
            assertSame(land.frameOffsets[i], land.getFrameOffsets(id));
            id = PhotoFrameApp.landFrameIds[i]; // takes layout i + 4
            assertSame(PhotoFrameApp.framePolygons[i + 4], PhotoFrameApp.getPolygonsForFrame(id));
            assertSame(port.framePositions[i + 4], port.getPositionsForFrame(id));
        }
        int unknown = R.drawable.dummy_texture;
        assertNull(FrameApplication.getFramePolygons(unknown));
        assertNull(land.getFrameOffsets(unknown));
        assertNull(PhotoFrameApp.getPolygonsForFrame(unknown));
        assertNull(port.getPositionsForFrame(unknown));
    }

    @Test
    public void transformStoresZeroScaleAsOneAndGivesNeutralValuesWhileDisabled() {
        Transform t = new Transform();
        // Without flags every value comes back neutral: scales of 1 and rotation 0.
        t.setParams(5, 6, 3, 4, 2, 0.5f);
        assertArrayEquals(new float[]{1, 1, 1, 0}, new float[]{t.getScaleX(), t.getScaleY(), t.getScaleZ(), t.getRotation()}, 0);
        // With flags on, the zero scales are stored as 1, while the nonzero 4 and the rotation 0.5
        // pass through.
        t.setParamsWithFlags(5, 6, true, 0, true, 4, 0, true, 0.5f);
        assertArrayEquals(new float[]{1, 4, 1, 0.5f}, new float[]{t.getScaleX(), t.getScaleY(), t.getScaleZ(), t.getRotation()}, 0);
    }

    @Test
    public void stickerPlacedWithoutAPathHitTestsItsRectangleAndKeepsScaleOne() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        Sticker sticker = new Sticker(Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888), res);
        sticker.centerOn(res, new RectF(160, 235, 160, 235));
        // No clip path: the rectangle 110..210 x 205..265 is hit-tested
        assertTrue(sticker.contains(200, 235));
        assertFalse(sticker.contains(220, 235));
        // A later placement keeps the unscaled size
        sticker.updatePosition(res);
        assertEquals(1, sticker.getScaleX(), 0);
        assertTrue(sticker.contains(200, 235));
        // A placement with an empty Path also leaves the scale at 1.
        sticker.centerOnWithPath(res, new RectF(150, 235, 150, 235), new Path());
        assertEquals(1, sticker.getScaleY(), 0);
    }

    private static String load(int max, boolean fit, Uri uri, String path) {
        Bitmap b = BitmapUtil.loadBitmap(RuntimeEnvironment.getApplication(), max, max, fit, uri, path);
        // Reduces the loaded bitmap to a WxH string, or null when nothing loads.
        return b == null ? null : b.getWidth() + "x" + b.getHeight();
    }

    @Test
    public void loadBitmapSamplesByTwosFitsOnlyWhenAskedAndReadsTheUriWithoutPath() throws Exception {
        File file = png(400, 200);
        Uri other = Uri.fromFile(png(40, 40));
        // The path wins over the uri; sampled by 4, under twice 100x100, and not fitted
        assertEquals("100x50", load(100, false, other, file.getPath()));
        // Fitting shrinks the sampled 100x50 further to fit 60x60, keeping the 2:1 ratio.
        assertEquals("60x30", load(60, true, other, file.getPath()));
        // With no path the uri is read; max 60 still samples by 4, since 400/2 = 200 is not under
        // 120 but 400/4 = 100 is.
        assertEquals("100x50", load(60, false, Uri.fromFile(file), null));
        // A uri to a file that does not exist gives null.
        assertNull(load(60, false, Uri.fromFile(new File(file + ".gone")), null));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("not an image".getBytes());
        }
        // Bytes that do not decode as an image also give null.
        assertNull(load(60, false, null, file.getPath()));
    }
}
