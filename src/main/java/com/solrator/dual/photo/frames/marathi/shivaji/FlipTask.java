/*
 * Second step of a flip. It swaps the selected sticker's image for the temp file written by
 * FlipImageTask, then closes the shared progress dialog, shows a toast and redraws.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipTask extends AsyncTask {
    final Act_Photo_in_Frame_Land activity;
    private final String tempFlipPath;

    FlipTask(Act_Photo_in_Frame_Land activity, String tempFlipPath) {
        this.activity = activity;
        this.tempFlipPath = tempFlipPath;
    }

    @Override
    protected void onPreExecute() {
    }

    protected Bitmap flipImage(String... path) {
        // Runs on the background thread. It uses the constructor's path rather than the execute
        // arguments, and keeps the selected sticker's current clip path.
        Act_Photo_in_Frame_Land.replaceSticker(this.activity, this.tempFlipPath, this.activity.selectedSticker.getClipPath(), this.activity.selectedSticker);
        return null;
    }

    protected void onFlipped(Bitmap result) {
        // flipProgress was created in FlipImageTask.onPreExecute.
        this.activity.flipProgress.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.activity.stickerView.invalidate();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return flipImage((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onFlipped((Bitmap) result);
    }
}
