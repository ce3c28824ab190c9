package com.solrator.dual.photo.frames.marathi.shivaji;

import android.graphics.Color;
import android.view.View;

class FrameOptionClickListener implements View.OnClickListener {
    final Act_Photo_in_Frame_Land activity;

    FrameOptionClickListener(Act_Photo_in_Frame_Land activity) {
        this.activity = activity;
    }

    /**
     * The clicked view's id is used as an index into FrameApplication.textureResources, so every
     * option view needs an id within that array.
     */
    @Override
    public void onClick(View v) {
        // The colour-picker entry opens a picker instead of applying a texture
        if (FrameApplication.textureResources[v.getId()] == R.drawable.image_text_4) {
            new yuku.ambilwarna.AmbilWarnaDialog(this.activity, Color.RED, true, new ColorPickedListener(this)).show();
            return;
        }
        // The texture is applied first, then createShadow wraps the result before it reaches setImage.
        this.activity.stickerView.setImage(this.activity.createShadow(this.activity.applyTexture(FrameApplication.textureResources[v.getId()])));
    }
}
