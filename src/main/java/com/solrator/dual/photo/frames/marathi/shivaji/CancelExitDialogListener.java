/*
 * Handles a dialog button for Act_Slash by cancelling that dialog, which also triggers any cancel
 * listener set on it.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.content.DialogInterface;

class CancelExitDialogListener implements
		DialogInterface.OnClickListener {

	final Act_Slash activity;

	CancelExitDialogListener(Act_Slash splash) {
		this.activity = splash;
	}

	public void onClick(DialogInterface dialog,
			int which) {
		dialog.cancel();
	}

}
