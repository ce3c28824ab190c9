/*
 * Confirms the text typed in the landscape activity's text dialog. It turns the text box into a
 * bitmap sticker on the sticker view, lays the stickers out over the current image and closes the
 * dialog.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.View;
import android.widget.Toast;

class DoneTextClickListener implements View.OnClickListener {
    final Act_Photo_in_Frame_Land activity;

    DoneTextClickListener(Act_Photo_in_Frame_Land activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Empty text shows a toast and returns early. The dialog stays open and no sticker is
        // added.
        if (this.activity.textEditText.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Editing is switched off and focus cleared before the view is turned into a bitmap.
        this.activity.textEditText.setFocusableInTouchMode(false);
        this.activity.textEditText.setFocusable(false);
        this.activity.textEditText.clearFocus();
        this.activity.kbImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignImage.setBackgroundResource(R.drawable.image_text_14);
        // Resets the other five toolbar buttons and marks the done button with colors2.
        this.activity.doneImage.setBackgroundResource(R.color.colors2);
        Act_Photo_in_Frame_Land.hideKeyboard(this.activity, this.activity.textEditText);
        // Selection is turned off on the sticker view before the new sticker is added and marked
        // as selected.
        this.activity.stickerView.setSelectionEnabled(false);
        Sticker sticker = new Sticker(Act_Photo_in_Frame_Land.viewToBitmap(this.activity.textEditText), this.activity.getResources());
        this.activity.stickerView.addSticker(sticker);
        sticker.setClipToPath(false);
        sticker.setSelected(true);
        // The current image's width and height are passed to layoutStickers.
        // stickerView.getImage() must therefore not be null at this point.
        int[] size = new int[]{this.activity.stickerView.getImage().getWidth(), this.activity.stickerView.getImage().getHeight()};
        this.activity.stickerView.layoutStickers(this.activity, true, size);
        this.activity.stickerView.invalidate();
        this.activity.textDialog.dismiss();
    }
}
