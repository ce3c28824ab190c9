/*
 * Lists the ten landscape frame drawables in descending order, from frame_land_10 down to
 * frame_land_1.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

public class ReversedFrameIds {
    /**
     * Uses the same order as PhotoFrameApp.landFrameIds, so position i here uses layout i + 4 in
     * PhotoFrameApp's lookups.
     */
    public static final int[] reversedFrameIds = {
            R.drawable.frame_land_10,
            R.drawable.frame_land_9,
            R.drawable.frame_land_8,
            R.drawable.frame_land_7,
            R.drawable.frame_land_6,
            R.drawable.frame_land_5,
            R.drawable.frame_land_4,
            R.drawable.frame_land_3,
            R.drawable.frame_land_2,
            R.drawable.frame_land_1
    };
}
