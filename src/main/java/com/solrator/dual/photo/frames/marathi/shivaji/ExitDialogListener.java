package com.solrator.dual.photo.frames.marathi.shivaji;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

/**
 * Dialog button handler that moves Act_Slash on to the exit screen whichever button was pressed,
 * because which is ignored.
 */
class ExitDialogListener implements DialogInterface.OnClickListener {

	final Act_Slash activity;

	ExitDialogListener(final Act_Slash activity) {
		this.activity = activity;
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		try {
			activity.startNextActivity();
		} catch (final Exception e) {
		}
	}
}
