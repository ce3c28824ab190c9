/*
 * Loads an image file into the currently selected sticker of the landscape activity on a
 * background thread. A loading dialog is shown from before the load until it finishes.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import com.bramerel.frame.save.LoadingDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class FrameLoadTask extends AsyncTask {
    final Act_Photo_in_Frame_Land activity;
    private final String path;
    LoadingDialog progressDialog;

    FrameLoadTask(Act_Photo_in_Frame_Land activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        // The dialog is kept on this task because onFrameLoaded needs it to dismiss.
        this.progressDialog = new LoadingDialog(this.activity);
        this.progressDialog.setMessage("Loading picture in frame");
        this.progressDialog.show();
    }

    protected Bitmap loadFrameInBackground(String... path) {
        // The path comes from the constructor, and the execute arguments are ignored. The selected
        // sticker's clip path is passed along, so its outline is kept.
        Act_Photo_in_Frame_Land.replaceSticker(this.activity, this.path, this.activity.selectedSticker.getClipPath(), this.activity.selectedSticker);
        return null;
    }

    protected void onFrameLoaded(Bitmap result) {
        this.progressDialog.dismiss();
        // The sticker view is redrawn once the loading dialog is dismissed.
        this.activity.stickerView.invalidate();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadFrameInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onFrameLoaded((Bitmap) result);
    }
}
