/*
 * Handles the yes button of the delete dialog built by DeleteClickListener. It closes the dialog,
 * deletes the file at Act_Delete_Share.imagePath, tells the media store, shows a toast and
 * finishes the activity.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class ConfirmDeleteClickListener implements View.OnClickListener {
    final DeleteClickListener parent;
    private final Dialog dialog;

    ConfirmDeleteClickListener(DeleteClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            // Dismissed first so the dialog is gone even when a later step throws.
            dialog.dismiss();
            final File file = new File(Act_Delete_Share.imagePath);
            // When the path is missing or is a directory, nothing is deleted and no toast appears,
            // but the activity still finishes.
            if (file.isFile()) {
                // A failed delete announces nothing and leaves the activity open.
                if (!new File(Act_Delete_Share.imagePath).delete())
                    return;
                // These two version checks never overlap. Above API 18 only the deleted file is
                // rescanned; at 18 or lower the whole external storage is announced as mounted.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    parent.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(Act_Delete_Share.imagePath))));
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    parent.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
                Toast.makeText(parent.activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
            }
            parent.activity.finish();
            return;
        } catch (Exception e) {
            return;
        }
    }
}
