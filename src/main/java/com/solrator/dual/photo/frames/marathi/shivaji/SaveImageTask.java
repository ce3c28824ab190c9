/*
 * Saves the composed bitmap from the landscape activity. In the background, it crops away the
 * border pixels whose value is 0, builds a timestamped file name and calls saveToGallery. Back on
 * the UI thread, it closes the progress dialog. On success it sets shareMode, opens Act_Share and
 * shows an interstitial ad. On failure it shows a toast.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bramerel.frame.save.LoadingDialog;

import java.util.Calendar;

public class SaveImageTask extends AsyncTask {
    final Act_Photo_in_Frame_Land activity;
    /**
     * Replaced by the cropped copy during the background step.
     */
    private Bitmap bitmap;
    private Context context;
    private int height;
    private LoadingDialog progressDialog;
    /**
     * Stays false unless saveToGallery returns true, so a skipped save reports failure.
     */
    private boolean saved;
    private int width;

    public SaveImageTask(Act_Photo_in_Frame_Land activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        // Width and height are read once here, before any cropping, and decide whether the
        // background step saves at all.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels
    private Bitmap cropTransparentBorders(Bitmap bmp) {
        // The minimums start at the size and the maximums at 0, so the first non-zero pixel found
        // sets all four bounds.
        int minX = bmp.getWidth();
        int minY = bmp.getHeight();
        int maxX = 0;
        int maxY = 0;
        for (int x = 0; x < bmp.getWidth(); x++) {
            for (int y = 0; y < bmp.getHeight(); y++) {
                // Only pixels whose whole ARGB value is 0 count as empty. For example, in a 100×80
                // bitmap whose non-zero pixels span x 10..89 and y 5..74, the crop is 80×70
                // starting at (10, 5).
                if (bmp.getPixel(x, y) != 0) {
                    if (minY > y) {
                        minY = y;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }
                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }
        int deltaX = maxX - minX + 1;
        int deltaY = maxY - minY + 1;
        // If every pixel is 0, a delta is non-positive and the bitmap comes back uncropped.
        if (deltaX <= 0 || deltaY <= 0) {
            return bmp;
        }
        return Bitmap.createBitmap(bmp, minX, minY, deltaX, deltaY);
    }

    protected Void saveInBackground(Void... voids) {
        // If either dimension is zero, cropping and saving are skipped, so saved stays false and
        // "Saving Failed" is shown.
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = cropTransparentBorders(this.bitmap);
            // A new name made of the app name and a timestamp is stored in
            // FrameApplication.savedImageName before each save.
            FrameApplication.savedImageName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            // Quality 100 and the cropped bitmap are passed along, and the returned boolean
            // becomes the outcome.
            this.saved = this.activity.saveToGallery("", 100, this.bitmap);
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        // The dialog is built on the context given to the constructor, not on the activity field.
        this.progressDialog = new LoadingDialog(this.context);
        this.progressDialog.setMessage("Saving Photo...");
        this.progressDialog.show();
        super.onPreExecute();
    }

    protected void onSaved(Void aVoid) {
        // The null check protects against an onPreExecute that did not set up the dialog.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // shareMode is set to 2 before Act_Share starts. The interstitial is requested right
            // after that activity is launched.
            AppConstants.shareMode = 2;
            this.context.startActivity(new Intent(this.context, Act_Share.class));
            this.activity.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(aVoid);
    }

    @Override
    protected Object doInBackground(Object... params) {
        return saveInBackground((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onSaved((Void) result);
    }
}
