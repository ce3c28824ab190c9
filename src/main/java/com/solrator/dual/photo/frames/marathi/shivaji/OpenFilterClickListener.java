/*
 * Opens Act_Filter for the chosen sticker's image file. It closes the sheet first and waits for a
 * result under request code 101.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenFilterClickListener implements View.OnClickListener {
    final Act_Photo_in_Frame_Land activity;
    private final Dialog sheet;
    private final Object sticker;

    OpenFilterClickListener(Act_Photo_in_Frame_Land activity, Dialog sheet, Object sticker) {
        this.activity = activity;
        this.sheet = sheet;
        this.sticker = sticker;
    }

    @Override
    public void onClick(View v) {
        this.sheet.dismiss();
        Intent intent = new Intent(this.activity, Act_Filter.class);
        // sticker must be a Sticker; its label is sent as the "inputpath" extra.
        intent.putExtra("inputpath", ((Sticker) this.sticker).getLabel());
        // The activity's result handling must match code 101 to receive the filtered output.
        this.activity.startActivityForResult(intent, 101);
    }
}
