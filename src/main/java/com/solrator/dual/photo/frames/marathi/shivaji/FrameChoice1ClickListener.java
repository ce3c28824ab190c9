/*
 * Forwards every click to the activity's onFrameSelected with the fixed frame index 1, ignoring
 * the clicked view.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.View;

class FrameChoice1ClickListener implements View.OnClickListener {
	final Act_Frame_Land activity;
	
	FrameChoice1ClickListener(Act_Frame_Land activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.onFrameSelected(1);
	}

}
