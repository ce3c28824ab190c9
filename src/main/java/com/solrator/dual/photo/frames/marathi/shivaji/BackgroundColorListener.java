package com.solrator.dual.photo.frames.marathi.shivaji;

class BackgroundColorListener implements yuku.ambilwarna.i {
    final Act_Photo_in_Frame_Port activity;

    BackgroundColorListener(Act_Photo_in_Frame_Port activity) {
        this.activity = activity;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }

    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        // Stored in backgroundColor as well as applied, so later reads see the last colour chosen.
        this.activity.backgroundColor = color;
        this.activity.textEditText.setBackgroundColor(color);
    }
}
