/*
 * Handles the landscape activity's background colour picker. A confirmed colour is stored in
 * backgroundColor and painted behind the text box. Cancelling changes nothing.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

class BackgroundColorPicker implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final Act_Photo_in_Frame_Land activity;

    BackgroundColorPicker(Act_Photo_in_Frame_Land activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // BackgroundAlphaListener later rebuilds this stored colour with a new alpha.
        this.activity.backgroundColor = color;
        this.activity.textEditText.setBackgroundColor(color);
    }
}
