/*
 * On click, opens Act_Slash with FLAG_ACTIVITY_CLEAR_TASK and FLAG_ACTIVITY_CLEAR_TOP, then
 * finishes the exit activity. setFlags runs first because it replaces all flags, while addFlags
 * adds to them.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class ExitToSlashListener implements View.OnClickListener {
	final Act_Exit exitActivity;
	
	ExitToSlashListener(Act_Exit exit) {
		exitActivity = exit;
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v) {
		Intent i = new Intent(exitActivity, Act_Slash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        exitActivity.startActivity(i);
        exitActivity.finish();
	}

}
