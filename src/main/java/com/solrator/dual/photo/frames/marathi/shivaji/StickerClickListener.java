/*
 * Forwards a sticker thumbnail click to FrameSelectListener as an integer id.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.View;
import android.widget.ImageView;

class StickerClickListener implements View.OnClickListener {
    private final FrameSelectListener listener;
    private final ImageView view;

    StickerClickListener(FrameSelectListener listener, ImageView view) {
        this.listener = listener;
        this.view = view;
    }
    @Override
    public void onClick(View view) {
        // Reads the stored ImageView's id, not the clicked view's. StickerThumbLoader sets that id
        // to the drawable resource id.
        listener.onFrameSelected(this.view.getId());
    }
}
