/*
 * Calls the filter activity's effectSave on every click; which view was clicked makes no
 * difference.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.View;

class SaveEffectListener implements View.OnClickListener {
	final Act_Filter filterActivity;

	SaveEffectListener(Act_Filter activity) {
		filterActivity = activity;
	}

	@Override
	public void onClick(View v) {
		filterActivity.effectSave();
	}
}
