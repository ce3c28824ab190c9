/*
 * Closes the activity's progress dialog if it is showing, then shows the Facebook interstitial
 * only when it exists, has loaded and has not been invalidated.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

class DismissAndShowAdRunnable implements Runnable {
	final Act_Frame_Land activity;
	
	DismissAndShowAdRunnable(Act_Frame_Land land) {
		activity = land;
	}

	@Override
	public void run() {
		if (activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		if (activity.facebookInterstitial != null) {
			if (activity.facebookInterstitial.isAdLoaded() && !activity.facebookInterstitial.isAdInvalidated()) {
				activity.facebookInterstitial.show();
			}
		}

	}
}
