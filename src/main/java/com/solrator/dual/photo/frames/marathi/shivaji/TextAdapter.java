/*
 * Fills a grid with text views, each drawn in one font loaded from the app's assets. A tap on a
 * cell goes through FontClickListener and passes the cell's asset path to the FrameSelectListener.
 */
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
 * Grid of font samples. Each entry is an asset path, used both as the typeface file and as the
 * cell's tag.
 */
public class TextAdapter extends BaseAdapter {

	Context context;
	FrameSelectListener callback;
	private int layoutId;

	private String[] fontPaths;

	private DisplayImageOptions displayOptions;

	public TextAdapter(final Context context, final int layoutId,
			final String[] fontPaths, final FrameSelectListener callback) {

		this.context = context;
		this.callback = callback;
		this.layoutId = layoutId;
		this.fontPaths = fontPaths;

		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(
				R.drawable.im_loader_1)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).build();
	}

	@Override
	public int getCount() {

		// One cell for each asset path; an empty array gives an empty grid.
		return fontPaths.length;
	}

	@Override
	public Object getItem(int position) {

		// No item objects are exposed; the font path travels in each view's tag.
		return null;
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// A new view for each call, ignoring convertView, so the typeface is loaded from the
		// assets again every time a cell is bound.
		View v = LayoutInflater.from(context).inflate(R.layout.item_text1,
				parent, false);

		final TextView fontView = (TextView) v.findViewById(R.id.textView_Font);

		// FontClickListener reads this tag when the cell is tapped.
		fontView.setTag(fontPaths[position]);
		// createFromAsset throws if fontPaths[position] does not name a font among the app's assets.
		fontView.setTypeface(Typeface.createFromAsset(context.getAssets(),
				fontPaths[position]));
		// The listener is attached to the text view, not the cell's root, so only taps on the text
		// count.
		fontView.setOnClickListener(new FontClickListener(this, fontView));
		return v;
	}
}
