/*
 * Drives the portrait frame editor the same way LandEditorTest drives the landscape one, opening
 * it from the portrait picker's fifth thumbnail. Points are given in a 600x600 design space and
 * stretched onto the fitted 800x480 drawing area, so x and y scale differently in at(). Photos
 * come from LandEditorTest.photo and pixels from Act_Photo_in_Frame_Land.viewToBitmap, so both
 * files share one image-writing and one rendering path. Compared with the landscape tests, this
 * one also covers the change button, the texture strip, and the editor finishing after a save.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

/**
 * Native graphics mode is needed so that the drawn colours can be read back through getPixel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PortEditorTest {
    // The fifth frame (frame_land_6) splits the 600x600 design canvas at x = 300; its slots centre
    // on (146,363) and (460,204). Photo 1's colours meet at its centre.
    private static final float[] SLOT0 = {146, 363}, SLOT1 = {460, 204}, LEFT1 = {400, 204}, RIGHT1 = {520, 204};
    /**
     * Same colours as LandEditorTest, so the PNGs that LandEditorTest.photo writes match the
     * values compared here.
     */
    private static final int GREEN = 0xFF00C000, BLUE = 0xFF0000C0, YELLOW = 0xFFE0E000;

    private Act_Photo_in_Frame_Port editor;
    private StickerView view;

    @Before
    public void openEditor() {
        // The tasks' background work runs at once; their results still go through the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Act_Frame_Port picker = Robolectric.buildActivity(Act_Frame_Port.class).setup().get();
        // The fifth thumbnail of the portrait picker, which opens frame_land_6.
        picker.findViewById(R.id.imgSmall5).performClick();
        Intent intent = shadowOf(picker).getNextStartedActivity();
        editor = Robolectric.buildActivity(Act_Photo_in_Frame_Port.class, intent).setup().get();
        idle();
        view = editor.stickerView;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Design point (600x600) to view coordinates: the 800x480 frame is drawn fitted and centred
    private float[] at(float[] p) {
        // The fit is worked out for 800x480, and design units are then scaled by 800/600 across
        // and 480/600 down. For an 800x480 view the scale is 1, so SLOT1 (460,204) maps to about
        // (613.3, 163.2).
        float scale = Math.min(view.getWidth() / 800f, view.getHeight() / 480f);
        return new float[]{(view.getWidth() - 800 * scale) / 2 + p[0] * 800 * scale / 600,
                (view.getHeight() - 480 * scale) / 2 + p[1] * 480 * scale / 600};
    }

    private int pixel(float[] p) {
        float[] v = at(p);
        // The landscape editor's static renderer is reused, so both editors' pixels are read
        // through the same code.
        return Act_Photo_in_Frame_Land.viewToBitmap(view).getPixel((int) v[0], (int) v[1]);
    }

    private void tap(float[] p) {
        float[] v = at(p);
        long t = SystemClock.uptimeMillis();
        // Same tap as in LandEditorTest: matching coordinates 50 ms apart, then an idle so the
        // resulting dialog or start is in place.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v[0], v[1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v[0], v[1], 0));
        idle();
    }

    private void returnResult(int requestCode, Class<?> screen, String key, String path) {
        // Consumes the next recorded start, so calls must follow the order in which the editor
        // started screens.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra(key, path));
        idle();
    }

    private void fillBothSlots() throws Exception {
        tap(SLOT0);
        // File names are the same as in LandEditorTest, so each run overwrites the files of that
        // name under external storage.
        returnResult(105, Act_Gallery.class, "path", LandEditorTest.photo("one", GREEN, GREEN));
        tap(SLOT1);
        returnResult(105, Act_Gallery.class, "path", LandEditorTest.photo("two", YELLOW, BLUE));
    }

    private void dialogButton(float[] photo, int button) {
        tap(photo);
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        idle();
    }

    @Test
    public void photosFillBothSlotsClippedToThem() throws Exception {
        // Sampled at slot 1 before any photo is loaded, so it is the bare frame there.
        int frame = pixel(SLOT1);
        tap(SLOT0);
        returnResult(105, Act_Gallery.class, "path", LandEditorTest.photo("one", GREEN, GREEN));
        // Photo 0 is wider than its slot: slot 1 still shows the frame.
        assertEquals(GREEN, pixel(SLOT0));
        assertEquals(frame, pixel(SLOT1));
        tap(SLOT1);
        returnResult(105, Act_Gallery.class, "path", LandEditorTest.photo("two", YELLOW, BLUE));
        assertEquals(GREEN, pixel(SLOT0));
        // LEFT1 and RIGHT1 are 60 units either side of slot 1's centre at x 460, one on each
        // colour of photo two.
        assertEquals(YELLOW, pixel(LEFT1));
        assertEquals(BLUE, pixel(RIGHT1));
    }

    @Test
    public void flipMirrorsThePhoto() throws Exception {
        fillBothSlots();
        dialogButton(SLOT1, R.id.btnPhotoFlip);
        // Swapped colours show a horizontal mirror; slot 0 staying green shows that only the
        // tapped photo changed.
        assertEquals(BLUE, pixel(LEFT1));
        assertEquals(YELLOW, pixel(RIGHT1));
        assertEquals(GREEN, pixel(SLOT0));
    }

    @Test
    public void removeTakesThePhotoAway() throws Exception {
        int frame = pixel(SLOT0);
        fillBothSlots();
        dialogButton(SLOT0, R.id.btnPhotoRemove);
        // The slot reads empty after removal, and the frame sampled before filling shows again
        // while slot 1 is untouched.
        assertNull(view.getSlotSticker(0));
        assertEquals(frame, pixel(SLOT0));
        assertEquals(BLUE, pixel(RIGHT1));
    }

    @Test
    public void changedOrFilteredPhotoReplacesIt() throws Exception {
        fillBothSlots();
        String before = view.getSlotSticker(1).getLabel();
        dialogButton(SLOT1, R.id.btnPhotoFilter);
        // Peeked rather than taken, so returnResult below can still consume the filter start.
        assertEquals(before, shadowOf(editor).peekNextStartedActivityForResult().intent.getStringExtra("inputpath"));
        returnResult(101, Act_Filter.class, "savepath", LandEditorTest.photo("filtered", GREEN, GREEN));
        assertEquals(GREEN, pixel(LEFT1));
        assertEquals(GREEN, pixel(RIGHT1));
        // Change is expected to reopen the gallery with request code 105, and its all-blue image
        // must replace slot 1 while slot 0 stays green.
        dialogButton(SLOT1, R.id.btnPhotoChange);
        returnResult(105, Act_Gallery.class, "path", LandEditorTest.photo("changed", BLUE, BLUE));
        assertEquals(BLUE, pixel(LEFT1));
        assertEquals(GREEN, pixel(SLOT0));
    }

    @Test
    public void frameAndTextureStripsChangeTheFrame() throws Exception {
        fillBothSlots();
        // The last frame (frame_land_1) splits at x = 277, slot 1 centred on (488,298)
        ((LinearLayout) editor.findViewById(R.id.frameLayout)).getChildAt(9).performClick();
        idle();
        assertEquals(GREEN, pixel(new float[]{115, 179}));
        // The points x 470 and 510 are 18 units left and 22 units right of the new slot's centre
        // at 488, one on each colour.
        assertEquals(YELLOW, pixel(new float[]{470, 298}));
        assertEquals(BLUE, pixel(new float[]{510, 298}));
        // Photo 0 is removed through the view so that SLOT0 shows frame pixels, which lets the
        // texture change be seen there.
        view.removeSticker(view.getSlotSticker(0));
        int frame = pixel(SLOT0);
        ((LinearLayout) editor.findViewById(R.id.textureLayout)).getChildAt(1).performClick();
        idle();
        // Choosing texture 1 must redraw the frame at that point.
        assertNotEquals(frame, pixel(SLOT0));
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
        int chosen = ColorList.colors[4];
        Dialog dialog = openTextDialog("WWW");
        dialog.findViewById(R.id.colorImage).performClick();
        idle();
        GridView colors = (GridView) dialog.findViewById(R.id.colorGrid);
        ((ViewGroup) colors.getChildAt(4)).getChildAt(0).performClick();
        dialog.findViewById(R.id.doneImage).performClick();
        idle();
        assertFalse(dialog.isShowing());
        Bitmap shown = Act_Photo_in_Frame_Land.viewToBitmap(view);
        int count = 0;
        for (int x = 0; x < shown.getWidth(); x++) {
            for (int y = 0; y < shown.getHeight(); y++) {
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
        assertTrue(before.sameAs(Act_Photo_in_Frame_Land.viewToBitmap(view)));
    }

    @Test
    public void saveWritesPngOpensShareAndCloses() throws Exception {
        fillBothSlots();
        editor.findViewById(R.id.btnSave).performClick();
        idle();
        File saved = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConstants.folderName, FrameApplication.savedImageName + ".PNG");
        Bitmap png = BitmapFactory.decodeFile(saved.getAbsolutePath());
        // Separate x and y scales map the square design onto the saved image whatever its shape. A
        // 1200x1200 PNG gives 2 and 2, so SLOT0 maps to (292,726).
        float sx = png.getWidth() / 600f, sy = png.getHeight() / 600f;
        assertEquals(GREEN, png.getPixel((int) (SLOT0[0] * sx), (int) (SLOT0[1] * sy)));
        assertEquals(BLUE, png.getPixel((int) (RIGHT1[0] * sx), (int) (RIGHT1[1] * sy)));
        assertEquals(Act_Share.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // Saving in this editor also finishes it, unlike the landscape test, which checks only the
        // start of Share.
        assertTrue(editor.isFinishing());
    }
}
