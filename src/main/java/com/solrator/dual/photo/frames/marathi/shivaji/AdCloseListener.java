/*
 * Reloads the portrait activity's interstitial ad whenever a shown ad is closed, by calling
 * loadInterstitial on the held activity.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final Act_Photo_in_Frame_Port activity;

    AdCloseListener(Act_Photo_in_Frame_Port activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
