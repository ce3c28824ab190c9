/*
 * Checks the app's navigation between screens: each test builds an activity, clicks a view by id
 * and reads the Intent that Robolectric recorded, because started activities are only recorded and
 * never launched. Permission and network state are set on the shadows of the application and
 * ConnectivityManager before an activity is built, because the screens read that state when
 * clicked or created. Where the code posts work, the main looper is idled or advanced by hand, and
 * the tests then check isFinishing to see which screens close.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MenuFlowTest {

    /**
     * The two storage permissions are always granted or denied together.
     */
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };

    /**
     * Each call builds a fresh menu with an empty queue of started activities, so one test step
     * cannot read another step's Intent.
     */
    private static Act_Slash menu() {
        return Robolectric.buildActivity(Act_Slash.class).setup().get();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Gives null when the click started nothing, which the offline and close tests rely on.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the app's connectivity check sees the device as offline;
        // Robolectric resets shadows between tests, so this affects only the calling test.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void launcherReachesMenuAfterItsDelay() {
        Act_loader loader = Robolectric.buildActivity(Act_loader.class).setup().get();
        // Nothing has started right after setup, and idleFor runs only posts due within 3 seconds,
        // so the launcher's delay must be above zero and at most 3 seconds.
        assertNull(shadowOf(loader).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertOpens(Act_Slash.class, shadowOf(loader).getNextStartedActivity());
        assertTrue(loader.isFinishing());
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        // Granted before the menu is built, so each storage button starts its screen directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Act_Slash menu = menu();
        assertOpens(Act_Frame_Port.class, click(menu, R.id.btnPortrait));
        assertOpens(Act_Frame_Land.class, click(menu, R.id.btnLandscape));
        assertOpens(Act_Creation.class, click(menu, R.id.btnCreation));
        Intent more = click(menu, R.id.btnMoreApps);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(NetworkUtil.moreAppsUrl, more.getDataString());
        Intent rate = click(menu, R.id.btnRate);
        // The rate link is built from this app's own package name.
        assertEquals("market://details?id=" + menu.getPackageName(), rate.getDataString());
    }

    @Test
    public void storageButtonsWaitForPermission() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        for (int id : new int[] { R.id.btnPortrait, R.id.btnLandscape, R.id.btnCreation }) {
            Act_Slash menu = menu();
            // The tap only asks for the permission.
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", click(menu, id).getAction());
            assertNull(shadowOf(menu).getNextStartedActivity());
        }
    }

    @Test
    public void moreAppsAndRateOfflineOnlyToast() {
        goOffline();
        Act_Slash menu = menu();
        for (int id : new int[] { R.id.btnMoreApps, R.id.btnRate }) {
            // Reset so the toast text read belongs to this click and not to the previous button's
            // click.
            ShadowToast.reset();
            assertNull(click(menu, id));
            assertEquals("Please check your data connection...", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void backAsksThenExitScreenReturnsToMenu() {
        Act_Slash menu = menu();
        menu.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button only dismisses the dialog: the menu neither finishes nor starts
        // anything.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(menu.isFinishing());
        assertNull(shadowOf(menu).getNextStartedActivity());

        menu.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent exitIntent = shadowOf(menu).getNextStartedActivity();
        assertOpens(Act_Exit.class, exitIntent);
        assertTrue(menu.isFinishing());

        // Built from the Intent the menu recorded, as if the exit screen had really been launched.
        Act_Exit exit = Robolectric.buildActivity(Act_Exit.class, exitIntent).setup().get();
        assertOpens(Act_Slash.class, click(exit, R.id.appreturns));
        assertTrue(exit.isFinishing());

        // A second instance, because the first one is already finishing after its return button.
        Act_Exit closing = Robolectric.buildActivity(Act_Exit.class, exitIntent).setup().get();
        assertNull(click(closing, R.id.closebtn));
        assertTrue(closing.isFinishing());
    }

    @Test
    public void exitPageLoadsFromServerOnlyOnline() {
        // Robolectric reports a connected network by default, so the exit screen shows the web
        // page.
        Act_Exit exit = Robolectric.buildActivity(Act_Exit.class).setup().get();
        WebView web = exit.findViewById(R.id.webAds);
        assertEquals(View.VISIBLE, web.getVisibility());
        // The expected URL is Act_Share.buildUrl applied to the server URL, followed by the page
        // path.
        assertEquals(Act_Share.buildUrl(NetworkUtil.serverUrl) + "frame_exit/ads.html",
                shadowOf(web).getLastLoadedUrl());

        goOffline();
        exit = Robolectric.buildActivity(Act_Exit.class).setup().get();
        web = exit.findViewById(R.id.webAds);
        assertEquals(View.GONE, web.getVisibility());
        assertNull(shadowOf(web).getLastLoadedUrl());
    }

    private static void assertPicker(Class<? extends Activity> picker, Class<?> editor, int[] type,
            int[] frames) {
        // Only thumbnails 1, 7 and 10 are checked. A missing "frame" extra reads as 0 and fails
        // the comparison, and the "type" array must match in full.
        int[] thumbs = { R.id.imgSmall1, R.id.imgSmall7, R.id.imgSmall10 };
        Activity activity = Robolectric.buildActivity(picker).setup().get();
        for (int i = 0; i < thumbs.length; i++) {
            Intent intent = click(activity, thumbs[i]);
            assertOpens(editor, intent);
            assertEquals(frames[i], intent.getIntExtra("frame", 0));
            assertArrayEquals(type, intent.getIntArrayExtra("type"));
        }
    }

    @Test
    public void landPickerThumbnailsOpenLandEditor() {
        assertPicker(Act_Frame_Land.class, Act_Photo_in_Frame_Land.class, FrameIds.frameIds, new int[] {
                R.drawable.frame_land_1, R.drawable.frame_land_7, R.drawable.frame_land_10 });
    }

    @Test
    public void portPickerThumbnailsOpenPortEditor() {
        // The portrait picker walks the same frames in reverse order: thumbnail 1 opens
        // frame_land_10 and thumbnail 10 opens frame_land_1.
        assertPicker(Act_Frame_Port.class, Act_Photo_in_Frame_Port.class, ReversedFrameIds.reversedFrameIds,
                new int[] { R.drawable.frame_land_10, R.drawable.frame_land_4, R.drawable.frame_land_1 });
    }

    @Test
    public void landPickerAdDialogClosesOnNoFill() {
        // Only create() runs, so the dialog is seen just as onCreate left it; idling then delivers
        // the ad's load result, and the dialog must close on a no-fill result.
        Robolectric.buildActivity(Act_Frame_Land.class).create();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
