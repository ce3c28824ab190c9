/*
 * Closes the Act_Exit activity it was given whenever the view it is set on is clicked.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final Act_Exit activity;

    ExitClickListener(Act_Exit activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
