/*
 * Starts the flip chain for a sticker's photo. It closes the dialog, loads the file named by the
 * sticker's label into sourceBitmap using the display's width and height, and flips it with
 * FlipDirection.Aaadis. It then hands the result to SaveTempImageTask, which writes it to a temp
 * file and starts FlipImageTask2.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.bramerel.frame.save.BitmapUtil;

class SaveFlipClickListener implements View.OnClickListener {

    final Act_Photo_in_Frame_Port activity;
    private final Dialog dialog;
    private final Object item;

    SaveFlipClickListener(Act_Photo_in_Frame_Port activity,
            Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
	public void onClick(View v) {
        this.dialog.dismiss();
        Point point = this.activity.getDisplaySize();
        this.activity.sourceBitmap = BitmapUtil.loadBitmap(this.activity, point.x, point.y, true, null,
                ((Sticker) this.item).getLabel());
        try {
            // If the load returns null, the click ends here: no task starts and no progress dialog
            // is shown.
            if (this.activity.sourceBitmap != null) {
                new SaveTempImageTask(this.activity, Act_Photo_in_Frame_Land.flipBitmap(
                		this.activity.sourceBitmap, FlipDirection.Aaadis)).execute(new String[]
                        { this.activity.tempPath });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
