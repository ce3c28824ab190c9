/*
 * Starts Act_Share from Act_Delete_Share, then asks that activity to show an interstitial.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final Act_Delete_Share activity;

    ShareClickListener(Act_Delete_Share activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        try {
            // Set before the new activity starts. Any exception on this path is dropped without
            // notice.
            AppConstants.shareMode = 1;
            Intent intent = new Intent(activity, Act_Share.class);
            activity.startActivity(intent);
            activity.showInterstitial();
        } catch (Exception e) {
        }
    }
}
