/*
 * Run by Act_loader to move on to Act_Slash: it starts that screen, finishes the loader and then
 * notifies the loader.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.content.Intent;

class LoaderRedirectTask implements Runnable {

	final Act_loader activity;

	LoaderRedirectTask(final Act_loader activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		final Intent mainIntent = new Intent(activity, Act_Slash.class);
		mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(mainIntent);
		// Finishing the loader keeps Back on the next screen from returning to it.
		activity.finish();
		activity.onNextScreenStarted();
	}

}
