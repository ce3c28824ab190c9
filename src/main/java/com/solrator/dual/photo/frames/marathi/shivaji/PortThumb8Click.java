/*
 * Each click calls onFrameSelected(7) on the stored Act_Frame_Port; the index is zero-based, one
 * below the 8 in the class name.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.View;

class PortThumb8Click implements View.OnClickListener {
	final Act_Frame_Port activity;
	
	PortThumb8Click(Act_Frame_Port activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onFrameSelected(7);
	}
}
