/*
 * Handles the portrait activity's background colour picker. A confirmed colour is stored in
 * backgroundColor and painted behind the text box. Cancelling leaves both unchanged.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

class BackgroundColorListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final Act_Photo_in_Frame_Port activity;

    BackgroundColorListener(Act_Photo_in_Frame_Port activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // The colour is stored first and then applied, so the field and the view hold the same
        // value.
        this.activity.backgroundColor = color;
        this.activity.textEditText.setBackgroundColor(color);
    }
}
