/*
 * Sets the opacity of the text box background in the landscape activity from a seek bar, keeping
 * the colour stored in backgroundColor.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final Act_Photo_in_Frame_Land activity;

    BackgroundAlphaListener(Act_Photo_in_Frame_Land activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is passed to Color.argb as the alpha, with the red, green and blue from
        // backgroundColor. For example, progress 128 over a stored pure red gives roughly
        // half-transparent red.
        this.activity.textEditText.setBackgroundColor(Color.argb(progress, Color.red(this.activity.backgroundColor), Color.green(this.activity.backgroundColor), Color.blue(this.activity.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
