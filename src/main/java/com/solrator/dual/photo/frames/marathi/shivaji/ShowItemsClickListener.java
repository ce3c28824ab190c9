/*
 * Switches the text dialog of Act_Photo_in_Frame_Port to the palette tool. It highlights
 * texturesImage, hides the keyboard and the other two grids, shows paletteGrid and colorsLayout,
 * and fills the grid with a ThemeAdapter over ColorList.colors.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.View;

class ShowItemsClickListener implements View.OnClickListener {

    final Act_Photo_in_Frame_Port activity;

    ShowItemsClickListener(Act_Photo_in_Frame_Port activity) {
        this.activity = activity;
    }

    @Override
	public void onClick(View v) {
    	// texturesImage is the only button given the highlight colour here, which marks the
    	// palette tool as active.
    	this.activity.kbImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesImage.setBackgroundResource(R.color.colors2);
        this.activity.alignImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneImage.setBackgroundResource(R.drawable.image_text_14);
        Act_Photo_in_Frame_Land.hideKeyboard(this.activity, this.activity.textEditText);
        // Only one of the three grids stays visible, and this click leaves paletteGrid showing.
        this.activity.textStyleGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.paletteGrid.setVisibility(View.VISIBLE);
        this.activity.colorsLayout.setVisibility(View.VISIBLE);
        // A new ThemeAdapter over ColorList.colors is built on every click and replaces the
        // previous one.
        this.activity.paletteAdapter = new ThemeAdapter(this.activity, R.layout.item_8, ColorList.colors, this.activity);
        this.activity.paletteGrid.setAdapter(this.activity.paletteAdapter);
    }

}
