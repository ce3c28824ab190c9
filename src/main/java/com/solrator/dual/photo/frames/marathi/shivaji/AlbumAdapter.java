/*
 * Fills an adapter view with frame thumbnails taken from an array of drawable resource ids,
 * loading each one through the shared Universal Image Loader instance. Each cell's ImageView takes
 * the drawable id as its view id. An AlbumClickListener reads that id back on tap and hands it to
 * the FrameSelectListener. The loader must already be initialized, which FrameApplication.onCreate
 * does at process start.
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

public class AlbumAdapter extends BaseAdapter {
	Context context;
	FrameSelectListener listener;
	private int[] frameIds;
	private int frameCount;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;

	public AlbumAdapter(Context context, int frameCount, int[] frameIds,
			FrameSelectListener listener) {
		this.context = context;
		this.listener = listener;
		this.frameCount = frameCount;
		this.frameIds = frameIds;

		imageLoader = ImageLoader.getInstance();
		// The loader drawable shows while the image is decoding, and the platform gallery icon
		// stands in when the URI is empty or loading fails.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.im_loader_1)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.build();
	}

	public int getCount() {
		// The count comes from the array length, so every position the view asks for is a valid
		// index into frameIds.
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
		View itemView = inflater.inflate(R.layout.item_8, parent, false);

		ImageView imageview = (ImageView) itemView
				.findViewById(R.id.album_imageview);
		// Storing the drawable id as the view id is how the click listener later learns which
		// frame was tapped.
		imageview.setId(frameIds[position]);
		imageLoader.displayImage("drawable://" + frameIds[position], imageview,
				displayOptions);
		imageview.setOnClickListener(new AlbumClickListener(this, imageview));
		return itemView;
	}
}
