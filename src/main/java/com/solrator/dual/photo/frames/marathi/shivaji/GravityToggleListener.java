/*
 * Handles the align button of the landscape text editor. It marks that button as active and moves
 * the text box through three gravities, stored as the integer alignment.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.Gravity;
import android.view.View;

class GravityToggleListener implements View.OnClickListener {
    final Act_Photo_in_Frame_Land activity;

    GravityToggleListener(Act_Photo_in_Frame_Land activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.kbImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesImage.setBackgroundResource(R.drawable.image_text_14);
        // The five other toolbar buttons get the normal background, and alignImage gets colors2.
        this.activity.alignImage.setBackgroundResource(R.color.colors2);
        this.activity.doneImage.setBackgroundResource(R.drawable.image_text_14);
        // Cycles centre -> left -> right -> centre
        if (this.activity.alignment == 1) {
            this.activity.alignment = 2;
            this.activity.textEditText.setGravity(Gravity.LEFT);
            this.activity.alignImage.setImageResource(R.drawable.image_text_7);
        } else if (this.activity.alignment == 2) {
            this.activity.alignment = 3;
            this.activity.textEditText.setGravity(Gravity.RIGHT);
            this.activity.alignImage.setImageResource(R.drawable.image_text_8);
        } else if (this.activity.alignment == 3) {
            this.activity.alignment = 1;
            this.activity.textEditText.setGravity(Gravity.CENTER);
            this.activity.alignImage.setImageResource(R.drawable.image_text_6);
        }
    }
}
