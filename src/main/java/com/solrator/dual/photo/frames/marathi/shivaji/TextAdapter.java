package com.solrator.dual.photo.frames.marathi.shivaji;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Grid of font samples. Each label is an asset path, used both as the typeface file and as the
 * cell's tag.
 */
public class TextAdapter extends BaseAdapter {

	Context context;
	FrameSelectListener callback;
	private int columns;

	private String[] labels;

	private DisplayImageOptions displayOptions;

	public TextAdapter(final Context libraryMainActivity, final int columns,
			final String[] labels, final FrameSelectListener callback) {

		context = libraryMainActivity;
		this.callback = callback;
		this.columns = columns;
		this.labels = labels;

		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(
				R.drawable.im_loader_1)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).build();
	}

	@Override
	public int getCount() {

		return labels.length;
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

		// A new cell is inflated on every call and convertView is ignored, so each cell gets its
		// own typeface and listener.
		View v = LayoutInflater.from(context).inflate(R.layout.item_text1,
				parent, false);

		final TextView imageView = (TextView) v.findViewById(R.id.textView_Font);

		imageView.setTag(labels[position]);
		// createFromAsset throws if labels[position] does not name a font among the app's assets.
		imageView.setTypeface(Typeface.createFromAsset(context.getAssets(),
				labels[position]));
		imageView.setOnClickListener(new FontClickListener(this, imageView));
		return v;
	}
}
