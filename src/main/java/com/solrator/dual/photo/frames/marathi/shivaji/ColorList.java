/*
 * Holds the swatch colours shared by the text colour and background grids.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

/**
 * Colour values of the text colour and text background grids. Each value becomes its swatch's
 * view id, so all are distinct. The first swatch of the text colour grid and the first two of
 * the background grid show images instead of their colour.
 */
public class ColorList {
    /**
     * Order matters: the portrait editor treats index 0 and index 1 as the colour-picker swatches,
     * so reordering changes which swatch opens the picker.
     */
    public static int[] colors = {
            0xFFFF0000, 0xFF00FF00, 0xFF000000, 0xFFFFFFFF, 0xFF0000FF, 0xFFFFFF00,
            0xFF00FFFF, 0xFFFF00FF, 0xFFFF9800, 0xFF9C27B0, 0xFF795548, 0xFF9E9E9E,
            0xFFE91E63, 0xFF009688, 0xFF1A237E, 0xFF8BC34A, 0xFFB71C1C, 0xFF3F51B5
    };
}
