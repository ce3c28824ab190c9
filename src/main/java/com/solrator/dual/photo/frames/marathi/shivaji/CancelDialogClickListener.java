/*
 * Dismisses the dialog it was built with when its view is clicked, and leaves the editor in
 * Act_Photo_in_Frame_Port unchanged.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {

    final Act_Photo_in_Frame_Port activity;
    private final Dialog dialog;

    CancelDialogClickListener(Act_Photo_in_Frame_Port activity,
            Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
