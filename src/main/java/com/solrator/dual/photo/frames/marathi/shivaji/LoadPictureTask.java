/*
 * Adds a new sticker for a picture file to the landscape activity on a background thread. A
 * loading dialog is shown from before the work until it finishes.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import com.bramerel.frame.save.LoadingDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask extends AsyncTask {
    final Act_Photo_in_Frame_Land activity;
    LoadingDialog progressDialog;

    LoadPictureTask(Act_Photo_in_Frame_Land activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.activity);
        this.progressDialog.setMessage("Loading picture in frame");
        this.progressDialog.show();
    }

    protected Bitmap loadPictureInBackground(String... path) {
        // Unlike the load tasks that replace an image, this one takes its path from the first
        // execute argument. execute must therefore get at least one string.
        Act_Photo_in_Frame_Land.addSticker(this.activity, path[0]);
        return null;
    }

    /**
     * Runs on the UI thread. It closes the dialog and redraws so the new sticker becomes visible.
     */
    protected void onPictureLoaded(Bitmap result) {
        this.progressDialog.dismiss();
        this.activity.stickerView.invalidate();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadPictureInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onPictureLoaded((Bitmap) result);
    }
}
