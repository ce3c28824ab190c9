/*
 * Clears a LinearLayout and fills it with one square, clickable ImageView for each drawable in
 * FrameApplication.frameResources. Each click reports that drawable's id to the given
 * FrameSelectListener.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class FrameThumbLoader {

    public static ArrayList items = new ArrayList();
    public static String tag = "i10grandhyundai";

    public static void populateThumbnails(Context context, LinearLayout thumbLayout, FrameSelectListener listener, int borderType) {
        // getDimension returns pixels as a float, which is truncated here to a whole side length.
        int textureSize = (int) context.getResources().getDimension(R.dimen.textureSize);

        if (thumbLayout != null) {
            thumbLayout.removeAllViewsInLayout();
        }

        for (int i = 0; i < FrameApplication.frameResources.length; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(textureSize, textureSize);
            // Five pixels of margin on each side, given in raw pixels and not scaled for density.
            params.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(params);
            imageView.setImageResource((FrameApplication.frameResources)[i]);
            // The drawable resource id also serves as the view id, and that id is what a click
            // reports back.
            imageView.setId((FrameApplication.frameResources)[i]);
            imageView.setOnClickListener(new FrameClickListener(listener, imageView));
            thumbLayout.addView(imageView);
        }
    }
}
