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
 * Grid adapter for frame thumbnails. Each cell's view id carries its frame drawable id.
 */
public class AlbumAdapter extends BaseAdapter {
	Context context;
	FrameSelectListener listener;
	private int[] frameIds;
	private int frameCount;
	private g_2 imageLoader;
	private d_2 displayOptions;

	public AlbumAdapter(Context context, int frameCount, int[] frameIds,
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
		// The count follows the array length, not frameCount.
		return frameIds.length;
	}

	public Object getItem(int position) {
		// Items are addressed only by position: getItem always returns null and getItemId always
		// returns 0.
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
		// The click listener reads this id back for onFrameSelected, so it must stay the drawable
		// id.
		imageview.setId(frameIds[position]);
		imageLoader.a("drawable://" + frameIds[position], imageview,
				displayOptions);
		imageview.setOnClickListener(new AlbumClickListener(this, imageview));
		return myView;
	}
}
