/*
 * Holds the frame catalogue shared across the app and initializes the image loader at process
 * start. frameResources lists the frame drawables, and the offset and polygon tables follow the
 * same order, so index i of each describes frameResources[i]. getFramePolygons and getFrameOffsets
 * map a drawable id to that index through a switch and return null for any other id. onCreate sets
 * up the Universal Image Loader singleton that the adapters use to display thumbnails.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class FrameApplication extends Application {
	/**
	 * Static, so this array and savedImageName are shared process-wide and keep their values until
	 * the process ends.
	 */
	public static int[] textureResources = new int[] {
			R.drawable.image_text_4, R.drawable.dummy_texture };
	public static String savedImageName = "";

	/**
	 * There are ten entries, so adding a frame here needs matching rows in frameOffsets and
	 * framePolygons and a new case in both lookup switches.
	 */
	public static final int frameResources[] = { 
		R.drawable.frame_land_1,
		R.drawable.frame_land_2, 
		R.drawable.frame_land_3, 
		R.drawable.frame_land_4,
		R.drawable.frame_land_5, 
		R.drawable.frame_land_6, 
		R.drawable.frame_land_7,
		R.drawable.frame_land_8, 
		R.drawable.frame_land_9, 
		R.drawable.frame_land_10 };

	// Two points per frame, in the order of frameResources
	public final float frameOffsets[][][] = 
	{ 
		{ {72.0f,319.0f} ,{348.0f,357.0f} },
		{ {226.0f,138.0f} ,{133.0f,376.0f} },     
		{ {109.0f,136.0f} ,{190.0f,370.0f} },  
		{ {280.0f,103.0f} ,{615.0f,300.0f} },
		{ {308.0f,153.0f} ,{498.0f,114.0f} },     
		{ {124.0f,154.0f} ,{370.0f,220.0f} },  
		{ {123.0f,271.0f} ,{400.0f,136.0f} },
		{ {112.0f,148.0f} ,{337.0f,354.0f} },     
		{ {391.0f,108.0f} ,{314.0f,374.0f} },  
		{ {135.0f,301.0f} ,{422.0f,247.0f} },
	};

	// Two closed polygons per frame, in the order of frameResources
	public static final float framePolygons[][][][] = 
		{ 
		{ { {20.f,158.f},{239.f,228.f},{150.f,477.f},{0.f,480.f},{0.f,139.f},{20.f,158.f} },
		  { {236.f,237.f},{450.f,212.f},{484.f,480.f},{247.f,480.f},{236.f,237.f} } },

		{ { {78.f,33.f},{395.f,36.f},{394.f,267.f},{76.f,264.f},{78.f,33.f} },
		  { {5.f,303.f},{262.f,265.f},{281.f,454.f},{30.f,480.f},{5.f,303.f} } },

		{ { {32.f,23.f},{215.f,26.f},{217.f,275.f},{29.f,272.f},{32.f,23.f} },
		  { {72.f,276.f},{317.f,276.f},{317.f,461.f},{68.f,461.f},{72.f,276.f} } },

		{ { {166.f,26.f},{400.f,26.f},{400.f,198.f},{168.f,198.f},{166.f,26.f} },
		  { {484.f,200.f},{760.f,200.f},{760.f,397.f},{485.f,397.f},{484.f,200.f} } },

		{ { {213.f,5.f},{210.f,326.f},{394.f,324.f},{406.f,4.f},{213.f,5.f} },
		  { {398.f,5.f},{394.f,361.f},{582.f,292.f},{585.f,5.f},{398.f,5.f} } },

		{ { {27.f,27.f},{234.f,25.f},{233.f,298.f},{28.f,295.f},{27.f,27.f} },
		  { {263.f,80.f},{472.f,77.f},{472.f,352.f},{261.f,351.f},{263.f,80.f} } },

		{ { {191.f,24.f},{385.f,477.f},{0.f,480.f},{0.f,70.f},{191.f,24.f} },
		  { {188.f,13.f},{408.f,471.f},{686.f,3.f},{188.f,13.f} } },

		{ { {24.f,31.f},{219.f,30.f},{221.f,281.f},{25.f,281.f},{24.f,31.f} },
		  { {211.f,255.f},{463.f,255.f},{463.f,450.f},{213.f,450.f},{211.f,255.f} } },

		{ { {285.f,23.f},{511.f,23.f},{510.f,209.f},{283.f,209.f},{285.f,23.f} },
		  { {206.f,281.f},{430.f,280.f},{435.f,463.f},{205.f,463.f},{206.f,281.f} } },

		{ { {21.f,240.f},{250.f,200.f},{282.f,364.f},{52.f,406.f},{21.f,240.f} },
		  { {290.f,191.f},{527.f,155.f},{563.f,319.f},{323.f,363.f},{290.f,191.f} } },
		} ;

	// Polygons for a frame drawable, or null for an unknown drawable
	public static float[][][] getFramePolygons(int frameId) {
		float[][][] polygons;
		// The case labels compile only because R.drawable ids are compile-time constants. The
		// frame_land_10 case sits second but still maps to index 9, the tenth row. For example,
		// frame_land_10 yields two polygons whose first point is repeated as the last, with
		// {21,240} opening and closing the first one.
		switch (frameId) {
		case R.drawable.frame_land_1:
			polygons = framePolygons[0];
			break;
		case R.drawable.frame_land_10:
			polygons = framePolygons[9];
			break;
		case R.drawable.frame_land_2:
			polygons = framePolygons[1];
			break;
		case R.drawable.frame_land_3:
			polygons = framePolygons[2];
			break;
		case R.drawable.frame_land_4:
			polygons = framePolygons[3];
			break;
		case R.drawable.frame_land_5:
			polygons = framePolygons[4];
			break;
		case R.drawable.frame_land_6:
			polygons = framePolygons[5];
			break;
		case R.drawable.frame_land_7:
			polygons = framePolygons[6];
			break;
		case R.drawable.frame_land_8:
			polygons = framePolygons[7];
			break;
		case R.drawable.frame_land_9:
			polygons = framePolygons[8];
			break;
		default:
			// Callers must handle null, since any id outside the ten frames lands here.
			polygons = null;
			break;
		}
		return polygons;
	}

	// Offsets for a frame drawable, or null for an unknown drawable
	public final float[][] getFrameOffsets(int frameId) {
		float[][] offsets;
		// Unlike framePolygons, frameOffsets is an instance field, so this lookup needs the
		// Application object rather than the class. For example, frame_land_4 returns
		// {{280,103},{615,300}}.
		switch (frameId) {
		case R.drawable.frame_land_1:
			offsets = frameOffsets[0];
			break;
		case R.drawable.frame_land_10:
			offsets = frameOffsets[9];
			break;
		case R.drawable.frame_land_2:
			offsets = frameOffsets[1];
			break;
		case R.drawable.frame_land_3:
			offsets = frameOffsets[2];
			break;
		case R.drawable.frame_land_4:
			offsets = frameOffsets[3];
			break;
		case R.drawable.frame_land_5:
			offsets = frameOffsets[4];
			break;
		case R.drawable.frame_land_6:
			offsets = frameOffsets[5];
			break;
		case R.drawable.frame_land_7:
			offsets = frameOffsets[6];
			break;
		case R.drawable.frame_land_8:
			offsets = frameOffsets[7];
			break;
		case R.drawable.frame_land_9:
			offsets = frameOffsets[8];
			break;
		default:
			offsets = null;
			break;
		}
		return offsets;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Application.onCreate runs before any activity starts, so the loader is configured before
		// AlbumAdapter or ThemeAdapter call displayImage on the singleton. The default
		// configuration is built from this context.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
