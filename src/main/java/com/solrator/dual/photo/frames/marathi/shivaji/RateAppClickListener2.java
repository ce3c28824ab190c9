/*
 * Opens this app's store listing through a market URI built from the package name, when a network
 * is available. Otherwise it shows a short toast, and when no app handles the URI it shows a long
 * toast.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateAppClickListener2 implements View.OnClickListener {

	final Act_Slash activity;

	RateAppClickListener2(final Act_Slash activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		try {
			if (NetworkUtil.isNetworkAvailable(activity.getApplicationContext())) {
				// The listing is found from the running package's own name, so the link always
				// points to this installed app.
				final Uri uri = Uri.parse("market://details?id="
						+ activity.getPackageName());
				final Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW,
						uri);
				try {
					activity.startActivity(myAppLinkToMarket);
				} catch (final ActivityNotFoundException e) {
					Toast.makeText(
							activity,
							"You don't have Google Play installed",
							Toast.LENGTH_LONG)
							.show();
				}
			} else {
				Toast.makeText(activity.getApplicationContext(),
						"Please check your data connection...",
						Toast.LENGTH_SHORT).show();
			}
		} catch (final Exception e) {
		}
	}

}
