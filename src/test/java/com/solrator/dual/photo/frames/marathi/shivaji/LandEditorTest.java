/*
 * Drives the landscape frame editor with Robolectric, opening it as a user would: the picker's
 * first thumbnail starts it. Each test then taps slots, answers the gallery or filter screen the
 * editor started for a result, and reads pixels back from the rendered sticker view. Points are
 * written in the frame's 800x480 design space and turned into view pixels by at(), so every check
 * goes through the same fit-and-centre mapping. Test photos are two-colour PNGs, so one pixel on
 * each side of a slot's centre shows both where a photo landed and whether it was mirrored.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics mode makes Bitmap, Canvas and getPixel really draw and read colours, and every
 * colour assertion here depends on that.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LandEditorTest {
    // frame_land_1: slot centres, a point of slot 1 left and right of its centre, and a point
    // inside photo 0's rectangle but outside both slots
    private static final float[] SLOT0 = {72, 319}, SLOT1 = {348, 357}, LEFT1 = {300, 357}, RIGHT1 = {400, 357}, OUTSIDE = {230, 150};
    /**
     * Frame artwork is never compared against these constants: tests sample a frame pixel before
     * filling a slot and compare against that sample.
     */
    private static final int GREEN = 0xFF00C000, BLUE = 0xFF0000C0, YELLOW = 0xFFE0E000;

    /**
     * Both fields are set by openEditor before each test and are read by every helper below.
     */
    private Act_Photo_in_Frame_Land editor;
    private StickerView view;

    @Before
    public void openEditor() {
        // The tasks' background work runs at once; their results still go through the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // setup() runs the picker through create, start and resume, so its thumbnails are laid out
        // and clickable.
        Act_Frame_Land picker = Robolectric.buildActivity(Act_Frame_Land.class).setup().get();
        picker.findViewById(R.id.imgSmall1).performClick();
        // The click only records the Intent; building the editor from that same Intent gives it
        // exactly the extras the picker put in.
        Intent intent = shadowOf(picker).getNextStartedActivity();
        editor = Robolectric.buildActivity(Act_Photo_in_Frame_Land.class, intent).setup().get();
        // Drained again before stickerView is read, so the work the editor posted during start-up
        // has finished before the first pixel is sampled.
        idle();
        view = editor.stickerView;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A PNG whose left half is one colour and right half another. */
    static String photo(String name, int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        // The whole bitmap is filled with the right colour first, and the left colour is then
        // painted over x 0 to 100. For photo("two", YELLOW, BLUE), pixels with x < 100 are yellow
        // and the rest are blue.
        bitmap.eraseColor(right);
        Paint paint = new Paint();
        paint.setColor(left);
        new Canvas(bitmap).drawRect(0, 0, 100, 120, paint);
        // Files go to the root of external storage, so reusing a name overwrites the earlier file;
        // the returned absolute path is what tests hand back as a gallery result.
        File file = new File(Environment.getExternalStorageDirectory(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so decoded pixels keep these exact colours; the quality argument
            // has no effect on PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    // Design point (800x480) to view coordinates: the frame is drawn fitted and centred
    private float[] at(float[] p) {
        // Takes the smaller of the two ratios so the whole 800x480 frame fits. For a 1000x480
        // view, scale = min(1.25, 1) = 1 and the x offset is (1000 - 800) / 2 = 100, so SLOT0
        // (72,319) maps to (172,319).
        float scale = Math.min(view.getWidth() / 800f, view.getHeight() / 480f);
        return new float[]{(view.getWidth() - 800 * scale) / 2 + p[0] * scale, (view.getHeight() - 480 * scale) / 2 + p[1] * scale};
    }

    private int pixel(float[] p) {
        float[] v = at(p);
        // The whole view is rendered again on every call, and the float position is truncated to a
        // whole pixel.
        return Act_Photo_in_Frame_Land.viewToBitmap(view).getPixel((int) v[0], (int) v[1]);
    }

    private void tap(float[] p) {
        float[] v = at(p);
        // Down and up come at the same point 50 ms apart, so this is a plain tap with no drag. The
        // idle afterwards lets whatever the tap posted, a dialog or a started activity, appear
        // before the caller checks.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v[0], v[1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v[0], v[1], 0));
        idle();
    }

    private void returnResult(int requestCode, Class<?> screen, String key, String path) {
        // This consumes the recorded start, so each call must match the next start the editor
        // made, in order.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        // The path comes back under the key the editor reads: "path" for the gallery and
        // "savepath" for the filter.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra(key, path));
        idle();
    }

    /**
     * Slot 0 is filled before slot 1 because each returnResult takes the next recorded gallery
     * start. Photo two has yellow and blue halves, so its orientation can be checked.
     */
    private void fillBothSlots() throws Exception {
        tap(SLOT0);
        returnResult(105, Act_Gallery.class, "path", photo("one", GREEN, GREEN));
        tap(SLOT1);
        returnResult(105, Act_Gallery.class, "path", photo("two", YELLOW, BLUE));
    }

    /**
     * Tapping a filled photo is expected to open a dialog; the button is looked up by id in the
     * newest dialog.
     */
    private void sheetButton(float[] photo, int button) {
        tap(photo);
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        idle();
    }

    @Test
    public void photosLandInTheirSlotsClippedToThePolygons() throws Exception {
        // Sampled before any photo is loaded, so it is the frame's own colour at that point,
        // whatever the artwork is.
        int frame = pixel(OUTSIDE);
        fillBothSlots();
        assertEquals(GREEN, pixel(SLOT0));
        // LEFT1 and RIGHT1 lie 48 and 52 design units either side of slot 1's centre at x 348. The
        // photo's halves meet at its centre, so yellow on the left and blue on the right means the
        // photo was not mirrored.
        assertEquals(YELLOW, pixel(LEFT1));
        assertEquals(BLUE, pixel(RIGHT1));
        // Photo 0's rectangle reaches this point, but its slot does not: the frame shows.
        assertEquals(frame, pixel(OUTSIDE));
    }

    @Test
    public void flipMirrorsThePhoto() throws Exception {
        fillBothSlots();
        // Swapped colours prove a horizontal mirror, and the unchanged slot 0 shows that only the
        // tapped photo changed.
        sheetButton(SLOT1, R.id.btnPhotoFlip);
        assertEquals(BLUE, pixel(LEFT1));
        assertEquals(YELLOW, pixel(RIGHT1));
        assertEquals(GREEN, pixel(SLOT0));
    }

    @Test
    public void removeTakesThePhotoAway() throws Exception {
        int frame = pixel(SLOT0);
        fillBothSlots();
        sheetButton(SLOT0, R.id.btnPhotoRemove);
        // Removal empties the slot itself, and the frame sampled before filling shows through
        // again.
        assertNull(view.getSlotSticker(0));
        assertEquals(frame, pixel(SLOT0));
        assertEquals(BLUE, pixel(RIGHT1));
    }

    @Test
    public void filterResultReplacesThePhoto() throws Exception {
        fillBothSlots();
        // The sticker's label is expected to be the path that is handed to the filter screen as
        // "inputpath".
        String before = view.getSlotSticker(1).getLabel();
        sheetButton(SLOT1, R.id.btnPhotoFilter);
        // Peeking leaves the start recorded, so returnResult can still consume it next.
        ShadowActivity.IntentForResult started = shadowOf(editor).peekNextStartedActivityForResult();
        assertEquals(before, started.intent.getStringExtra("inputpath"));
        returnResult(101, Act_Filter.class, "savepath", photo("filtered", GREEN, GREEN));
        // The filtered image is green throughout, so both sides of slot 1 turning green shows the
        // new image took the old photo's slot.
        assertEquals(GREEN, pixel(LEFT1));
        assertEquals(GREEN, pixel(RIGHT1));
    }

    private Dialog openTextDialog(String text) {
        editor.findViewById(R.id.btnText).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.textEditText)).setText(text);
        idle();
        return dialog;
    }

    @Test
    public void textStickerAppearsInTheChosenColour() {
        // Picks colour 4 on the assumption that the grid cells are in ColorList.colors order; the
        // cell's first child is what takes the click.
        int chosen = ColorList.colors[4];
        Dialog dialog = openTextDialog("WWW");
        dialog.findViewById(R.id.colorImage).performClick();
        idle();
        GridView colors = (GridView) dialog.findViewById(R.id.colorGrid);
        ((ViewGroup) colors.getChildAt(4)).getChildAt(0).performClick();
        dialog.findViewById(R.id.doneImage).performClick();
        idle();
        assertTrue(!dialog.isShowing());
        Bitmap shown = Act_Photo_in_Frame_Land.viewToBitmap(view);
        int count = 0;
        for (int x = 0; x < shown.getWidth(); x++) {
            for (int y = 0; y < shown.getHeight(); y++) {
                // Only exact matches are counted, so antialiased glyph edges are left out; the
                // threshold of 20 still needs visible text in that colour.
                if (shown.getPixel(x, y) == chosen) count++;
            }
        }
        assertTrue("text pixels: " + count, count > 20);
    }

    @Test
    public void emptyTextIsRefused() {
        Dialog dialog = openTextDialog("");
        Bitmap before = Act_Photo_in_Frame_Land.viewToBitmap(view);
        dialog.findViewById(R.id.doneImage).performClick();
        idle();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // sameAs compares every pixel, so nothing may be drawn when empty text is refused.
        assertTrue(before.sameAs(Act_Photo_in_Frame_Land.viewToBitmap(view)));
    }

    @Test
    public void frameSwitchKeepsBothPhotos() throws Exception {
        fillBothSlots();
        int oldFrame = pixel(OUTSIDE);
        // frame_land_4's slots centre on (280,103) and (615,300)
        ((LinearLayout) editor.findViewById(R.id.frameLayout)).getChildAt(3).performClick();
        idle();
        assertNotEquals(oldFrame, pixel(new float[]{40, 440}));
        assertEquals(GREEN, pixel(new float[]{280, 103}));
        // The points x 590 and 640 are 25 units either side of the new slot's centre at 615, so
        // photo two keeps its orientation after the switch.
        assertEquals(YELLOW, pixel(new float[]{590, 300}));
        assertEquals(BLUE, pixel(new float[]{640, 300}));
    }

    @Test
    public void saveWritesPngWithBothPhotosAndOpensShare() throws Exception {
        fillBothSlots();
        editor.findViewById(R.id.btnSave).performClick();
        idle();
        // The editor is expected to write the image to dcim/AppConstants.folderName on external
        // storage, named savedImageName with an upper-case .PNG extension.
        File saved = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConstants.folderName, FrameApplication.savedImageName + ".PNG");
        Bitmap png = BitmapFactory.decodeFile(saved.getAbsolutePath());
        // Design points are scaled by the saved width over 800. At 1600 wide the scale is 2 and
        // SLOT0 maps to (144,638), which assumes the image keeps the 800x480 shape.
        float scale = png.getWidth() / 800f;
        assertEquals(GREEN, png.getPixel((int) (SLOT0[0] * scale), (int) (SLOT0[1] * scale)));
        assertEquals(BLUE, png.getPixel((int) (RIGHT1[0] * scale), (int) (RIGHT1[1] * scale)));
        // After saving, the next started screen must be Share.
        assertEquals(Act_Share.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }
}
