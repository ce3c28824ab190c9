/*
 * Backs the saved-creations grid. Each cell is inflated once and then reused, and its ImageView
 * shows the thumbnail of the SavedImageInfo path at that position. Thumbnails are decoded on the
 * UI thread the first time a path is shown, then cached by path, so scrolling back costs nothing.
 * updateData swaps the list but keeps the cache. release recycles every cached bitmap, so it
 * belongs after the grid no longer shows them.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bramerel.frame.common.data.model.SavedImageInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Grid of saved creations. Thumbnails are decoded once per path, sampled down to about
 * THUMB_SIZE pixels, and kept until release.
 */
public class SavedImageAdapter extends BaseAdapter {

	private static final int THUMB_SIZE = 256;

	private final Context context;
	private final int layout;
	/**
	 * Raw list: every element must be a SavedImageInfo, or getView throws ClassCastException.
	 */
	private ArrayList items;
	private final HashMap<String, Bitmap> thumbnails = new HashMap<String, Bitmap>();

	public SavedImageAdapter(Context context, int layout, ArrayList items) {
		this.context = context;
		this.layout = layout;
		this.items = items;
	}

	public void updateData(ArrayList items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public void release() {
		// Once released, the cache is empty, so a later getView decodes the file again instead of
		// drawing a recycled bitmap.
		for (Bitmap bitmap : thumbnails.values()) {
			if (bitmap != null)
				bitmap.recycle();
		}
		thumbnails.clear();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(layout, parent, false);
		ImageView imageView = (ImageView) convertView.findViewById(R.id.imageViewSaved);
		imageView.setImageBitmap(thumbnail(((SavedImageInfo) items.get(position)).getPath()));
		return convertView;
	}

	private Bitmap thumbnail(String path) {
		// Uses containsKey instead of a null check, so a file that failed to decode, cached as
		// null, is not tried again.
		if (thumbnails.containsKey(path))
			return thumbnails.get(path);
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the width and height and allocates no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		// Doubles the sample while both halved sides stay at or above THUMB_SIZE. For a 3000x2000
		// photo, sample 2 gives 1500x1000 and sample 4 gives 750x500. Sample 8 would give 375x250,
		// and 250 is below 256, so the photo decodes at 750x500. An unreadable file leaves both
		// sizes negative and the sample at 1.
		while (options.outWidth / (sample * 2) >= THUMB_SIZE
				&& options.outHeight / (sample * 2) >= THUMB_SIZE)
			sample *= 2;
		// A fresh Options object resets inJustDecodeBounds, so the second pass decodes pixels.
		options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		thumbnails.put(path, bitmap);
		return bitmap;
	}
}
