/*
 * Opens a title-less dialog asking to confirm deletion of the current creation in
 * Act_Delete_Share. Its yes button goes to ConfirmDeleteClickListener and its no button to
 * CancelDeleteClickListener.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

class DeleteClickListener implements View.OnClickListener {
    final Act_Delete_Share activity;

    DeleteClickListener(Act_Delete_Share activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(activity);
        // This must run before setContentView, because Android rejects window feature requests
        // once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete);
        // Transparent so that only the layout's own drawing shows, not the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside do not close the dialog, but the back key still can, since the dialog stays
        // cancelable.
        dialog.setCanceledOnTouchOutside(false);
        Button yesButton = (Button) dialog.findViewById(R.id.dialogYes);
        Button noButton = (Button) dialog.findViewById(R.id.dialogNo);
        TextView text = (TextView) dialog.findViewById(R.id.textViewName);
        text.setText("Are you sure you want to delete Your Creation?. You will lose it permanently.");
        // Both listeners receive this dialog so they can dismiss it, and receive this listener so
        // they can reach the activity.
        yesButton.setOnClickListener(new ConfirmDeleteClickListener(this, dialog));
        noButton.setOnClickListener(new CancelDeleteClickListener(this, dialog));
        dialog.show();
    }
}
