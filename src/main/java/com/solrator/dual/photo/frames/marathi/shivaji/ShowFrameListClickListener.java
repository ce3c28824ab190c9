/*
 * Switches the landscape text editor's toolbar to the textures tab. It marks that button, hides
 * the keyboard, shows the palette grid and colour layout instead of the style and colour grids,
 * and fills the palette with a new adapter.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.View;

class ShowFrameListClickListener implements View.OnClickListener {
    final Act_Photo_in_Frame_Land activity;

    ShowFrameListClickListener(Act_Photo_in_Frame_Land activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.kbImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorImage.setBackgroundResource(R.drawable.image_text_14);
        // Of the six toolbar buttons, only texturesImage gets the colors2 background.
        this.activity.texturesImage.setBackgroundResource(R.color.colors2);
        this.activity.alignImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneImage.setBackgroundResource(R.drawable.image_text_14);
        // The keyboard is hidden before the grids are swapped.
        Act_Photo_in_Frame_Land.hideKeyboard(this.activity, this.activity.textEditText);
        this.activity.textStyleGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.paletteGrid.setVisibility(View.VISIBLE);
        this.activity.colorsLayout.setVisibility(View.VISIBLE);
        // A new ThemeAdapter over ColorList.colors is built on every click.
        this.activity.paletteAdapter = new ThemeAdapter(this.activity, R.layout.item_8, ColorList.colors, this.activity);
        // Replacing the adapter reloads the palette grid from the start.
        this.activity.paletteGrid.setAdapter(this.activity.paletteAdapter);
    }
}
