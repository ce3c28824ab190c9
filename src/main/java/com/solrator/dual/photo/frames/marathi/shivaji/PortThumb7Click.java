package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.View;

/**
 * Clicking passes the fixed frame index 6 to onFrameSelected.
 */
class PortThumb7Click implements View.OnClickListener {
	final Act_Frame_Port activity;
	
	PortThumb7Click(Act_Frame_Port activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onFrameSelected(6);
	}
}
