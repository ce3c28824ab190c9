/*
 * Closes the dialog passed in when its view is clicked, and changes nothing in
 * Act_Photo_in_Frame_Port.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Dialog;
import android.view.View;

class CloseDialogClickListener implements
		View.OnClickListener {

	final Act_Photo_in_Frame_Port activity;
	private final Dialog dialog;

	CloseDialogClickListener(Act_Photo_in_Frame_Port activity,
			Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		this.dialog.dismiss();
	}

}
