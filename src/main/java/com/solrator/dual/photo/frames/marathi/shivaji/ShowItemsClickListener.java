package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.View;

class ShowItemsClickListener implements View.OnClickListener {

    final Act_Photo_in_Frame_Port activity;

    ShowItemsClickListener(Act_Photo_in_Frame_Port activity) {
        this.activity = activity;
    }

    @Override
	public void onClick(View v) {
    	// Highlights only the colour button, hides the font and style panels, and shows the colour
    	// grid.
    	this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.fontButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.styleButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.color.colors2);
        this.activity.gravityButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        Act_Photo_in_Frame_Port.hideKeyboard(this.activity, this.activity.textInput);
        // Visibility 8 is GONE and 0 is VISIBLE.
        this.activity.fontLayout.setVisibility(8);
        this.activity.styleLayout.setVisibility(8);
        this.activity.colorGrid.setVisibility(0);
        this.activity.colorLayout.setVisibility(0);
        // A new PaletteAdapter over ColorList.colors is built on every click and replaces the
        // previous one.
        this.activity.colorAdapter = new PaletteAdapter(this.activity, R.layout.item_8, ColorList.colors, this.activity);
        this.activity.colorGrid.setAdapter(this.activity.colorAdapter);
    }

}
