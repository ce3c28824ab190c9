package com.solrator.dual.photo.frames.marathi.shivaji;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The clicked view's id is used directly as an index into PhotoFrameApp.dummyTextureIds, so every
 * item id must be a valid position in that array.
 */
class FrameItemClickListener implements View.OnClickListener {

    final Act_Photo_in_Frame_Port activity;

    FrameItemClickListener(Act_Photo_in_Frame_Port activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (PhotoFrameApp.dummyTextureIds[v.getId()]
                == R.drawable.image_text_4) {
            // this item opens a colour picker instead of applying a texture
            new AmbilWarnaDialog(activity, Color.RED,
                    true, new ColorPickedListener2(this)).show();

        } else {
            activity.stickerView.setImage(
                    activity.createTexture(
                            activity.getTextureBitmap(PhotoFrameApp.dummyTextureIds[v.getId()])));
        }
    }

}
