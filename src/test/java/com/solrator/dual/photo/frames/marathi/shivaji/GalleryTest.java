/*
 * Tests Act_Gallery as the editors use it. Opened for result, it reads image rows from the media
 * store, lists albums, shows one album's photos in a grid and returns the tapped photo's path.
 * addImage writes a real file and a matching media row. openGallery launches the gallery from a
 * plain activity and builds it from the started intent. tap clicks an adapter item and idles the
 * looper so the resulting work runs. One test swaps in a provider that records its cursors, to
 * check they are all closed.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

	/**
	 * Writes a small JPEG under external storage and records it in the media store as the
	 * device's scanner would. Robolectric's provider sets _data and bucket_display_name itself
	 * on insert, so those two are written by an update of the new row.
	 */
	private static String addImage(String folder, String bucketId, long dateTaken,
			boolean empty) throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), folder);
		dir.mkdirs();
		// The file name comes from dateTaken, so two images in one folder need different dates.
		File file = new File(dir, "img" + dateTaken + ".jpg");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// With empty set, the file is left zero-length, which the gallery is expected to leave
			// out.
			if (!empty)
				Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
						.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		ContentValues row = new ContentValues();
		row.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
		row.put(MediaStore.Images.Media.BUCKET_ID, bucketId);
		row.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
		// The insert returns the new row's uri, which the update below targets.
		Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
		ContentValues scanned = new ContentValues();
		scanned.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
		scanned.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, folder);
		// Exactly one row must change, or the _data and bucket name would not be set.
		assertEquals(1, resolver.update(uri, scanned, null, null));
		return file.getAbsolutePath();
	}

	/** Opens the gallery for result with request code 105, as the editors do. */
	private static Act_Gallery openGallery() {
		// A bare Activity does the launching so the test can read back the request code and the
		// intent it started.
		Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
		editor.startActivityForResult(new Intent(editor, Act_Gallery.class), 105);
		ShadowActivity.IntentForResult started = shadowOf(editor)
				.getNextStartedActivityForResult();
		assertEquals(105, started.requestCode);
		Act_Gallery gallery = Robolectric.buildActivity(Act_Gallery.class, started.intent)
				.setup().get();
		// Runs whatever the gallery posted while loading, so albums and photos are in place when
		// the tests read them.
		shadowOf(Looper.getMainLooper()).idle();
		return gallery;
	}

	private static void tap(AdapterView<?> view, int position) {
		// Passes the visible child at that position and uses the position as the id too; this
		// assumes the first visible row is position 0.
		view.performItemClick(view.getChildAt(position), position, position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String albumLabel(ListView albums, int position) {
		return ((TextView) albums.getChildAt(position).findViewById(R.id.textview_gallery))
				.getText().toString();
	}

	private static boolean albumSelected(ListView albums, int position) {
		// Selection is read from the adapter's AlbumItem, not from the view.
		return ((AlbumItem) albums.getAdapter().getItem(position)).isSelected();
	}

	@Test
	public void opensOnCameraListsAlbumsByNameAndReturnsTappedPhoto() throws Exception {
		// Apples has more photos and Camera the newest one, so neither the count nor the date
		// order puts Camera second and selected: only the name sort and the Camera rule do.
		String applesOld = addImage("Apples", "11", 1000, false);
		addImage("Apples", "11", 2000, false);
		addImage("Camera", "22", 3000, false);

		Act_Gallery gallery = openGallery();
		ListView albums = (ListView) gallery.findViewById(R.id.listview_album);
		GridView photos = (GridView) gallery.findViewById(R.id.gridview_album);
		TextView empty = (TextView) gallery.findViewById(R.id.textview_album);

		assertEquals(2, albums.getAdapter().getCount());
		assertEquals("Apples", albumLabel(albums, 0));
		assertEquals("Camera", albumLabel(albums, 1));
		assertTrue(albumSelected(albums, 1));
		assertEquals(1, photos.getAdapter().getCount());
		assertEquals(View.VISIBLE, photos.getVisibility());
		assertEquals(View.GONE, empty.getVisibility());

		// Tapping Apples moves the selection off Camera and loads its two photos.
		tap(albums, 0);
		assertTrue(albumSelected(albums, 0));
		assertFalse(albumSelected(albums, 1));
		assertEquals(2, photos.getAdapter().getCount());
		// The child count shows both cells were laid out, not just counted by the adapter.
		assertEquals(2, photos.getChildCount());

		// Newest first: the second cell is the older Apples photo.
		tap(photos, 1);
		ShadowActivity result = shadowOf(gallery);
		assertTrue(gallery.isFinishing());
		assertEquals(Activity.RESULT_OK, result.getResultCode());
		assertEquals(applesOld, result.getResultIntent().getStringExtra("path"));
	}

	@Test
	public void withoutCameraOpensOnFullestAlbumAndLeavesOutEmptyFiles() throws Exception {
		addImage("Beach", "31", 5000, false);
		String zooGood = addImage("Zoo", "32", 1000, false);
		// Zoo's second, newer row points at a zero-length file.
		addImage("Zoo", "32", 2000, true);

		Act_Gallery gallery = openGallery();
		ListView albums = (ListView) gallery.findViewById(R.id.listview_album);
		GridView photos = (GridView) gallery.findViewById(R.id.gridview_album);

		// Zoo has two rows, so it wins; its zero-length file is not shown.
		assertTrue(albumSelected(albums, 1));
		assertEquals(1, photos.getAdapter().getCount());
		tap(photos, 0);
		// The one cell left is Zoo's non-empty older photo.
		assertEquals(zooGood, shadowOf(gallery).getResultIntent().getStringExtra("path"));
	}

	@Test
	public void withoutImagesShowsEmptyText() {
		Act_Gallery gallery = openGallery();
		ListView albums = (ListView) gallery.findViewById(R.id.listview_album);

		assertEquals(0, albums.getAdapter().getCount());
		assertEquals(View.VISIBLE, gallery.findViewById(R.id.textview_album).getVisibility());
	}

	/** Serves image rows as the media store does, and keeps every cursor it hands out. */
	public static class CursorKeepingMediaProvider extends ContentProvider {
		/**
		 * Gives the column order of every row array: index 0 is the path, 1 the id, 2 the album
		 * name and 3 the bucket id.
		 */
		static final List<String> COLUMNS = Arrays.asList(MediaStore.Images.Media.DATA,
				MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
				MediaStore.Images.Media.BUCKET_ID);
		/**
		 * These lists are static, so they outlive each provider instance; the test clears them
		 * before use.
		 */
		static final List<String[]> rows = new ArrayList<>();
		static final List<Cursor> cursors = new ArrayList<>();

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			MatrixCursor cursor = new MatrixCursor(projection);
			for (String[] row : rows) {
				// The selection string is ignored: with no args every row matches, otherwise only
				// rows whose bucket id equals the first arg.
				if (args == null || args[0].equals(row[3])) {
					MatrixCursor.RowBuilder values = cursor.newRow();
					// Each requested column is looked up by name in COLUMNS; a column outside that
					// list gives index -1 and the array access throws.
					for (String column : projection)
						values.add(row[COLUMNS.indexOf(column)]);
				}
			}
			// Every cursor is kept, even an empty one, so the test can check each was closed.
			cursors.add(cursor);
			return cursor;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			// Writes are not supported: insert gives null, and delete and update change nothing.
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void galleryClosesEveryCursorItOpens() throws Exception {
		File file = new File(Environment.getExternalStorageDirectory(), "shot.jpg");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// One byte, so the file is not zero-length like the files the gallery leaves out.
			out.write(1);
		}
		CursorKeepingMediaProvider.rows.clear();
		CursorKeepingMediaProvider.cursors.clear();
		// Two albums of one row each, both pointing at the same file.
		CursorKeepingMediaProvider.rows.add(new String[] { file.getPath(), "1", "Beach", "31" });
		CursorKeepingMediaProvider.rows.add(new String[] { file.getPath(), "2", "Zoo", "32" });
		// Registers the provider under the media store authority, so the gallery's queries reach
		// it.
		Robolectric.setupContentProvider(CursorKeepingMediaProvider.class, MediaStore.AUTHORITY);

		// The album list, a count for each album, the default album's photos, then a tapped album's
		Act_Gallery gallery = openGallery();
		// Position 1 is Zoo, whose single row fills the grid.
		tap((ListView) gallery.findViewById(R.id.listview_album), 1);
		assertEquals(1, ((GridView) gallery.findViewById(R.id.gridview_album)).getAdapter().getCount());
		assertTrue(CursorKeepingMediaProvider.cursors.size() >= 5);
		for (Cursor cursor : CursorKeepingMediaProvider.cursors)
			assertTrue(cursor.isClosed());
	}

	@Test
	public void backReturnsCanceled() throws Exception {
		addImage("Camera", "22", 3000, false);
		Act_Gallery gallery = openGallery();

		gallery.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Both key-down and key-up are sent, as a real back press would.
		gallery.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(gallery.isFinishing());
		// Back finishes with RESULT_CANCELED rather than a path.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(gallery).getResultCode());
	}
}
