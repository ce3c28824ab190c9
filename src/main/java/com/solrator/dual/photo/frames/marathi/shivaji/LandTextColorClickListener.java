/*
 * Click handler for the landscape text editor's text-colour tool. It marks that tool as active,
 * closes the keyboard over textEditText, and replaces the tool area with colorGrid, which is
 * backed by ColorList.colors.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.View;

class LandTextColorClickListener implements View.OnClickListener {
    final Act_Photo_in_Frame_Land activity;

    LandTextColorClickListener(Act_Photo_in_Frame_Land activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All six tool buttons are set on every click, so any tool that was active before loses
        // its highlight.
        this.activity.kbImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceImage.setBackgroundResource(R.drawable.image_text_14);
        // colorImage is highlighted here; the other buttons revert to image_text_14.
        this.activity.colorImage.setBackgroundResource(R.color.colors2);
        this.activity.texturesImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneImage.setBackgroundResource(R.drawable.image_text_14);
        // The keyboard is hidden first, matching the font tool, so it does not stay open over the
        // grid.
        Act_Photo_in_Frame_Land.hideKeyboard(this.activity, this.activity.textEditText);
        // Only colorGrid stays visible; the fonts, background colours and opacity seek bar are hidden.
        this.activity.textStyleGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.VISIBLE);
        this.activity.colorsLayout.setVisibility(View.GONE);
        // A fresh ImageAdapter over ColorList.colors is built on every click.
        this.activity.imageAdapter = new ImageAdapter(this.activity, R.layout.item_8, ColorList.colors, this.activity);
        // The same adapter instance is stored in activity.imageAdapter. Each cell uses the item_8
        // layout, and the activity is passed again as the last argument.
        this.activity.colorGrid.setAdapter(this.activity.imageAdapter);
    }
}
