/*
 * Fills the photo grid with thumbnails of the selected album's image files and sets up a
 * per-position checked map for check boxes. It reads AlbumManager.photoPaths and the manager's
 * loader and display options directly.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

public class PhotoAdapter extends BaseAdapter {
	
	LayoutInflater inflater;
	Context context;
	ArrayList paths;

	/**
	 * Filled by PhotoCheckChangeListener, keyed by the Integer tag of each check box.
	 */
	SparseBooleanArray checkedStates;
	CompoundButton.OnCheckedChangeListener checkListener;
	
	final AlbumManager owner;
	
	public PhotoAdapter(final AlbumManager owner, final Context c,
			final ArrayList photoPaths) {
		super();
		this.owner = owner;
		context = c;
		checkListener = new PhotoCheckChangeListener(this);
		inflater = LayoutInflater.from(context);
		checkedStates = new SparseBooleanArray();
		paths = new ArrayList();
		// Keeps the caller's list, which loadPhotos also stores as owner.photoPaths, so both refer
		// to one list.
		paths = photoPaths;
	}

	@Override
	public int getCount() {
		// Counts owner.photoPaths rather than paths; the two match as long as the owner's list is
		// not replaced while this adapter is attached.
		return owner.photoPaths.size();
	}

	@Override
	public Object getItem(final int position) {
		// The grid's click listener reads owner.photoPaths by position instead.
		return null;
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView,
			final ViewGroup parent) {
		if (convertView == null) {
			// Inflated without a parent, so the root's layout parameters are not taken from the
			// grid.
			convertView = inflater.inflate(R.layout.item_11, null);
		}

		// A load is requested on every bind, including for recycled views, so a reused cell shows
		// the image for its new position.
		owner.imageLoader.displayImage("file://" + owner.photoPaths.get(position),
				(ImageView) convertView.findViewById(R.id.album_imageview),
				owner.displayOptions, new PhotoImageLoadListener(this));

		return convertView;
	}

}
