/*
 * Removes the given sticker from the landscape activity's sticker view, redraws the view and
 * closes the sheet that holds the button.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Dialog;
import android.view.View;

class DismissAndApplyListener implements View.OnClickListener {
    final Act_Photo_in_Frame_Land activity;
    private final Object sticker;
    private final Dialog sheet;

    DismissAndApplyListener(Act_Photo_in_Frame_Land activity, Object sticker, Dialog sheet) {
        this.activity = activity;
        this.sticker = sticker;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        this.activity.stickerView.removeSticker(this.sticker);
        // Without this invalidate, the removed sticker would stay on screen until some other
        // change triggers a redraw.
        this.activity.stickerView.invalidate();
        this.sheet.dismiss();
    }
}
