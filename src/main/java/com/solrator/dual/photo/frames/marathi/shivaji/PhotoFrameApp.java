/*
 * Keeps the shared frame data for a two-photo frame editor on the Application subclass. This
 * covers the order in which landscape frames are listed, texture drawables, a selected-name
 * string, and the geometry that splits each frame into two photo areas. Geometry is stored by
 * layout index, and the two lookup methods turn a frame drawable ID into that index. They return
 * the pair of closed polygons and the pair of points, one of each per photo slot. The ten frames
 * map to layouts 4 to 13, so these lookups never reach layouts 0 to 3. Most fields are static and
 * shared by every caller, but framePositions and getPositionsForFrame belong to an instance, so
 * their callers need the Application object.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Application;

/**
 * Declares no lifecycle callbacks; everything in it is frame data and lookups on that data.
 */
public class PhotoFrameApp extends Application {
    // Landscape frame IDs
    public static final int[] landFrameIds = {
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

    /**
     * Two entries: the colour-picker entry (image_text_4, see FrameItemClickListener) and the
     * texture. The array is public, static and not final, so any class may replace it or its
     * entries at runtime.
     */
    public static int[] dummyTextureIds = new int[]{
            R.drawable.image_text_4,
            R.drawable.dummy_texture
    };

    /**
     * Initialised to a non-null value, so readers can call methods on it before any assignment.
     * Being static and not final, it holds one value for the whole process, and any class can
     * replace it.
     */
    public static String selectedName = "";

    // Two closed photo polygons per layout on a 600x600 canvas.
    public static final float[][][][] framePolygons = new float[][][][]{
            // Index 0
            {
                    { {0,0}, {300,0}, {295,600}, {0,600}, {0,0} },
                    { {300,0}, {295,600}, {600,600}, {600,0}, {300,0} }
            },
            // Index 1
            {
                    { {0,0}, {300,0}, {300,600}, {0,600}, {0,0} },
                    { {300,0}, {300,600}, {600,600}, {600,0}, {300,0} }
            },
            // Index 2
            {
                {
                        {0,0},
                        {228,0},
                        {232,57},
                        {212,97},
                        {181,141},
                        {178,179},
                        {201,211},
                        {272,252},
                        {289,276},
                        {287,315},
                        {240,389},
                        {239,434},
                        {274,465},
                        {323,491},
                        {427,600},
                        {0,600},
                        {0,0}
                },
                {
                        {228,0},
                        {232,57},
                        {212,97},
                        {181,141},
                        {178,179},
                        {201,211},
                        {272,252},
                        {289,276},
                        {287,315},
                        {240,389},
                        {239,434},
                        {274,465},
                        {323,491},
                        {427,600},
                        {600,600},
                        {600,0},
                        {228,0}
                }
            },
            // Index 3
            {
                {
                        {0,0},
                        {374,0},
                        {392,34},
                        {412,73},
                        {413,100},
                        {404,126},
                        {373,147},
                        {326,163},
                        {307,177},
                        {294,213},
                        {308,248},
                        {328,290},
                        {333,315},
                        {319,345},
                        {286,364},
                        {238,382},
                        {217,407},
                        {212,435},
                        {219,450},
                        {238,488},
                        {248,518},
                        {244,541},
                        {221,575},
                        {204,600},
                        {0,600},
                        {0,0}
                },
                {
                        {374,0},
                        {392,34},
                        {412,73},
                        {413,100},
                        {404,126},
                        {373,147},
                        {326,163},
                        {307,177},
                        {294,213},
                        {308,248},
                        {328,290},
                        {333,315},
                        {319,345},
                        {286,364},
                        {238,382},
                        {217,407},
                        {212,435},
                        {219,450},
                        {238,488},
                        {248,518},
                        {244,541},
                        {221,575},
                        {204,600},
                        {600,600},
                        {600,0},
                        {374,0}
                }
            },
            // Index 4
            {
                {
                        {0,0},
                        {390,0},
                        {409,40},
                        {413,61},
                        {405,81},
                        {385,106},
                        {343,126},
                        {315,146},
                        {306,180},
                        {321,218},
                        {353,262},
                        {357,286},
                        {348,313},
                        {303,346},
                        {259,370},
                        {250,412},
                        {269,448},
                        {296,488},
                        {299,524},
                        {282,550},
                        {217,600},
                        {0,600},
                        {0,0}
                },
                {
                        {390,0},
                        {409,40},
                        {413,61},
                        {405,81},
                        {385,106},
                        {343,126},
                        {315,146},
                        {306,180},
                        {321,218},
                        {353,262},
                        {357,286},
                        {348,313},
                        {303,346},
                        {259,370},
                        {250,412},
                        {269,448},
                        {296,488},
                        {299,524},
                        {282,550},
                        {217,600},
                        {600,600},
                        {600,0},
                        {390,0}
                }
            },
            // Index 5
            {
                {
                        {0,0},
                        {600,0},
                        {590,163},
                        {540,180},
                        {510,202},
                        {392,179},
                        {342,199},
                        {325,231},
                        {311,334},
                        {265,375},
                        {131,354},
                        {82,386},
                        {68,463},
                        {58,518},
                        {0,565},
                        {0,0}
                },
                {
                        {590,163},
                        {540,180},
                        {510,202},
                        {392,179},
                        {342,199},
                        {325,231},
                        {311,334},
                        {265,375},
                        {131,354},
                        {82,386},
                        {68,463},
                        {58,518},
                        {0,565},
                        {0,600},
                        {600,600},
                        {590,163}
                }
            },
            // Index 6
            {
                {
                        {0,0},
                        {352,0},
                        {382,54},
                        {399,86},
                        {401,115},
                        {382,145},
                        {314,179},
                        {294,202},
                        {297,236},
                        {311,266},
                        {333,300},
                        {337,329},
                        {326,353},
                        {297,373},
                        {253,391},
                        {230,418},
                        {227,448},
                        {248,485},
                        {269,522},
                        {269,542},
                        {254,600},
                        {0,600},
                        {0,0}
                },
                {
                        {352,0},
                        {382,54},
                        {399,86},
                        {401,115},
                        {382,145},
                        {314,179},
                        {294,202},
                        {297,236},
                        {311,266},
                        {333,300},
                        {337,329},
                        {326,353},
                        {297,373},
                        {253,391},
                        {230,418},
                        {227,448},
                        {248,485},
                        {269,522},
                        {269,542},
                        {254,600},
                        {600,600},
                        {600,0},
                        {352,0}
                }
            },
            // Index 7
            {
                {
                        {0,0},
                        {283,0},
                        {295,21},
                        {326,48},
                        {336,71},
                        {334,97},
                        {325,114},
                        {304,135},
                        {281,153},
                        {268,173},
                        {265,190},
                        {272,214},
                        {293,241},
                        {331,273},
                        {337,298},
                        {335,321},
                        {313,349},
                        {274,383},
                        {265,410},
                        {269,432},
                        {287,460},
                        {329,494},
                        {337,519},
                        {330,550},
                        {289,600},
                        {0,600},
                        {0,0}
                },
                {
                        {283,0},
                        {295,21},
                        {326,48},
                        {336,71},
                        {334,97},
                        {325,114},
                        {304,135},
                        {281,153},
                        {268,173},
                        {265,190},
                        {272,214},
                        {293,241},
                        {331,273},
                        {337,298},
                        {335,321},
                        {313,349},
                        {274,383},
                        {265,410},
                        {269,432},
                        {287,460},
                        {329,494},
                        {337,519},
                        {330,550},
                        {289,600},
                        {600,600},
                        {600,0},
                        {283,0}
                }
            },
            // Index 8
            {
                    { {0,0}, {300,0}, {300,600}, {0,600}, {0,0} },
                    { {300,0}, {300,600}, {600,600}, {600,0}, {300,0} }
            },
            // Index 9
            {
                    { {0,0}, {300,0}, {300,600}, {0,600}, {0,0} },
                    { {300,0}, {300,600}, {600,600}, {600,0}, {300,0} }
            },
            // Index 10
            {
                {
                        {0,0},
                        {268,0},
                        {280,36},
                        {329,84},
                        {332,121},
                        {271,183},
                        {270,218},
                        {332,283},
                        {329,320},
                        {269,382},
                        {273,419},
                        {329,473},
                        {330,513},
                        {273,570},
                        {270,600},
                        {0,600},
                        {0,0}
                },
                {
                        {268,0},
                        {280,36},
                        {329,84},
                        {332,121},
                        {271,183},
                        {270,218},
                        {332,283},
                        {329,320},
                        {269,382},
                        {273,419},
                        {329,473},
                        {330,513},
                        {273,570},
                        {270,600},
                        {600,600},
                        {600,0},
                        {268,0}
                }
            },
            // Index 11
            {
                {
                        {0,0},
                        {600,0},
                        {596,271},
                        {569,273},
                        {520,327},
                        {479,330},
                        {417,269},
                        {376,272},
                        {319,329},
                        {276,327},
                        {222,269},
                        {180,271},
                        {123,331},
                        {84,329},
                        {33,273},
                        {0,266},
                        {0,0}
                },
                {
                        {596,271},
                        {569,273},
                        {520,327},
                        {479,330},
                        {417,269},
                        {376,272},
                        {319,329},
                        {276,327},
                        {222,269},
                        {180,271},
                        {123,331},
                        {84,329},
                        {33,273},
                        {0,266},
                        {0,600},
                        {600,600},
                        {596,271}
                }
            },
            // Index 12
            {
                {
                        {0,0},
                        {600,0},
                        {594,318},
                        {403,320},
                        {381,241},
                        {329,443},
                        {303,205},
                        {264,371},
                        {230,243},
                        {209,317},
                        {0,314},
                        {0,0}
                },
                {
                        {594,318},
                        {403,320},
                        {381,241},
                        {329,443},
                        {303,205},
                        {264,371},
                        {230,243},
                        {209,317},
                        {0,314},
                        {0,600},
                        {600,600},
                        {594,318}
                }
            },
            // Index 13
            {
                    { {0,0}, {277,0}, {276,600}, {0,600}, {0,0} },
                    { {277,0}, {276,600}, {600,600}, {600,0}, {277,0} }
            }
    };

    // Two points per layout, one for each photo slot.
    public final float[][][] framePositions = {
            {{159f, 266f}, {441f, 266f}},
            {{180f, 307f}, {428f, 307f}},
            {{143f, 348f}, {378f, 348f}},
            {{148f, 277f}, {451f, 277f}},
            {{125f, 291f}, {440f, 301f}},
            {{188f, 168f}, {400f, 459f}},
            {{154f, 280f}, {449f, 320f}},
            {{158f, 298f}, {442f, 298f}},
            {{146f, 363f}, {460f, 204f}},
            {{137f, 393f}, {450f, 254f}},
            {{134f, 304f}, {433f, 304f}},
            {{294f, 145f}, {307f, 471f}},
            {{126f, 158f}, {279f, 447f}},
            {{115f, 179f}, {488f, 298f}},
    };

    /**
     * Maps a landscape frame drawable to its pair of polygons by a fixed offset: the frame at
     * position i of landFrameIds uses layout i + 4. For example, frame_land_10 (position 0) gets
     * framePolygons[4] and frame_land_1 (position 9) gets framePolygons[13]. Any other ID returns
     * null, so callers must check before reading. The result is the shared static array, not a
     * copy, so writing into it changes the geometry for every later caller.
     */
    public static float[][][] getPolygonsForFrame(int frameId) {
        switch (frameId) {
            // In layout 4 the divider points are listed top to bottom in the first polygon and
            // repeated in the same order at the start of the second. Together the two areas
            // therefore cover the whole square with no gap between them.
            case R.drawable.frame_land_10: return PhotoFrameApp.framePolygons[4];
            // Layout 5 cuts the square with a line from the right edge at (590,163) to the left
            // edge at (0,565). The first polygon is the upper part and the second is the lower
            // part.
            case R.drawable.frame_land_9:  return PhotoFrameApp.framePolygons[5];
            // Layout 6 uses the same pattern as layout 4: a curved left-right split running from
            // (352,0) at the top to (254,600) at the bottom.
            case R.drawable.frame_land_8:  return PhotoFrameApp.framePolygons[6];
            // Layout 7 is a curved left-right split from (283,0) to (289,600).
            case R.drawable.frame_land_7:  return PhotoFrameApp.framePolygons[7];
            // Layouts 8 and 9 hold identical polygons, a straight vertical split at x = 300, so
            // frame_land_6 and frame_land_5 cut the photos the same way; only their points differ.
            case R.drawable.frame_land_6:  return PhotoFrameApp.framePolygons[8];
            case R.drawable.frame_land_5:  return PhotoFrameApp.framePolygons[9];
            // Layout 10 has a zigzag left-right split that swings between about x = 268 and x =
            // 332.
            case R.drawable.frame_land_4:  return PhotoFrameApp.framePolygons[10];
            // Layout 11 divides top from bottom along a wavy line between about y = 266 and y =
            // 331, unlike most reachable layouts, which split left from right.
            case R.drawable.frame_land_3:  return PhotoFrameApp.framePolygons[11];
            // Layout 12 is also a top-bottom split. Its zigzag reaches down to (329,443), so the
            // upper polygon extends well below the middle at that point.
            case R.drawable.frame_land_2:  return PhotoFrameApp.framePolygons[12];
            // Layout 13 splits almost vertically, from (277,0) at the top to (276,600) at the
            // bottom.
            case R.drawable.frame_land_1:  return PhotoFrameApp.framePolygons[13];
            // Returned for any ID outside the ten landscape frames, such as either drawable in
            // dummyTextureIds.
            default: return null;
        }
    }

    /**
     * Uses the same ID-to-index mapping as getPolygonsForFrame, so the point pair it returns lines
     * up with that polygon pair. For frame_land_9 (layout 5) it returns (188,168), which lies
     * above the diagonal divider inside the first polygon, and (400,459), which lies below it
     * inside the second. Because it reads a non-static field, it needs the Application object, and
     * it returns the live array rather than a copy.
     */
    public final float[][] getPositionsForFrame(int frameId) {
        switch (frameId) {
            // Keep these cases in step with getPolygonsForFrame. Changing an index in only one
            // method would pair a frame's polygons with another layout's points.
            case R.drawable.frame_land_10: return framePositions[4];
            case R.drawable.frame_land_9:  return framePositions[5];
            // For frame_land_8, layout 6 gives (154,280) and (449,320), one on each side of the
            // curved divider, which runs near x = 320 to 336 at those heights.
            case R.drawable.frame_land_8:  return framePositions[6];
            case R.drawable.frame_land_7:  return framePositions[7];
            case R.drawable.frame_land_6:  return framePositions[8];
            // Layouts 8 and 9 share polygons but not points: frame_land_6 gets (146,363) and
            // (460,204), while frame_land_5 gets (137,393) and (450,254).
            case R.drawable.frame_land_5:  return framePositions[9];
            case R.drawable.frame_land_4:  return framePositions[10];
            // For frame_land_3, layout 11 gives (294,145) in the upper area and (307,471) in the
            // lower area, matching that layout's top-bottom split.
            case R.drawable.frame_land_3:  return framePositions[11];
            case R.drawable.frame_land_2:  return framePositions[12];
            // For frame_land_1, layout 13 gives (115,179) left of the split near x = 277 and
            // (488,298) right of it.
            case R.drawable.frame_land_1:  return framePositions[13];
            // Returns null for unknown IDs, matching the polygon lookup, so callers need the same
            // check.
            default: return null;
        }
    }
}
