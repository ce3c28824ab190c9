/*
 * Loads a picture into the frame through loadImageInFrame on a background thread, taking its path
 * from the first execute argument. A LoadingDialog is shown from onPreExecute until
 * onPictureLoaded dismisses it and redraws stickerView.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import com.bramerel.frame.save.LoadingDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask2 extends AsyncTask<String, Void, Bitmap> {

    final Act_Photo_in_Frame_Port activity;
    LoadingDialog progress;

    LoadPictureTask2(Act_Photo_in_Frame_Port activity) {
        this.activity = activity;
    }

    protected Bitmap loadPath(String... args) {
        // Only args[0] is used, so execute must get at least one path, or this line throws
        // ArrayIndexOutOfBoundsException.
        this.activity.loadImageInFrame(args[0]);
        return null;
    }

    protected void onPictureLoaded(Bitmap result) {
        this.progress.dismiss();
        this.activity.stickerView.invalidate();
    }

    @Override
    protected void onPreExecute() {
        this.progress = new LoadingDialog( this.activity);
        this.progress.setMessage("Loading picture in frame");
        this.progress.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadPath(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onPictureLoaded(result);
    }

}
