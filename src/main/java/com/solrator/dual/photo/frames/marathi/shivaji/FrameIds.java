/*
 * Lists the ten landscape frame drawables in ascending order, from frame_land_1 first to
 * frame_land_10 last.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

public class FrameIds {
    /**
     * Index i holds frame_land_(i+1); ReversedFrameIds keeps the opposite order.
     */
    public static final int[] frameIds = {
            R.drawable.frame_land_1,
            R.drawable.frame_land_2,
            R.drawable.frame_land_3,
            R.drawable.frame_land_4,
            R.drawable.frame_land_5,
            R.drawable.frame_land_6,
            R.drawable.frame_land_7,
            R.drawable.frame_land_8,
            R.drawable.frame_land_9,
            R.drawable.frame_land_10
    };

}
