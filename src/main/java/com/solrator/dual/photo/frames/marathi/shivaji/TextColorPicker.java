package com.solrator.dual.photo.frames.marathi.shivaji;

class TextColorPicker implements yuku.ambilwarna.i {
    final Act_Photo_in_Frame_Land activity;

    TextColorPicker(Act_Photo_in_Frame_Land activity) {
        this.activity = activity;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }

    /**
     * Only the text colour changes; backgroundColor and the sticker view are left as they are.
     */
    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        this.activity.textEditText.setTextColor(color);
    }
}
