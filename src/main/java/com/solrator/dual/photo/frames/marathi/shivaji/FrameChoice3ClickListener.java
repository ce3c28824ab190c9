/*
 * Forwards every click to the activity's onFrameSelected with the fixed frame index 3, ignoring
 * the clicked view.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.View;

class FrameChoice3ClickListener implements View.OnClickListener {
	final Act_Frame_Land activity;
	
	FrameChoice3ClickListener(Act_Frame_Land activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.onFrameSelected(3);
	}

}
