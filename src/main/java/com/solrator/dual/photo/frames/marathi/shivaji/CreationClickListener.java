/*
 * Opens Act_Creation when the activity allows it to proceed, then notifies the activity; any
 * exception from the launch is swallowed, so the tap does nothing.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.content.Intent;
import android.view.View;

class CreationClickListener implements View.OnClickListener {

	final Act_Slash activity;

	CreationClickListener(final Act_Slash activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		if (activity.canProceed()) {
			try {
				final Intent intent = new Intent(activity, Act_Creation.class);
				activity.startActivity(intent);
				// Runs only when startActivity did not throw, because it shares the try block.
				activity.onCreationOpened();
			} catch (final Exception e) {
			}
		}
	}

}
