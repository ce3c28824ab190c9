package com.solrator.dual.photo.frames.marathi.shivaji;

class TextColorListener implements yuku.ambilwarna.i {
    final Act_Photo_in_Frame_Port activity;

    TextColorListener(Act_Photo_in_Frame_Port activity) {
        this.activity = activity;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }

    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        // Only the text colour of textEditText changes; backgroundColor is left alone.
        this.activity.textEditText.setTextColor(color);
    }
}
