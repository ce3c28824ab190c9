/*
 * Opens the more-apps link from NetworkUtil in whichever app handles ACTION_VIEW, but only when a
 * network is available. Otherwise it shows a short toast, and when no app can open the link it
 * shows a long toast.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MoreAppsClickListener implements View.OnClickListener {

	final Act_Slash activity;

	MoreAppsClickListener(final Act_Slash activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		try {
			// Checked first so that an offline user gets a message instead of a failed page load.
			if (NetworkUtil.isNetworkAvailable(activity.getApplicationContext())) {
				final Intent browserIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(NetworkUtil.moreAppsUrl));
				try {
					activity.startActivity(browserIntent);
				} catch (final ActivityNotFoundException e) {
					Toast.makeText(
							activity,
							"You don't have Google Play installed OR Internet connection",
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
