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

public class ThemeAdapter extends BaseAdapter {
	Context context;
	FrameSelectListener listener;
	private int frameCount;
	private int[] frameIds;
	private g_2 imageLoader;
	private d_2 displayOptions;

	public ThemeAdapter(Context context, int frameCount, int frameIds[],
			FrameSelectListener listener) {
		this.context = context;
		this.listener = listener;
		this.frameCount = frameCount;
		this.frameIds = frameIds;

		imageLoader = g_2.a();
		displayOptions = new f_2()
				.b(R.drawable.im_loader_1)
				.d(android.R.drawable.ic_menu_gallery)
				.c(android.R.drawable.ic_menu_gallery)
				.a();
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
