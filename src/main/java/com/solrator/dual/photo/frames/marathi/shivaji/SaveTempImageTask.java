/*
 * Writes a flipped bitmap to a temp PNG in dcim/<folderName>/temp under external storage, then
 * hands its path to FlipImageTask2. onPreExecute creates the activity's flipProgress dialog, which
 * stays up across both tasks until FlipImageTask2, or the failure branch here, dismisses it. The
 * task shares state through Act_Photo_in_Frame_Port's fields: tempPath and tempSaved are set in
 * the background and read in onSaved, and sourceBitmap is recycled and cleared after the write.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import com.bramerel.frame.save.LoadingDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveTempImageTask extends AsyncTask<String, Void, Bitmap> {

    final Act_Photo_in_Frame_Port activity;
    private final Bitmap bitmap;

    SaveTempImageTask(Act_Photo_in_Frame_Port activity,
            Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    protected Bitmap saveTempPng(String... args) {
        File tempDir = new File(
                Environment.getExternalStorageDirectory() + "/dcim/"
                        + AppConstants.folderName
                        + "/temp");
        // The current time in milliseconds gives each temp file a fresh name, so millis 1000
        // yields a name starting temp_1000.
        String tempImageName = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!tempDir.exists()) {
            // mkdirs also creates missing parent folders. Its result is not checked, so a
            // directory failure surfaces as an exception from the FileOutputStream below, which
            // sets tempSaved to false.
            tempDir.mkdirs();
        }
        File dest = new File(tempDir, tempImageName
                + "." + ".png");
        try {
            // tempPath is set before writing, so it points at the new file even when the write
            // fails. tempSaved is then false, and onSaved starts no reload.
            this.activity
                    .tempPath = dest.getAbsolutePath();
            // try-with-resources closes the stream even when compress or flush throws.
            try (FileOutputStream out = new FileOutputStream(dest)) {
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            }
            this.activity
                    .tempSaved = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.activity
                    .tempSaved = false;
        }
        // Recycling runs after compress has finished, on success and failure alike. Setting the
        // field to null lets later null checks on sourceBitmap see that it is gone.
        if (this.activity
                .sourceBitmap != null) {
            this.activity
                    .sourceBitmap.recycle();
            this.activity
                    .sourceBitmap = null;
        }
        return null;
    }

    protected void onSaved(Bitmap result) {
        try {
            if (this.activity
                    .tempPath != null && this.activity.tempSaved) {
                // The path goes both to the constructor and into execute. FlipImageTask2 loads
                // from the constructor copy.
                new FlipImageTask2(this.activity, this.activity
                        .tempPath).execute(new String[]
                        { this.activity
                                .tempPath });
            } else {
                // FlipImageTask2 would have dismissed it.
                this.activity.flipProgress.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPreExecute() {
        this.activity
                .flipProgress = new LoadingDialog(
                this.activity);
        this.activity
                .flipProgress.setMessage("Fliping Photo...");
        this.activity
                .flipProgress.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return saveTempPng(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onSaved(result);
    }

}
