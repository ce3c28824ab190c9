/*
 * Opens the landscape frame screen from Act_Slash2, closes Act_Slash2 and then notifies it.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.content.Intent;
import android.view.View;

class LandscapeStartClickListener implements View.OnClickListener {

	final Act_Slash2 activity;

	LandscapeStartClickListener(final Act_Slash2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View arg0) {
		final Intent intent = new Intent(activity,
				Act_Frame_Land.class);
		activity.startActivity(intent);
		// Finishing removes this screen from the back stack, so Back from the frame screen does
		// not return here.
		activity.finish();
		activity.onNextScreenStarted();
	}

}
