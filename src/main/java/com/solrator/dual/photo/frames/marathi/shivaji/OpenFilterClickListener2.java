/*
 * Opens Act_Filter for a sticker. The dialog closes, and the sticker's label is sent as the
 * "inputpath" extra with request code 101, so the result comes back to Act_Photo_in_Frame_Port.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenFilterClickListener2 implements View.OnClickListener {

    final Act_Photo_in_Frame_Port activity;
    private final Dialog dialog;
    private final Object item;

    OpenFilterClickListener2(Act_Photo_in_Frame_Port activity,
            Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, Act_Filter.class);
        // item must be a Sticker, otherwise this cast throws ClassCastException.
        intent.putExtra("inputpath", ((Sticker) this.item).getLabel());
        this.activity.startActivityForResult(intent, 101);
    }

}
