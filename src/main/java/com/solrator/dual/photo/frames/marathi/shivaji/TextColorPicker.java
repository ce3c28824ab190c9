/*
 * Sets the landscape activity's text box text colour to the colour confirmed in the picker.
 * Cancelling leaves it unchanged.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

class TextColorPicker implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final Act_Photo_in_Frame_Land activity;

    TextColorPicker(Act_Photo_in_Frame_Land activity) {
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
