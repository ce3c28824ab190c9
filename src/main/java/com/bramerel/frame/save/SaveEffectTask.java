package com.bramerel.frame.save;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.solrator.dual.photo.frames.marathi.shivaji.AppConstants;
import com.bramerel.frame.common.listener.save.OnImageSavedListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Saves a cropped PNG on a background thread and reports the path to the host. The host must
 * implement OnImageSavedListener, or the constructor's cast throws.
 */
public class SaveEffectTask extends AsyncTask {
	private Activity hostActivity;
	private Bitmap bitmap;
	private OnImageSavedListener listener;
	private LoadingDialog progressDialog;

	private boolean saved;
	private String savedPath;

	public SaveEffectTask(Activity hostActivity, Bitmap bitmap) {
		super();

		this.hostActivity = hostActivity;
		this.bitmap = bitmap;
		this.listener = ((OnImageSavedListener) hostActivity);
	}

	// Crops the bitmap to the bounds of its non-transparent pixels.
	private Bitmap cropToContent(Bitmap bitmap) {
		int x = 0;
		int y = 0;
		int maxY = 0;
		int maxX = 0;

		int minX = bitmap.getWidth();
		int minY = bitmap.getHeight();
		int width = 0;
		int height = 0;

		for (x = 0; x < bitmap.getWidth(); x++) {
			for (y = 0; y < bitmap.getHeight(); y++) {
				if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
					minY = (minY > y) ? y : minY;
					maxY = (maxY < y) ? y : maxY;
					minX = (minX > x) ? x : minX;
					maxX = (maxX < x) ? x : maxX;
				}
			}
		}

		// Example: opaque pixels spanning x 10..50 and y 20..80 give a crop at (10, 20) of 41 x
		// 61. With no opaque pixel, minX stays at the width and maxX at 0, so the size is not
		// positive and the original is returned.
		width = maxX - minX + 1;
		height = maxY - minY + 1;

		bitmap = (width > 0 && height > 0) ? Bitmap.createBitmap(bitmap, minX,
				minY, width, height) : bitmap;

		return bitmap;
	}

	/**
	 * Called from {@code doInBackground}; saves the effect's image to the
	 * external storage.
	 */
	protected Void saveInBackground(Void... params) {
		this.saved = saveToFile();

		return null;
	}

	@SuppressLint("ShowToast")
	protected void onSaveComplete(Void result) {
		if (this.progressDialog != null) {
			this.progressDialog.dismiss();
		}
		// Both branches report the path, null after a failure; only the failure branch adds a
		// short toast.
		if (this.saved) {
			this.listener.onImageSaved(this.savedPath);
		} else {
			this.listener.onImageSaved(this.savedPath);
			Toast.makeText(this.hostActivity, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}

	/**
	 * Crops the image to its content and saves it as a PNG in the temp
	 * folder.
	 */
	public boolean saveToFile() {
		// If nothing was cropped, this is still the caller's bitmap, and it is recycled at the end
		// of this method.
		bitmap = cropToContent(bitmap);

		File tempDir = new File(Environment.getExternalStorageDirectory()
				+ "/dcim/" + AppConstants.folderName + "/temp");

		String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();

		if (!tempDir.exists()) {
			tempDir.mkdirs();
		}

		File outFile = new File(tempDir, fileName + "." + ".png");

		try {
			// The path is set before writing and cleared if the write fails, so the listener
			// then receives null.
			savedPath = outFile.getAbsolutePath();
			try (FileOutputStream outStream = new FileOutputStream(
					outFile)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
				outStream.flush();
			}
			saved = true;
		} catch (Exception e) {
			e.printStackTrace();
			savedPath = null;
			saved = false;
		}

		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}

		return saved;
	}

	/**
	 * params must be null or a real Void[]. A plain execute() passes an Object[], and the cast
	 * throws.
	 */
	@Override
	protected Object doInBackground(Object... params) {
		return this
				.saveInBackground((Void[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		this.onSaveComplete((Void) result);
	}

	@Override
	protected void onPreExecute() {
		this.progressDialog = new LoadingDialog(this.hostActivity);
		this.progressDialog.setMessage("Set Effect...");
		this.progressDialog.show();
		super.onPreExecute();
	}

}
