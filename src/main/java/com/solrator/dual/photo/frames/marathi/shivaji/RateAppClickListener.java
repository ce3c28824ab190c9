package com.solrator.dual.photo.frames.marathi.shivaji;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateAppClickListener implements View.OnClickListener {

	final Act_Share activity;

	RateAppClickListener(Act_Share activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		// Any exception other than the one handled below is caught at the end and dropped
		// silently.
		try {
			if (NetworkUtil.isNetworkAvailable(this.activity.getApplicationContext())) {
				StringBuilder marketUrl = new StringBuilder(
						"market://details?id=");
				marketUrl.append(this.activity.getPackageName());
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(marketUrl.toString()));
				try {
					this.activity.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(this.activity,
							"You don't have Google Play installed", Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(this.activity.getApplicationContext(),
						"Please check your data connection...", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
		}
	}

}
