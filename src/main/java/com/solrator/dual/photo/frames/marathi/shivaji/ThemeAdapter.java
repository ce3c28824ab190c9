/*
 * Fills an adapter view with theme choices from an int array whose entries double as view ids. The
 * first two cells show fixed text images, and later cells are swatches in the entry's color. Each
 * cell is inflated fresh and gets a ThemeClickListener that reports the stored id to the
 * FrameSelectListener.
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

public class ThemeAdapter extends BaseAdapter {
	Context context;
	FrameSelectListener listener;
	private int layoutId;
	private int[] colors;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;

	public ThemeAdapter(Context context, int layoutId, int colors[],
			FrameSelectListener listener) {
		this.context = context;
		this.listener = listener;
		this.layoutId = layoutId;
		this.colors = colors;

		imageLoader = ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.im_loader_1)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.build();
	}

	public int getCount() {
		// One cell per entry, so positions 0 and 1, which show images, need array entries too.
		return colors.length;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View myView = inflater.inflate(R.layout.item_8, parent, false);
		ImageView imageView = (ImageView) myView
				.findViewById(R.id.album_imageview);
		// The click listener reads this id back, so the value passed on tap is colors[position],
		// even at positions 0 and 1.
		imageView.setId(colors[position]);
		// Positions 0 and 1 show fixed images. From position 2 on, the colors entry is used as a
		// background color.
		if (position == 0) {
			imageView.setImageResource(R.drawable.image_text_5);
		} else if (position == 1) {
			imageView.setImageResource(R.drawable.image_text_4);
		} else {
			// With colors of length 3, position 2 paints colors[2] as the view background, while
			// positions 0 and 1 draw their fixed images and use their entries only as ids.
			imageView.setBackgroundColor(colors[position]);
		}
		imageView.setOnClickListener(new ThemeClickListener(this, imageView));
		return myView;
	}
}
