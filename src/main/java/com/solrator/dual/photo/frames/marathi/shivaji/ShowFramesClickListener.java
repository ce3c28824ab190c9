package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.View;

class ShowFramesClickListener implements View.OnClickListener {
    final Act_Photo_in_Frame_Port activity;

    ShowFramesClickListener(Act_Photo_in_Frame_Port activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.kbImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceImage.setBackgroundResource(R.drawable.image_text_14);
        // colorImage is highlighted here; the other buttons revert to image_text_14.
        this.activity.colorImage.setBackgroundResource(R.color.colors2);
        this.activity.texturesImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneImage.setBackgroundResource(R.drawable.image_text_14);
        Act_Photo_in_Frame_Port.hideKeyboard(this.activity, this.activity.textEditText);
        // Only imageGrid stays visible; the text styles, colours and opacity seek bar are hidden.
        this.activity.textStyleGrid.setVisibility(View.GONE);
        this.activity.imageGrid.setVisibility(View.VISIBLE);
        this.activity.colorsLayout.setVisibility(View.GONE);
        this.activity.opacitySeekBar.setVisibility(View.GONE);
        // A fresh ImageAdapter over StickerList.stickerIds is built on every click.
        this.activity.imageAdapter = new ImageAdapter(this.activity, R.layout.item_8, StickerList.stickerIds, this.activity);
        this.activity.imageGrid.setAdapter(this.activity.imageAdapter);
    }
}
