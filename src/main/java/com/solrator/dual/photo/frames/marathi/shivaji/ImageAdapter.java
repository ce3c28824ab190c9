package com.solrator.dual.photo.frames.marathi.shivaji;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

/**
 * Grid of color swatches. Each color value is stored as its swatch view's id and read back when
 * the swatch is clicked.
 */
public class ImageAdapter extends BaseAdapter {

	Context context;
	FrameSelectListener callback;
	private int columns;

	private int[] colors;

	private g_2 imageLoader;

	private d_2 displayOptions;

	public ImageAdapter(final Context libraryMainActivity, final int columns,
			final int[] colors, final FrameSelectListener callback) {

		context = libraryMainActivity;
		this.callback = callback;
		this.columns = columns;
		this.colors = colors;
		imageLoader = g_2.a();
		displayOptions = new f_2().b(
				R.drawable.im_loader_1)
				.d(android.R.drawable.ic_menu_gallery)
				.c(android.R.drawable.ic_menu_gallery).a();
	}

	@Override
	public int getCount() {

		return colors.length;
	}

	@Override
	public Object getItem(int position) {

		return null;
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// A new cell is inflated on every call and convertView is ignored.
		View v = LayoutInflater.from(context).inflate(R.layout.item_8, parent,
				false);

		final ImageView imageView = (ImageView) v.findViewById(R.id.album_imageview);
		imageView.setId(colors[position]);
		// The first cell shows a drawable instead of a color, but its id still carries colors[0].
		if (position == 0) {
			imageView.setImageResource(R.drawable.image_text_4);
		}else{
			imageView.setBackgroundColor(colors[position]);
		}

		imageView.setOnClickListener(new ColorClickListener(this, imageView));
		return v;
	}
}
