/*
 * Finishes the add-text dialog of Act_Photo_in_Frame_Port. If the text box is not empty, it
 * renders the edited text view to a bitmap and adds that bitmap as a new, selected sticker on
 * stickerView. It then lays the stickers out against the base image's size and closes textDialog.
 * An empty box only shows a toast and leaves the dialog open.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.View;
import android.widget.Toast;

class AddTextDoneClickListener implements View.OnClickListener {

    final Act_Photo_in_Frame_Port activity;

    AddTextDoneClickListener(Act_Photo_in_Frame_Port activity) {
        this.activity = activity;
    }

    @Override
	public void onClick(View v) {
        // Only the raw string length is checked, so text made only of spaces still counts as text
        // and becomes a sticker.
        if (activity.textEditText.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is dropped before the view is rendered into a bitmap further down.
            this.activity.textEditText.setFocusableInTouchMode(false);
            this.activity.textEditText.setFocusable(false);
            this.activity.textEditText.clearFocus();
            // Every toolbar button gets the plain background, and only doneImage gets the
            // highlight colour, matching the pattern used by the other toolbar listeners.
            this.activity.kbImage.setBackgroundResource(R.drawable.image_text_14);
            this.activity.typefaceImage.setBackgroundResource(R.drawable.image_text_14);
            this.activity.colorImage.setBackgroundResource(R.drawable.image_text_14);
            this.activity.texturesImage.setBackgroundResource(R.drawable.image_text_14);
            this.activity.alignImage.setBackgroundResource(R.drawable.image_text_14);
            this.activity.doneImage.setBackgroundResource(R.color.colors2);
            Act_Photo_in_Frame_Land.hideKeyboard(this.activity, this.activity.textEditText);
            this.activity.stickerView.setSelectionEnabled(false);
            // The sticker's image is textEditText rendered to a bitmap by
            // Act_Photo_in_Frame_Land.viewToBitmap.
            Sticker sticker = new Sticker(Act_Photo_in_Frame_Land.viewToBitmap(this.activity.textEditText),
                    this.activity.getResources());
            this.activity.stickerView.addSticker(sticker);
            sticker.setClipToPath(false);
            sticker.setSelected(true);
            // layoutStickers gets the base image's width and height, so getImage() must not be null
            // here.
            int[] imageDim = new int[]{this.activity.stickerView.getImage().getWidth(), this.activity.stickerView.getImage().getHeight()};
            this.activity.stickerView.layoutStickers(this.activity, true, imageDim);
            this.activity.stickerView.invalidate();
            // The dialog closes only on this success path, after the sticker has been added, laid
            // out and redrawn.
            this.activity.textDialog.dismiss();
        }
    }

}
