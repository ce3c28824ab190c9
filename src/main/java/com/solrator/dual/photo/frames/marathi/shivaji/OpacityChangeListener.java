package com.solrator.dual.photo.frames.marathi.shivaji;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacityChangeListener implements
        SeekBar.OnSeekBarChangeListener {

    final Act_Photo_in_Frame_Port activity;

    OpacityChangeListener(Act_Photo_in_Frame_Port activity) {
        this.activity = activity;
    }

    /**
     * Progress becomes the alpha of the text background, and the RGB comes from
     * backgroundColor. For example, progress 128 on red gives argb(128,255,0,0). The bar's
     * range should therefore be 0–255. Changes made from code apply too, not only changes from the
     * user.
     */
    public void onProgressChanged(SeekBar seekBar,
            int progress, boolean fromUser) {
        this.activity
                .textEditText.setBackgroundColor(Color
                        .argb(progress,
                                Color.red(
                                		this.activity
                                        .backgroundColor),
                                Color.green(
                                		this.activity
                                        .backgroundColor),
                                Color.blue(
                                		this.activity
                                        .backgroundColor)));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
