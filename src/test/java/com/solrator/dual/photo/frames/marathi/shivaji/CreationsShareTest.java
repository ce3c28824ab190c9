/*
 * Checks the saved-images screen, the viewer and the share screen against PNGs written into the
 * app's dcim folder under external storage. Helpers write files with chosen widths and
 * modification times. The order of files and the picture a screen shows can then be read back from
 * the grid adapter and from the ImageView bitmap width. Each test builds an activity with start,
 * acts on its views, then reads the next started intent, the latest dialog, the latest toast or
 * the file system. Some tests set static fields on FrameApplication, AppConstants and
 * Act_Delete_Share before the share screen is built.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.bramerel.frame.common.data.model.SavedImageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationsShareTest {

	/**
	 * Writes a PNG that is width pixels wide and 10 high into the app's dcim folder, creating the
	 * folders if needed. It stamps the modification time so tests control which file counts as
	 * newer, and the width later tells which file a screen shows.
	 */
	private static File saved(String name, int width, long modified) throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConstants.folderName);
		dir.mkdirs();
		File file = new File(dir, name);
		FileOutputStream out = new FileOutputStream(file);
		Bitmap.createBitmap(width, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		file.setLastModified(modified);
		return file;
	}

	private static <T extends Activity> T start(Class<T> type, Intent intent) {
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		// The extra idle runs work the activity posted to the main looper during setup, before the
		// test reads its views.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * Reads the width of the bitmap an ImageView shows; it assumes the drawable is a
	 * BitmapDrawable and throws ClassCastException otherwise.
	 */
	private static int shownWidth(Activity activity, int id) {
		return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap().getWidth();
	}

	@Test
	public void creationsListsSavedImagesNewestFirstAndOpensTheTappedOne() throws Exception {
		File older = saved("old.png", 20, 1000000000000L);
		File newer = saved("new.PNG", 30, 1100000000000L);
		// A non-image file sits beside the PNGs: the count of 2 below shows it is skipped, while
		// the upper-case new.PNG is still listed.
		new File(older.getParentFile(), "notes.txt").createNewFile();

		Act_Creation activity = start(Act_Creation.class, null);
		GridView grid = (GridView) activity.findViewById(R.id.gridViewSaved);
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals(newer.getAbsolutePath(), ((SavedImageInfo) grid.getAdapter().getItem(0)).getPath());
		assertEquals(older.getAbsolutePath(), ((SavedImageInfo) grid.getAdapter().getItem(1)).getPath());
		assertEquals(View.GONE, activity.findViewById(R.id.textViewMessage).getVisibility());

		// Position 0 is the newest file, so the intent must carry new.PNG's path under imgPath.
		grid.performItemClick(null, 0, 0);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(Act_Delete_Share.class.getName(), next.getComponent().getClassName());
		assertEquals(newer.getAbsolutePath(), next.getStringExtra("imgPath"));
	}

	@Test
	public void creationsWithNoImagesShowsTheMessage() {
		Act_Creation activity = start(Act_Creation.class, null);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.textViewMessage).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.gridViewSaved).getVisibility());
	}

	@Test
	public void creationsFollowTheFolderOnEachResume() throws Exception {
		// A plain file where the folder should be: it exists, but cannot be listed
		File folder = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConstants.folderName);
		folder.getParentFile().mkdirs();
		// assertTrue makes sure nothing already existed at the folder's path, since a real folder
		// there would be listable.
		assertTrue(folder.createNewFile());
		// The controller is kept so the same activity can later be paused and resumed.
		ActivityController<Act_Creation> controller = Robolectric.buildActivity(Act_Creation.class).setup();
		Act_Creation activity = controller.get();
		GridView grid = (GridView) activity.findViewById(R.id.gridViewSaved);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.textViewMessage).getVisibility());
		assertEquals(View.GONE, grid.getVisibility());

		folder.delete();
		saved("later.png", 20, 1000000000000L);
		// Only a pause and resume happen after the folder is replaced, so the grid showing one
		// file proves the list is rebuilt on resume.
		controller.pause().resume();
		assertEquals(View.VISIBLE, grid.getVisibility());
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals(View.GONE, activity.findViewById(R.id.textViewMessage).getVisibility());
	}

	@Test
	public void viewerDeletesTheFileOnlyAfterYes() throws Exception {
		File file = saved("a.png", 20, 1000000000000L);
		Act_Delete_Share activity = start(Act_Delete_Share.class,
				new Intent().putExtra("imgPath", file.getAbsolutePath()));
		assertEquals(20, shownWidth(activity, R.id.imageViewBitmap));

		activity.findViewById(R.id.img_delete).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// No dismisses the dialog without touching the file or finishing the activity.
		dialog.findViewById(R.id.dialogNo).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(file.exists());
		assertFalse(activity.isFinishing());

		activity.findViewById(R.id.img_delete).performClick();
		// Each tap on delete opens a fresh dialog, so the latest one is fetched again before Yes
		// is pressed.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialogYes).performClick();
		assertFalse(file.exists());
		assertTrue(activity.isFinishing());
	}

	private static void assertSharesFile(Act_Share share, File file) {
		share.findViewById(R.id.btn_share).performClick();
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share image using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(share.getPackageName()));
	}

	@Test
	public void shareFromTheViewerSendsTheViewedFile() throws Exception {
		File file = saved("viewed.png", 24, 1000000000000L);
		// No file by this name exists, so the 24-pixel width shown below proves the share screen
		// used the viewer's path.
		FrameApplication.savedImageName = "missing";
		AppConstants.shareMode = 2;
		Act_Delete_Share viewer = start(Act_Delete_Share.class,
				new Intent().putExtra("imgPath", file.getAbsolutePath()));
		viewer.findViewById(R.id.img_share).performClick();
		Intent next = shadowOf(viewer).getNextStartedActivity();
		assertEquals(Act_Share.class.getName(), next.getComponent().getClassName());

		Act_Share share = start(Act_Share.class, next);
		assertEquals(24, shownWidth(share, R.id.imageViewShare));
		assertSharesFile(share, file);
	}

	@Test
	public void shareAfterSavingSendsTheSavedFile() throws Exception {
		// Both the viewer path (width 24) and the saved name's file (width 36) exist here; the 36
		// shown below proves the saved name takes precedence.
		Act_Delete_Share.imagePath = saved("viewed.png", 24, 1000000000000L).getAbsolutePath();
		FrameApplication.savedImageName = "Frames_123";
		File file = saved("Frames_123.PNG", 36, 1100000000000L);
		AppConstants.shareMode = 2;

		Act_Share share = start(Act_Share.class, null);
		assertEquals(36, shownWidth(share, R.id.imageViewShare));
		assertSharesFile(share, file);
	}

	@Test
	public void rateAndMoreAppsOpenTheStoreOnlineAndShowTheToastOffline() {
		Act_Share share = start(Act_Share.class, null);
		share.findViewById(R.id.btn_rate).performClick();
		assertEquals(Uri.parse("market://details?id=" + share.getPackageName()),
				shadowOf(share).getNextStartedActivity().getData());
		share.findViewById(R.id.btn_more_apps).performClick();
		assertEquals(Uri.parse(NetworkUtil.playStoreUrl), shadowOf(share).getNextStartedActivity().getData());

		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the connectivity shadow report no connection.
		shadowOf(cm).setActiveNetworkInfo(null);
		for (int id : new int[] { R.id.btn_rate, R.id.btn_more_apps }) {
			// Cleared each round so the toast read below is the one this click showed.
			ShadowToast.reset();
			share.findViewById(id).performClick();
			assertEquals("Please check your data connection...", ShadowToast.getTextOfLatestToast());
			// Offline, neither button starts any activity.
			assertNull(shadowOf(share).getNextStartedActivity());
		}
	}
}
