package com.solrator.dual.photo.frames.marathi.shivaji;

import com.facebook.ads.a_2;

class FacebookAdListener implements com.facebook.ads.ar {
    final Act_Delete_Share activity;

    FacebookAdListener(Act_Delete_Share activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 ad) {
        // The identity check ignores callbacks for any ad other than the one the activity holds;
        // every other callback here does nothing.
        if (activity.nativeAd != null && activity.nativeAd == ad) {
            activity.populateNativeAd(activity.nativeAd);
        }
    }

    @Override
    public void d(a_2 ad) {
    }

    @Override
    public void b(a_2 ad) {
    }

    @Override
    public void a(a_2 ad, com.facebook.ads.h error) {
    }

    @Override
    public void c(a_2 ad) {
    }
}
