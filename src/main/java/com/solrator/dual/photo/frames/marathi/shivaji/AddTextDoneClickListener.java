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
        // Empty text is rejected with a short toast, and the dialog stays open.
        if (activity.textInput.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", 0).show();
        } else {
            // The input stops accepting focus and edits, and only the done button stays
            // highlighted.
            this.activity.textInput.setFocusableInTouchMode(false);
            this.activity.textInput.setFocusable(false);
            this.activity.textInput.clearFocus();
            this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
            this.activity.fontButton.setBackgroundResource(R.drawable.image_text_14);
            this.activity.styleButton.setBackgroundResource(R.drawable.image_text_14);
            this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
            this.activity.gravityButton.setBackgroundResource(R.drawable.image_text_14);
            this.activity.doneButton.setBackgroundResource(R.color.colors2);
            Act_Photo_in_Frame_Port.hideKeyboard(this.activity, this.activity.textInput);
            // Selection is turned off on the existing stickers before the new text sticker is
            // added and marked selected.
            this.activity.stickerView.setSelectionEnabled(false);
            Sticker sticker = new Sticker(Act_Photo_in_Frame_Port.getTextBitmap(this.activity.textInput),
                    this.activity.getResources());
            this.activity.stickerView.addSticker(sticker);
            sticker.setClipToPath(false);
            sticker.setSelected(true);
            // loadStickers gets the base image's width and height, so getImage() must not be null
            // here.
            int[] imageDim = new int[]{this.activity.stickerView.getImage().getWidth(), this.activity.stickerView.getImage().getHeight()};
            this.activity.stickerView.loadStickers(this.activity, true, imageDim);
            this.activity.stickerView.invalidate();
            this.activity.textDialog.dismiss();
        }
    }

}
