/*
 * Click handler for the landscape text editor's keyboard tool. It marks that tool as active and
 * toggles the soft keyboard. Unlike the font and colour tools, it leaves the grids and the colour
 * layout as they are.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class LandKeyboardClickListener implements View.OnClickListener {
    final Act_Photo_in_Frame_Land activity;

    LandKeyboardClickListener(Act_Photo_in_Frame_Land activity) {
        this.activity = activity;
    }

    /**
     * Highlights kbImage, then toggles the soft keyboard with SHOW_FORCED and
     * HIDE_IMPLICIT_ONLY.
     */
    @Override
    public void onClick(View v) {
        // colors2 is the active-tool background. The other five buttons go back to image_text_14.
        this.activity.kbImage.setBackgroundResource(R.color.colors2);
        this.activity.typefaceImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneImage.setBackgroundResource(R.drawable.image_text_14);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
