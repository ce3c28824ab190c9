/*
 * Shares the latest image from Act_Share through the system chooser. It picks the file according
 * to AppConstants.shareMode and turns it into a Uri with Act_Share.getFileUri. It sends that Uri
 * as EXTRA_STREAM, along with a text naming the app and a Play Store link built from the package
 * name.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import java.io.File;

class ShareImageClickListener implements View.OnClickListener {

	final Act_Share activity;

	ShareImageClickListener(Act_Share activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		try {
			File file;
			// shareMode 1 shares Act_Delete_Share.imagePath. Any other mode rebuilds
			// dcim/<folderName>/<savedImageName>.PNG under external storage.
			if (AppConstants.shareMode == 1) {
				file = new File(Act_Delete_Share.imagePath);
			} else {
				StringBuilder pathBuilder = new StringBuilder(
						Environment.getExternalStorageDirectory()
								+ "/dcim/" + AppConstants.folderName + "/");
				pathBuilder.append(FrameApplication.savedImageName);
				// The extension is upper-case, so savedImageName App_1000 gives
				// dcim/<folderName>/App_1000.PNG. The file written when saving must carry that
				// exact name for the share to find it.
				pathBuilder.append(".PNG");
				file = new File(pathBuilder.toString());
			}
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			Uri uri = Act_Share
					.getFileUri(this.activity.getApplicationContext(), file);
			shareIntent.setType("image/*");
			StringBuilder textBuilder = new StringBuilder(
					"Develop by: ");
			textBuilder.append(this.activity.getResources().getString(
					R.string.app_name));
			textBuilder
					.append("\nhttps://play.google.com/store/apps/details?id=");
			textBuilder.append(this.activity.getPackageName());
			shareIntent.putExtra(Intent.EXTRA_TEXT,
					textBuilder.toString());
			shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
			// The chooser offers the send intent under its title. Errors are only logged, so a
			// failed share shows the user nothing.
			Intent chooserIntent = Intent.createChooser(shareIntent,
					"Share image using");
			this.activity.startActivity(chooserIntent);

		} catch (Exception e) {
			Log.i("Exception", e.getMessage().toString());
		}
	}

}
