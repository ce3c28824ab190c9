/*
 * Performs the last step of the flip flow. On a background thread it loads the flipped temp image
 * at path into the selected photo slot through loadBitmapInFrame. Then, on the UI thread, it
 * dismisses flipProgress, which SaveTempImageTask created, shows a toast and redraws stickerView.
 * The bitmap it passes along is always null, because all of its work is done on the activity.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipImageTask2 extends AsyncTask<String, Void, Bitmap> {

    final Act_Photo_in_Frame_Port activity;
    private final String path;

    FlipImageTask2(Act_Photo_in_Frame_Port activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected Bitmap flipImage(String... args) {
        this.activity.loadBitmapInFrame(this.path,
                 this.activity
                        .selectedPhoto.getIndex(),  this.activity
                        .selectedPhoto);
        return null;
    }

    protected void onFlipped(Bitmap result) {
        this.activity.flipProgress.dismiss();
        Toast.makeText( this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.activity.stickerView.invalidate();
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return flipImage(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onFlipped(result);
    }

}
