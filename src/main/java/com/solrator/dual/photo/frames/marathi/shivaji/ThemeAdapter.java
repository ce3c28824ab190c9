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
	private int frameCount;
	private int[] frameIds;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;

	public ThemeAdapter(Context context, int frameCount, int frameIds[],
			FrameSelectListener listener) {
		this.context = context;
		this.listener = listener;
		this.frameCount = frameCount;
		this.frameIds = frameIds;

		imageLoader = ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.im_loader_1)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.build();
	}

	public int getCount() {
		// The count follows frameIds.length, not frameCount, so positions 0 and 1 need array
		// entries too.
		return frameIds.length;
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
		ImageView imageview = (ImageView) myView
				.findViewById(R.id.album_imageview);
		// This value becomes the view id passed to onThemeSelected, so color entries arrive as the
		// color int.
		imageview.setId(frameIds[position]);
		// Positions 0 and 1 show fixed images. From position 2 on, the frameIds entry is used as a
		// background color.
		if (position == 0) {
			imageview.setImageResource(R.drawable.image_text_5);
		} else if (position == 1) {
			imageview.setImageResource(R.drawable.image_text_4);
		} else {
			imageview.setBackgroundColor(frameIds[position]);
		}
		imageview.setOnClickListener(new ThemeClickListener(this, imageview));
		return myView;
	}
}
