package com.solrator.dual.photo.frames.marathi.shivaji;

class BackgroundColorPicker implements yuku.ambilwarna.i {
    final Act_Photo_in_Frame_Land activity;

    BackgroundColorPicker(Act_Photo_in_Frame_Land activity) {
        this.activity = activity;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }

    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        // Kept in backgroundColor so BackgroundAlphaListener can later rebuild this colour with a
        // new alpha.
        this.activity.backgroundColor = color;
        this.activity.textEditText.setBackgroundColor(color);
    }
}
