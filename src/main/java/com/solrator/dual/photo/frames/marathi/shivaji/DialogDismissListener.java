/*
 * Closes the dialog it was built with when the attached view is clicked; the activity reference is
 * kept but not used.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {

	final Act_Slash activity;
	private final Dialog dialog;

	DialogDismissListener(final Act_Slash activity, final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View arg0) {
		dialog.dismiss();

	}
}
