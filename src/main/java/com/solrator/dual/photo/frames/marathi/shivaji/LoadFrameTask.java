/*
 * Loads the picture at path into the selected photo slot of Act_Photo_in_Frame_Port off the UI
 * thread, with a "Loading picture in frame" dialog shown meanwhile. onPreExecute creates progress
 * before the background work starts. onLoaded dismisses it and redraws stickerView once
 * loadBitmapInFrame has returned.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import com.bramerel.frame.save.LoadingDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFrameTask extends AsyncTask<String, Void, Bitmap> {

    final Act_Photo_in_Frame_Port activity;
    private final String path;
    LoadingDialog progress;

    LoadFrameTask(Act_Photo_in_Frame_Port activity,
            String path) {
        this.activity = activity;
        this.path = path;
    }

    protected Bitmap loadImage(String... args) {
        // selectedPhoto is read on the worker thread, so it must be set and non-null before
        // execute is called.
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
        this.progress = new LoadingDialog(this.activity);
        this.progress.setMessage("Loading picture in frame");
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
