/*
 * Starts a flip of the photo inside a sticker. It closes the sheet, decodes the sticker's image
 * file at screen size, flips it in memory and hands the result to FlipImageTask to save and apply.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.bramerel.frame.save.BitmapUtil;

class ImageFlipClickListener implements View.OnClickListener {
    final Act_Photo_in_Frame_Land activity;
    private final Dialog sheet;
    private final Object sticker;

    ImageFlipClickListener(Act_Photo_in_Frame_Land activity, Dialog sheet, Object sticker) {
        this.activity = activity;
        this.sheet = sheet;
        this.sticker = sticker;
    }

    @Override
    public void onClick(View v) {
        this.sheet.dismiss();
        // The screen size gives the width and height limits for the decode.
        Point point = this.activity.getScreenSize();
        // The sticker's label is used as the image file path.
        this.activity.sourceBitmap = BitmapUtil.loadBitmap(this.activity, point.x, point.y, true, null, ((Sticker) this.sticker).getLabel());
        try {
            // A failed decode leaves sourceBitmap null, so only the sheet is dismissed. Exceptions
            // from flipping are printed and swallowed.
            if (this.activity.sourceBitmap != null) {
                // flipBitmap runs here on the UI thread, before the task starts. selectedPath is
                // passed as an argument that FlipImageTask's background step does not read.
                new FlipImageTask(this.activity, Act_Photo_in_Frame_Land.flipBitmap(this.activity.sourceBitmap, FlipDirection.Aaadis)).execute(new String[]{this.activity.selectedPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
