/*
 * Click handler for the landscape text editor's font tool. It marks that tool as active, closes
 * the keyboard over textEditText, and replaces the tool area with textStyleGrid, which is filled
 * from the activity's fontPaths.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.View;

class LandFontClickListener implements View.OnClickListener {
    final Act_Photo_in_Frame_Land activity;

    LandFontClickListener(Act_Photo_in_Frame_Land activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every tool button's background is reset on each click, so only one button looks active
        // at a time.
        this.activity.kbImage.setBackgroundResource(R.drawable.image_text_14);
        // typefaceImage is highlighted; the others revert to image_text_14.
        this.activity.typefaceImage.setBackgroundResource(R.color.colors2);
        this.activity.colorImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneImage.setBackgroundResource(R.drawable.image_text_14);
        // The keyboard is closed before the grid is shown, the same way the text-colour tool does
        // it.
        Act_Photo_in_Frame_Land.hideKeyboard(this.activity, this.activity.textEditText);
        // Only textStyleGrid is shown; the colour grids and the opacity seek bar are hidden.
        this.activity.textStyleGrid.setVisibility(View.VISIBLE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.colorsLayout.setVisibility(View.GONE);
        // A fresh TextAdapter over activity.fontPaths is built on every click.
        this.activity.fontAdapter = new TextAdapter(this.activity, R.layout.item_text1, this.activity.fontPaths, this.activity);
        // The adapter is also kept in activity.fontAdapter. The activity is passed both as the
        // context and as the adapter's last argument.
        this.activity.textStyleGrid.setAdapter(this.activity.fontAdapter);
    }
}
