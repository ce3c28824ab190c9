/*
 * Applies a colour chosen in the picker that FrameOptionClickListener opens. A bitmap is made from
 * that colour, passed through createShadow and set as the sticker view's image.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

class ColorPickedListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final FrameOptionClickListener owner;

    ColorPickedListener(FrameOptionClickListener frameOptionClickListener) {
        this.owner = frameOptionClickListener;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // The owner's activity is reached through the owning listener, because this listener holds
        // no activity of its own.
        this.owner.activity.stickerView.setImage(this.owner.activity.createShadow(this.owner.activity.createColorBitmap(color)));
    }
}
