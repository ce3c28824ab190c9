/*
 * Closes the held sheet dialog when its button is clicked. The activity and its stickers are left
 * untouched.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final Act_Photo_in_Frame_Land activity;
    private final Dialog sheet;

    DismissClickListener(Act_Photo_in_Frame_Land activity, Dialog sheet) {
        this.activity = activity;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        this.sheet.dismiss();
    }
}
