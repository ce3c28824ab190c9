/*
 * Each click calls onFrameSelected(8) on the stored Act_Frame_Port; the index is zero-based, one
 * below the 9 in the class name.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.View;

class PortThumb9Click implements View.OnClickListener {
	final Act_Frame_Port activity;
	
	PortThumb9Click(Act_Frame_Port activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onFrameSelected(8);
	}
}
