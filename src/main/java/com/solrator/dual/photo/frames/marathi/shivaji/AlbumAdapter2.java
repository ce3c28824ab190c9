/*
 * Supplies one list row per album for the album ListView, showing the album's name, a thumbnail of
 * its newest photo and a border when the album is selected. It reads and writes
 * AlbumManager.refreshImages to decide whether a row's thumbnail is requested again, and uses the
 * manager's shared ImageLoader and display options.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class AlbumAdapter2 extends BaseAdapter {

	LayoutInflater inflater;
	Context context;
	ArrayList items;

	final AlbumManager owner;

	public AlbumAdapter2(final AlbumManager owner, final Context c,
			final ArrayList albums) {
		super();
		this.owner = owner;
		context = c;
		inflater = LayoutInflater.from(context);
		items = new ArrayList();
		// The earlier empty list is dropped: the adapter keeps the caller's own list, so sorting
		// or selecting in AlbumManager.albums shows up here after notifyDataSetChanged.
		items = albums;
		notifyDataSetChanged();
	}

	/**
	 * Position must lie between zero and getCount() minus one, or ArrayList.get throws.
	 */
	public AlbumItem getItemAt(final int position) {
		return (AlbumItem) items.get(position);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(final int position) {
		return getItemAt(position);
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView,
			final ViewGroup parent) {

		// view recycler
		if (convertView == null) {
			// Inflated without a parent, so the layout's root parameters are not applied from the
			// ListView.
			convertView = inflater.inflate(R.layout.item_gallery, null);
		}

		// A recycled row carries its holder in its tag, which saves the three findViewById
		// lookups.
		AlbumViewHolder holder = (AlbumViewHolder) convertView.getTag();

		// Make new holder, if not cached
		if (holder == null) {
			holder = new AlbumViewHolder(this);
			holder.container = (LinearLayout) convertView
					.findViewById(R.id.linear_gallery);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.album_imageview);
			holder.label = (TextView) convertView
					.findViewById(R.id.textview_gallery);
			// A newly built row has no picture yet, so this forces the thumbnail load below.
			owner.refreshImages = true;
		}

		if (((AlbumItem) items.get(position)).isSelected()) {
			holder.container
					.setBackgroundResource(R.drawable.btn_gallery_border);
		} else {
			holder.container.setBackgroundColor(Color.TRANSPARENT);
		}

		// Album clicks clear this flag, so redrawing after a selection change does not start new
		// loads for rows that already show a picture; a scroll or a fresh row sets it again.
		if (owner.refreshImages) {
			// AlbumItem.path is an absolute file path, so the file scheme is prefixed to make a
			// URI the loader accepts.
			owner.imageLoader.displayImage("file://"
					+ ((AlbumItem) items.get(position)).path, holder.imageView,
					owner.displayOptions, new AlbumImageLoadListener(this));
		}

		holder.label.setText(((AlbumItem) items.get(position)).name);
		convertView.setTag(holder);

		return convertView;
	}

}
