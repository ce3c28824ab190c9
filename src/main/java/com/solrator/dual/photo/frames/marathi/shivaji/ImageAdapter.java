/*
 * Fills a grid with one cell per colour value. Each cell is given the colour as its view id and
 * its background, and the first cell shows an image instead. A tap goes through ColorClickListener
 * to the FrameSelectListener with that colour value.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageAdapter extends BaseAdapter {

	Context context;
	FrameSelectListener callback;
	private int layoutId;

	/**
	 * Colour values as ints; their count sets the number of cells.
	 */
	private int[] colors;

	private ImageLoader imageLoader;

	private DisplayImageOptions displayOptions;

	public ImageAdapter(final Context context, final int layoutId,
			final int[] colors, final FrameSelectListener callback) {

		this.context = context;
		this.callback = callback;
		this.layoutId = layoutId;
		this.colors = colors;
		imageLoader = ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(
				R.drawable.im_loader_1)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).build();
	}

	@Override
	public int getCount() {

		return colors.length;
	}

	@Override
	public Object getItem(int position) {

		// No item objects are exposed; callers get a cell's value from its view id.
		return null;
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// A new view for each call, ignoring convertView, so every cell always gets a fresh
		// ImageView and listener.
		View v = LayoutInflater.from(context).inflate(R.layout.item_8, parent,
				false);

		final ImageView imageView = (ImageView) v.findViewById(R.id.album_imageview);
		// Overwrites the layout's id, so this cell can no longer be found by its layout id once it
		// is bound.
		imageView.setId(colors[position]);
		// Position 0 shows a drawable, but its id still holds colors[0], so a tap on it reports
		// that value.
		if (position == 0) {
			imageView.setImageResource(R.drawable.image_text_4);
		}else{
			imageView.setBackgroundColor(colors[position]);
		}

		imageView.setOnClickListener(new ColorClickListener(this, imageView));
		return v;
	}
}
