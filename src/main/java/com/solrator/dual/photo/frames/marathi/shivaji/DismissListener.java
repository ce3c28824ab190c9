package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the held sheet dialog on click. The activity's stickers and state are left unchanged.
 */
class DismissListener implements View.OnClickListener {
    final Act_Photo_in_Frame_Land activity;
    private final Dialog sheet;

    DismissListener(Act_Photo_in_Frame_Land activity, Dialog sheet) {
        this.activity = activity;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        this.sheet.dismiss();
    }
}
