/*
 * Opens the portrait frame screen when Act_Slash permits it, and leaves the current activity in
 * place.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.content.Intent;
import android.view.View;

class PortraitFrameClickListener implements View.OnClickListener {

	final Act_Slash activity;

	PortraitFrameClickListener(final Act_Slash activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View arg0) {
		// When canProceed is false the tap is ignored without any message.
		if (activity.canProceed()) {
			activity.startActivity(new Intent(activity, Act_Frame_Port.class));
		}

	}

}
