/*
 * Opens a Play Store page from Act_Share with an ACTION_VIEW intent when NetworkUtil reports a
 * network. Otherwise it shows a short toast asking the user to check the connection.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class OpenPlayStoreClickListener implements View.OnClickListener {

	final Act_Share activity;

	OpenPlayStoreClickListener(Act_Share activity) {
		this.activity = activity;
	}

	/**
	 * Same flow as RateAppClickListener, but opens NetworkUtil.playStoreUrl.
	 */
	public void onClick(View view) {
		// This outer catch swallows every other exception, so any such failure here gives the user
		// no feedback.
		try {
			if (NetworkUtil.isNetworkAvailable(this.activity.getApplicationContext())) {
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(NetworkUtil.playStoreUrl));
				try {
					this.activity.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(
							this.activity,
							"You don't have Google Play installed OR Internet connection",
							Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(this.activity.getApplicationContext(),
						"Please check your data connection...", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
		}
	}

}
