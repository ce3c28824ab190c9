package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.View;

class GravityToggleClickListener implements View.OnClickListener {

    final Act_Photo_in_Frame_Port activity;

    GravityToggleClickListener(Act_Photo_in_Frame_Port activity) {
        this.activity = activity;
    }
    @Override
	public void onClick(View v) {
    	// defaultScale holds the alignment state: 1 is centre, 2 is left, 3 is right. Any other
    	// value matches no branch, so the click then only changes the button highlights.
    	this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.fontButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.styleButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.gravityButton.setBackgroundResource(R.color.colors2);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        // cycles the text alignment: center -> left -> right -> center
        if (this.activity.defaultScale == 1) {
            this.activity.defaultScale = 2;
            // Gravity 3 is LEFT, 5 is RIGHT and 17 is CENTER.
            this.activity.textInput.setGravity(3);
            this.activity.gravityButton.setImageResource(R.drawable.image_text_7);
        } else if (this.activity.defaultScale == 2) {
            this.activity.defaultScale = 3;
            this.activity.textInput.setGravity(5);
            this.activity.gravityButton.setImageResource(R.drawable.image_text_8);
        } else if (this.activity.defaultScale == 3) {
            this.activity.defaultScale = 1;
            this.activity.textInput.setGravity(17);
            this.activity.gravityButton.setImageResource(R.drawable.image_text_6);
        }
    }

}
