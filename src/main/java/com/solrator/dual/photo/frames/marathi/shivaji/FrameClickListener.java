/*
 * Forwards a frame thumbnail click to FrameSelectListener as an integer id.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.View;
import android.widget.ImageView;

class FrameClickListener implements View.OnClickListener {
    private final FrameSelectListener listener;
    private final ImageView view;

    FrameClickListener(FrameSelectListener listener, ImageView view) {
        this.listener = listener;
        this.view = view;
    }
    @Override
    public void onClick(View view) {
        // Reads the stored ImageView's id, not the clicked view's. FrameThumbLoader sets that id
        // to the frame's drawable resource id.
        listener.onFrameSelected(this.view.getId());
    }
}
