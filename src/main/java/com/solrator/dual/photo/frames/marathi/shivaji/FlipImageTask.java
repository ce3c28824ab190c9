/*
 * First step of flipping a sticker's photo. In the background, it writes the already flipped
 * bitmap as a PNG into a temp folder on external storage. It records the file path and whether the
 * write succeeded on the landscape activity, and frees the source bitmap. Back on the UI thread,
 * it either starts FlipTask with that path or closes the progress dialog. onPreExecute creates the
 * flipProgress dialog that one of the two tasks later dismisses.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import com.bramerel.frame.save.LoadingDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipImageTask extends AsyncTask {
    final Act_Photo_in_Frame_Land activity;
    private final Bitmap flippedBitmap;

    FlipImageTask(Act_Photo_in_Frame_Land activity, Bitmap flippedBitmap) {
        this.activity = activity;
        this.flippedBitmap = flippedBitmap;
    }

    protected Bitmap saveBitmap(String... path) {
        // The folder is external storage plus /dcim/, folderName and /temp. mkdirs creates any
        // missing parent folders.
        File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConstants.folderName + "/temp");
        // The millisecond timestamp gives a new file name for each flip that happens in a
        // different millisecond.
        String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName + "." + ".png");
        try {
            // selectedPath is assigned before the write; tempSaved then records whether the write
            // succeeded.
            this.activity.selectedPath = file.getAbsolutePath();
            try (FileOutputStream fos = new FileOutputStream(file)) {
                this.flippedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            }
            this.activity.tempSaved = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.tempSaved = false;
        }
        // The source bitmap is recycled and set to null whether or not the write succeeded.
        if (this.activity.sourceBitmap != null) {
            this.activity.sourceBitmap.recycle();
            this.activity.sourceBitmap = null;
        }
        // Returns null, so onPostExecute always receives null, and startFlipTask does not read its
        // argument.
        return null;
    }

    protected void startFlipTask(Bitmap bitmap) {
        try {
            // A failed write only closes the dialog, which FlipTask would otherwise dismiss.
            if (this.activity.selectedPath != null && this.activity.tempSaved) {
                new FlipTask(this.activity, this.activity.selectedPath).execute(new String[]{this.activity.selectedPath});
            } else {
                this.activity.flipProgress.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        // The caller passes a String[] to execute, and that array becomes params itself, so this
        // cast succeeds. saveBitmap does not read the path.
        return saveBitmap((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        startFlipTask((Bitmap) result);
    }

    @Override
    protected void onPreExecute() {
        // The dialog is stored on the activity, not on this task, so FlipTask can dismiss it after
        // the sticker is replaced.
        this.activity.flipProgress = new LoadingDialog(this.activity);
        this.activity.flipProgress.setMessage("Fliping Photo...");
        this.activity.flipProgress.show();
    }
}
