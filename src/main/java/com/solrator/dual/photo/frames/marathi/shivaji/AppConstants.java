/*
 * Process-wide static settings and lookup tables shared between screens: a bitmap passed from one
 * screen to another, a folder name, a share mode, a 3x3 grid size, a fixed table of integer point
 * pairs, and the parallel filter and label arrays. Every field is static and most are mutable, so
 * any class can change them for the whole app for as long as the process lives.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.graphics.Bitmap;

import com.bramerel.frame.filter.model.FilterItem;

public class AppConstants {
    /**
     * Starts null and holds whatever was assigned last. Because the field is static, a bitmap
     * stored here stays referenced until something sets it back to null.
     */
    public static Bitmap sharedBitmap = null;
    public static String folderName = "Photo_Collage_Images";
    /**
     * ShareClickListener sets this to 1 just before starting Act_Share, and the initial value is
     * also 1.
     */
    public static int shareMode = 1;
    /**
     * Twenty-eight {x, y} integer pairs, with x between 8 and 280 and y between 45 and 511, kept
     * in a fixed order. final fixes only the outer array, so the inner pairs can still be written.
     */
    public static final int[][] outlinePoints = {{145,45},{10,365},{8,375},
            {8,386},{8,400},{10,414},{15,426},{19,434},{24,445},{31,455},{41,466},{48,473},{57,482},{66,488},{79,496},{92,501},{123,511},{156,511},{185,506},{212,493},{241,473},{254,455},{268,431},{278,409},{280,383},{274,355},{158,87}, {150,68}};
    /**
     * Both grid counts default to 3 and are plain statics, so a change made by one screen is seen
     * by every other screen.
     */
    public static int columns = 3;
    public static int rows = 3;
    /**
     * Lists every FilterItem constant in declaration order, 68 in all. filterNames holds the label
     * for each at the same index, so the two arrays must change together.
     */
    public static final FilterItem[] filterTypes = {FilterItem.Original, FilterItem.Sepia, FilterItem.Saturate, FilterItem.Contrast, FilterItem.Sharpen, FilterItem.Blur, FilterItem.Gama, FilterItem.Posterize, FilterItem.Invert, FilterItem.Alpha,
            FilterItem.Brighten, FilterItem.BoostRed, FilterItem.Adjust, FilterItem.Slumber, FilterItem.Perpeta, FilterItem.Greenish, FilterItem.Expose, FilterItem.EarlyBird, FilterItem.Lomo, FilterItem.Bluegreen,
            FilterItem.Sepia2, FilterItem.Pop1, FilterItem.Pop2, FilterItem.RedScale, FilterItem.Anna1, FilterItem.Anna2, FilterItem.EarlyBird2, FilterItem.Gray, FilterItem.Toster, FilterItem.DXeffect1, FilterItem.DXeffect2,
            FilterItem.DXeffect3, FilterItem.DXeffect4, FilterItem.DXeffect5, FilterItem.DXeffect6, FilterItem.DXeffect7, FilterItem.DXeffect8, FilterItem.DXeffect9, FilterItem.DXeffect10, FilterItem.DXeffect11, FilterItem.DXeffect12,
            FilterItem.DXeffect13, FilterItem.DXeffect14, FilterItem.DXeffect15, FilterItem.DXeffect16, FilterItem.DXeffect17, FilterItem.DXeffect18, FilterItem.DXeffect19, FilterItem.DXeffect20, FilterItem.DXeffect21, FilterItem.DXeffect22,
            FilterItem.DXeffect23, FilterItem.DXeffect24, FilterItem.DXeffect25, FilterItem.DXeffect26, FilterItem.DXeffect27, FilterItem.DXeffect28, FilterItem.DXeffect29, FilterItem.DXeffect30, FilterItem.DXeffect31, FilterItem.DXeffect32,
            FilterItem.DXeffect33, FilterItem.DXeffect34, FilterItem.DXeffect35, FilterItem.DXeffect36, FilterItem.DXeffect37, FilterItem.DXeffect38, FilterItem.DXeffect39};

    /**
     * Unlike filterTypes this array is not final, so the reference itself can be replaced at run
     * time, which would break the index pairing.
     */
    public static String[] filterNames = {"Original", "Sepia", "Saturate", "Contrast", "Sharpen", "Blur", "Gama", "Posterize", "Invert", "Alpha", "Brighten", "BoostRed",
                                           "Adjust", "Slumber", "Perpeta", "Greenish", "Expose","EarlyBird","Lomo","Bluegreen","Sepia2","Pop1","Pop2","RedScale","Anna1","Anna2","EarlyBird2",
                                            "Gray","Toster","DXeffect1", "DXeffect2", "DXeffect3", "DXeffect4", "DXeffect5", "DXeffect6", "DXeffect7", "DXeffect8", "DXeffect9", "DXeffect10", "DXeffect11", "DXeffect12",
                                            "DXeffect13", "DXeffect14", "DXeffect15", "DXeffect16", "DXeffect17", "DXeffect18", "DXeffect19", "DXeffect20", "DXeffect21", "DXeffect22",
                                            "DXeffect23", "DXeffect24", "DXeffect25", "DXeffect26", "DXeffect27", "DXeffect28", "DXeffect29", "DXeffect30", "DXeffect31", "DXeffect32",
                                            "DXeffect33", "DXeffect34", "DXeffect35", "DXeffect36", "DXeffect37", "DXeffect38", "DXeffect39"};


}
