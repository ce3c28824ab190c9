/*
 * Builds the picker's two views: it reads every external image from MediaStore, groups the images
 * into albums by bucket name and lists them, then shows the photos of the chosen album in a grid.
 * The constructor loads and sorts the albums and then picks a default album. Tapping an album
 * reloads photoPaths for that bucket, and tapping a photo sends its path to the
 * ItemSelectionListener. The helper classes in this package reach its package-private fields
 * directly, so albums, photoPaths, refreshImages and the loader are shared state.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AlbumManager {

	/**
	 * Set to true when loadAlbums starts and never cleared here; AlbumClickListener2 ignores taps
	 * while it is false.
	 */
	boolean loaded;
	// tells the album adapter whether to reload the thumbnails
	boolean refreshImages = true;
	protected ImageLoader imageLoader;
	DisplayImageOptions displayOptions;
	/**
	 * One AlbumItem for each distinct bucket display name; this same list object belongs to
	 * AlbumAdapter2.
	 */
	ArrayList albums;
	/**
	 * Replaced with a new list on every loadPhotos; PhotoAdapter, PhotoClickListener and the grid
	 * all read it through this field.
	 */
	ArrayList photoPaths;
	ItemSelectionListener listener;
	ListView albumList;

	/** The adapter that provides views for each album item. */
	private AlbumAdapter2 albumAdapter;
	private LinearLayout container;
	private GridView photoGrid;
	private TextView emptyView;
	private PhotoAdapter photoAdapter;
	private ArrayList itemList = new ArrayList();

	/**
	 * Sets up the album view
	 * 
	 * @param targetView
	 *            where to put the album view in
	 * @param listener
	 *            receives the path of a tapped photo
	 */
	public AlbumManager(final Context context, final LinearLayout targetView,
			final ItemSelectionListener listener) {

		// Must be set before loadAlbums, which gets its ContentResolver through the container's
		// context.
		this.container = targetView;
		this.listener = listener;

		loadAlbums();

		imageLoader = ImageLoader.getInstance();
		final DisplayImageOptions.Builder optionbuilder = new DisplayImageOptions.Builder()
				.showImageOnLoading(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery);
		optionbuilder.cacheInMemory(true);
		displayOptions = optionbuilder.build();

		// The adapter holds the same list, so the sort below reorders the rows in place without
		// another assignment.
		albumAdapter = new AlbumAdapter2(this, container.getContext(), albums);
		new ArrayList();

		albumList = (ListView) container.findViewById(R.id.listview_album);
		photoGrid = (GridView) container.findViewById(R.id.gridview_album);
		emptyView = (TextView) container.findViewById(R.id.textview_album);

		albumList.setAdapter(albumAdapter);

		albumList.setOnScrollListener(new AlbumScrollListener(this));
		albumList.setOnItemClickListener(new AlbumClickListener2(this));
		photoGrid.setOnItemClickListener(new PhotoClickListener(this));

		// Case-insensitive name order, so "camera" and "Downloads" come before "WhatsApp".
		if (albums.size() > 0) {
			Collections.sort(albums, new AlbumNameComparator(this));
		}

		// Runs last because it needs the sorted list and the ListView; the indexes it picks refer
		// to the sorted order.
		selectDefaultAlbum();
	}

	private void loadAlbums() {
		loaded = true;
		albums = new ArrayList();

		// Columns to read for each image
		final String[] projection = { MediaStore.Images.Media.DATA,
				MediaStore.Images.Media._ID,
				MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
				MediaStore.Images.Media.BUCKET_ID };

		// Newest first by DATE_TAKEN, so the first row of each bucket is its newest image, and
		// that image becomes the album's thumbnail path.
		final Cursor cur = container
				.getContext()
				.getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						projection, null, null,
						MediaStore.Images.Media.DATE_TAKEN + " DESC");

		final Set albumSet = new HashSet();
		for (int i = 0; i < cur.getCount(); i++) {
			final AlbumItem album = new AlbumItem(this);
			cur.moveToPosition(i);
			final int pathColumn = cur
					.getColumnIndex(MediaStore.Images.Media.DATA);
			final int nameColumn = cur
					.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
			final int bucketIdColumn = cur
					.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
			final int idColumn = cur.getColumnIndex(MediaStore.Images.Media._ID);
			final String albumName = cur.getString(nameColumn);
			album.setName(albumName);
			album.setPath(cur.getString(pathColumn));
			album.bucketId = cur.getString(bucketIdColumn);

			// Have we found already this album?
			final boolean isNewAlbum = albumSet.add(albumName);
			if (isNewAlbum) {
				albums.add(album);
			}
		}
		cur.close();
	}

	/**
	 * Clears every flag before setting one, so at most one album is highlighted. Position must be
	 * a valid index into albums.
	 */
	void selectAlbum(final int position) {
		if (albums == null || albums.size() <= 0) {
			return;
		}
		for (int i = 0; i < albums.size(); i++) {
			((AlbumItem) albums.get(i)).setSelected(false);
		}
		((AlbumItem) albums.get(position)).setSelected(true);

		if (albumAdapter != null && albumList != null) {
			albumAdapter.notifyDataSetChanged();
			// Posted to the ListView's queue so that the scroll runs after the pending refresh.
			albumList.post(new AlbumScrollRunnable(this, position));
		}
	}

	/**
	 * File.length returns 0 for a missing or empty file, so such entries never reach the grid.
	 */
	private void addPhotoPath(final Cursor cur, final int pathIndex) {
		final File f = new File(cur.getString(pathIndex));
		if (f.length() != 0) {
			photoPaths.add(cur.getString(pathIndex));
		}
	}

	void loadPhotos(final String bucketId) {
		final String[] projection = { MediaStore.Images.Media.DATA,
				MediaStore.Images.Media._ID };

		final Cursor cur = container
				.getContext()
				.getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						projection,
						MediaStore.Images.Media.BUCKET_ID + "=?",
						new String[] { bucketId },
						MediaStore.Images.Media.DATE_TAKEN + " DESC");

		// A new list on every call, and a new PhotoAdapter below, so photos from the previously
		// selected album do not remain.
		photoPaths = new ArrayList();

		for (int i = 0; i < cur.getCount(); i++) {
			cur.moveToPosition(i);
			final int pathColumn = cur
					.getColumnIndex(MediaStore.Images.Media.DATA);
			addPhotoPath(cur, pathColumn);
		}
		cur.close();

		// The grid is shown first and hidden again below only when the album gave no usable paths.
		emptyView.setVisibility(View.GONE);
		photoGrid.setVisibility(View.VISIBLE);

		photoAdapter = new PhotoAdapter(this, container.getContext(), photoPaths);
		photoGrid.setAdapter(photoAdapter);

		if (photoPaths != null && photoPaths.size() > 0) {
		} else {
			// Shown when every file in the bucket was empty or missing, or the query returned no
			// rows.
			emptyView.setVisibility(View.VISIBLE);
			photoGrid.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Returns the number of MediaStore rows for the bucket, or -1 when the query gives no cursor;
	 * it does not skip empty files as loadPhotos does.
	 */
	private int countPhotos(final String bucketId) {
		final String[] projection = { MediaStore.Images.Media.DATA,
				MediaStore.Images.Media._ID };

		final Cursor cur = container
				.getContext()
				.getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						projection,
						MediaStore.Images.Media.BUCKET_ID + "=?",
						new String[] { bucketId },
						MediaStore.Images.Media.DATE_TAKEN + " DESC");

		if (cur != null) {
			final int count = cur.getCount();
			cur.close();
			return count;
		} else {
			return -1;
		}
	}

	/**
	 * An album named "camera" in any case wins at once. Otherwise the album with strictly more
	 * photos wins, so ties keep the earlier one. For counts 3, 5, 5 index 1 is chosen. Albums with
	 * no photos are never chosen, and if nothing qualifies nothing is selected.
	 */
	private void selectDefaultAlbum() {

		int albumToSelect = -1;
		if (albums != null) {

			int mostPhotos = 0;
			for (int i = 0; i < albums.size(); i++) {
				if (((AlbumItem) albums.get(i)).getName().equalsIgnoreCase(
						"camera")) {
					albumToSelect = i;
					break;
				} else {
					if (countPhotos(((AlbumItem) albums.get(i)).bucketId) > mostPhotos) {
						albumToSelect = i;
						// The winner's count is queried a second time to store the new maximum.
						mostPhotos = countPhotos(((AlbumItem) albums.get(i)).bucketId);
					}
				}
			}
		}

		if (albumToSelect != -1 && albumList != null) {
			selectAlbum(albumToSelect);
			loadPhotos(((AlbumItem) albums.get(albumToSelect)).bucketId);
			// A second scroll is posted here on top of the one that selectAlbum already posted.
			albumList.post(new PositionScrollRunnable(this, albumToSelect));
		}
	}
}
