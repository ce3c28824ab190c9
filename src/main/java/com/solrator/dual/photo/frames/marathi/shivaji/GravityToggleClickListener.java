/*
 * Cycles the alignment of the text typed in Act_Photo_in_Frame_Port's text dialog and marks the
 * align button as the active tool. The activity's alignment field keeps the state between clicks,
 * and the align icon is swapped to match the gravity just applied.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.view.Gravity;
import android.view.View;

class GravityToggleClickListener implements View.OnClickListener {

    final Act_Photo_in_Frame_Port activity;

    GravityToggleClickListener(Act_Photo_in_Frame_Port activity) {
        this.activity = activity;
    }
    @Override
	public void onClick(View v) {
    	// alignment: 1 is centre, 2 is left, 3 is right. Any other
    	// value matches no branch, so the click then only changes the button highlights.
    	this.activity.kbImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorImage.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesImage.setBackgroundResource(R.drawable.image_text_14);
        // alignImage alone gets the highlight colour, so the toolbar shows alignment as the active
        // tool.
        this.activity.alignImage.setBackgroundResource(R.color.colors2);
        this.activity.doneImage.setBackgroundResource(R.drawable.image_text_14);
        // cycles the text alignment: center -> left -> right -> center
        if (this.activity.alignment == 1) {
            this.activity.alignment = 2;
            this.activity.textEditText.setGravity(Gravity.LEFT);
            this.activity.alignImage.setImageResource(R.drawable.image_text_7);
        } else if (this.activity.alignment == 2) {
            this.activity.alignment = 3;
            this.activity.textEditText.setGravity(Gravity.RIGHT);
            this.activity.alignImage.setImageResource(R.drawable.image_text_8);
        } else if (this.activity.alignment == 3) {
            // For example, a click with alignment 3 sets it to 1, centres the text and shows
            // image_text_6. The next click would then go to 2 and left alignment.
            this.activity.alignment = 1;
            this.activity.textEditText.setGravity(Gravity.CENTER);
            this.activity.alignImage.setImageResource(R.drawable.image_text_6);
        }
    }

}
