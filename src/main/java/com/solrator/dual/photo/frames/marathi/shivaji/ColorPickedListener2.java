/*
 * Receives the result of the AmbilWarna colour picker opened by FrameItemClickListener. On OK, it
 * turns the chosen colour into a bitmap, then into a texture, and sets that texture as
 * stickerView's image. Cancel does nothing.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final FrameItemClickListener parent;

    ColorPickedListener2(FrameItemClickListener frameItemClickListener) {
        this.parent = frameItemClickListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog,
            int color) {
        parent.activity.stickerView
                .setImage(
                		parent.activity
                        .createTexture(parent.activity.getColorBitmap(color)));
}
}
