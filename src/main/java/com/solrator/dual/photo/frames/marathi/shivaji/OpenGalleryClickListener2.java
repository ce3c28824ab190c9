/*
 * Closes its dialog and starts Act_Gallery for a result under request code 105, which is returned
 * to Act_Photo_in_Frame_Port.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenGalleryClickListener2 implements View.OnClickListener {

    final Act_Photo_in_Frame_Port activity;
    private final Dialog dialog;

    OpenGalleryClickListener2(Act_Photo_in_Frame_Port activity,
            Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.activity.startActivityForResult(new Intent(this.activity, Act_Gallery.class), 105);
    }

}
