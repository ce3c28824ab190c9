/*
 * Replaces the image of the landscape activity's selected sticker with the file at the given path
 * on a background thread. A loading dialog with no message is shown until it finishes.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import com.bramerel.frame.save.LoadingDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ImageLoadTask extends AsyncTask {
    final Act_Photo_in_Frame_Land activity;
    private final String path;
    LoadingDialog progressDialog;

    ImageLoadTask(Act_Photo_in_Frame_Land activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        // Unlike FrameLoadTask, no message is set on the dialog.
        this.progressDialog = new LoadingDialog(this.activity);
        this.progressDialog.show();
    }

    protected Bitmap loadImageInBackground(String... path) {
        // The constructor's path is used, and the execute arguments are ignored. The selected
        // sticker's clip path is kept for the new image.
        Act_Photo_in_Frame_Land.replaceSticker(this.activity, this.path, this.activity.selectedSticker.getClipPath(), this.activity.selectedSticker);
        return null;
    }

    protected void onImageLoaded(Bitmap result) {
        // The dialog created in onPreExecute is dismissed before the sticker view is redrawn.
        this.progressDialog.dismiss();
        this.activity.stickerView.invalidate();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadImageInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onImageLoaded((Bitmap) result);
    }
}
