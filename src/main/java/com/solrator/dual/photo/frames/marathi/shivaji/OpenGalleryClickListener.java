/*
 * Closes the sheet and opens Act_Gallery for a result under request code 105.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenGalleryClickListener implements View.OnClickListener {
    final Act_Photo_in_Frame_Land activity;
    private final Dialog sheet;

    OpenGalleryClickListener(Act_Photo_in_Frame_Land activity, Dialog sheet) {
        this.activity = activity;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        this.sheet.dismiss();
        // The activity's result handling must match request code 105 to receive the picked image.
        this.activity.startActivityForResult(new Intent(this.activity, Act_Gallery.class), 105);
    }
}
