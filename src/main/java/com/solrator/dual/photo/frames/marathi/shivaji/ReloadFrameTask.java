/*
 * Reloads the image at path into the selected photo slot on a background thread while a
 * LoadingDialog with no message is shown. It follows the same order as LoadFrameTask: progress is
 * created in onPreExecute and dismissed in onLoaded, just before stickerView redraws.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import com.bramerel.frame.save.LoadingDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ReloadFrameTask extends AsyncTask<String, Void, Bitmap> {

    final Act_Photo_in_Frame_Port activity;
    private final String path;
    LoadingDialog progress;

    ReloadFrameTask(Act_Photo_in_Frame_Port activity,
            String path) {
        this.activity = activity;
        this.path = path;
    }

    protected Bitmap loadImage(String... args) {
        // selectedPhoto is read on the worker thread and must be non-null for getIndex to succeed.
        this.activity.loadBitmapInFrame(this.path,
                 this.activity
                        .selectedPhoto.getIndex(),  this.activity
                        .selectedPhoto);
        return null;
    }

    protected void onLoaded(Bitmap result) {
        this.progress.dismiss();
        this.activity.stickerView.invalidate();
    }

    @Override
    protected void onPreExecute() {
        this.progress = new LoadingDialog(
                 this.activity);
        this.progress.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadImage(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onLoaded(result);
    }

}
