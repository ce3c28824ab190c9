/*
 * Handles the no button of the delete dialog built by DeleteClickListener. It only dismisses that
 * dialog, leaving the image and the activity untouched.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Dialog;
import android.view.View;

class CancelDeleteClickListener implements View.OnClickListener{
    final DeleteClickListener parent;
    private final Dialog dialog;

    CancelDeleteClickListener(DeleteClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
