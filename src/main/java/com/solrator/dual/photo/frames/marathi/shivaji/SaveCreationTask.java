/*
 * Saves the finished editor bitmap as a new creation off the UI thread. doInBackground trims the
 * transparent borders, sets FrameApplication.savedImageName and writes the image with
 * Act_Photo_in_Frame_Land.saveToGallery. onPostExecute then either opens Act_Share in shareMode 2
 * and closes the editor, or reports failure. The saved flag is the only result carried from the
 * background thread to the UI thread.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bramerel.frame.save.LoadingDialog;

import java.util.Calendar;

public class SaveCreationTask extends AsyncTask<Void, Void, Void> {
	final Act_Photo_in_Frame_Port activity;
	private Bitmap bitmap;
	private Context context;
	private LoadingDialog progress;
	private int width;
	private boolean saved;
	private int height;

	public SaveCreationTask(Act_Photo_in_Frame_Port activity, Context ctx, Bitmap bmp) {
		this.activity = activity;
		this.context = ctx;
		// Width and height are read here on the calling thread, so bmp must not be null.
		this.width = bmp.getWidth();
		this.height = bmp.getHeight();
		this.bitmap = bmp;
	}

	// crops the bitmap to the bounds of its non-transparent pixels
	private Bitmap cropTransparent(Bitmap sourceBitmap) {
		int minX = sourceBitmap.getWidth();
		int minY = sourceBitmap.getHeight();
		int maxX = 0;
		int maxY = 0;
		for (int i = 0; i < sourceBitmap.getWidth(); i++) {
			for (int j = 0; j < sourceBitmap.getHeight(); j++) {
				// A pixel counts as content whenever its ARGB int is not 0, so a fully transparent
				// pixel with non-zero colour bits still widens the box.
				if (sourceBitmap.getPixel(i, j) != 0) {
					if (minY > j) {
						minY = j;
					}
					if (maxY < j) {
						maxY = j;
					}
					if (minX > i) {
						minX = i;
					}
					if (maxX < i) {
						maxX = i;
					}
				}
			}
		}
		int cropWidth = maxX - minX + 1;
		int cropHeight = maxY - minY + 1;
		// A fully transparent bitmap leaves min above max, so the original is returned uncropped.
		if (cropWidth <= 0 || cropHeight <= 0) {
			return sourceBitmap;
		}
		// For example, content in columns 10 to 19 and rows 5 to 7 gives a crop 10 pixels wide and
		// 3 pixels high, starting at (10, 5).
		return Bitmap.createBitmap(sourceBitmap, minX, minY, cropWidth, cropHeight);
	}

	@Override
	protected Void doInBackground(Void... params) {
		if (this.width != 0 && this.height != 0) {
			this.bitmap = cropTransparent(this.bitmap);
			// savedImageName becomes <app name>_<millis>; ShareImageClickListener rebuilds the
			// saved file's path from it.
			FrameApplication.savedImageName = this.context.getString(R.string.app_name) + "_"
					+ Calendar.getInstance().getTimeInMillis();
			// When width or height is zero this block is skipped, so saved keeps its default false
			// and the user sees "Saving Failed".
			this.saved = Act_Photo_in_Frame_Land.saveToGallery("", 100, this.bitmap);
		}
		return null;
	}

	@Override
	protected void onPreExecute() {
		this.progress = new LoadingDialog(this.context);
		this.progress.setMessage("Saving Photo...");
		this.progress.show();
		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(Void result) {
		if (this.progress != null) {
			this.progress.dismiss();
		}
		if (this.saved) {
			Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			// shareMode 2 makes ShareImageClickListener rebuild the file path from savedImageName
			// instead of using Act_Delete_Share.imagePath.
			AppConstants.shareMode = 2;
			this.context.startActivity(new Intent(this.context, Act_Share.class));
			activity.closeEditor();
		} else {
			Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}

}
