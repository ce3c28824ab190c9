/*
 * Removes one sticker from Act_Photo_in_Frame_Port's stickerView when clicked, then redraws the
 * view and closes the dialog that offered the action.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Dialog;
import android.view.View;

class ApplyItemClickListener implements View.OnClickListener {

    final Act_Photo_in_Frame_Port activity;
    private final Object item;
    private final Dialog dialog;

    ApplyItemClickListener(Act_Photo_in_Frame_Port activity,
            Object item, Dialog dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.activity
                .stickerView.removeSticker(this.item);
        // invalidate schedules a redraw, so the removed sticker disappears from the screen.
        this.activity
                .stickerView.invalidate();
        this.dialog.dismiss();
    }

}
