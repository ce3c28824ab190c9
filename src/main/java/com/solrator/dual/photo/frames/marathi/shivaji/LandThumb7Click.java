/*
 * Passes a tap to Act_Frame_Land.onFrameSelected without looking at the tapped view, so the index
 * comes only from this class.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.View;

/**
 * Clicking passes the fixed frame index 6 to onFrameSelected.
 */
class LandThumb7Click implements View.OnClickListener {
	final Act_Frame_Land activity;
	
	LandThumb7Click(Act_Frame_Land activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The index is a constant, so reordering the thumbnails means changing this number.
		activity.onFrameSelected(6);
	}
}
