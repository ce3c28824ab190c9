/*
 * Sets the portrait activity's text box text colour to the colour confirmed in the picker.
 * Cancelling keeps the current colour.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

class TextColorListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final Act_Photo_in_Frame_Port activity;

    TextColorListener(Act_Photo_in_Frame_Port activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        this.activity.textEditText.setTextColor(color);
    }
}
