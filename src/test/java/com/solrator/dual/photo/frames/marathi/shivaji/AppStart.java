/*
 * Walks the app's opening screens in a Robolectric run. Storage permissions are granted first and
 * the launcher activity is built. The main looper's clock is then pushed on so delayed work can
 * fire. Each intent a screen starts is built as the next activity and captured, until a screen
 * starts nothing.
 */
package com.solrator.dual.photo.frames.marathi.shivaji;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: plays the device's part under Robolectric. It grants the install-time permissions,
 * launches the launcher activity, lets the splash run on to the menu and saves a PNG of each
 * screen under target/screens/. Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // setup() carries the activity through create, start, resume and visible, so its decor
        // view is laid out before save draws it.
        Activity screen = Robolectric.buildActivity(Act_loader.class).setup().get();
        save(screen);
        // The paused main looper only runs delayed messages once its clock moves, so ten seconds
        // lets any timed hand-off from the first screen fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // getNextStartedActivity removes the intent it returns, so each started screen is followed
        // once.
        Intent next = shadowOf(screen).getNextStartedActivity();
        while (next != null) {
            screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            save(screen);
            next = shadowOf(screen).getNextStartedActivity();
        }
    }

    private static void save(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Files are named by simple class name, so a screen reached twice overwrites its earlier
        // PNG.
        try (FileOutputStream out = new FileOutputStream(new File(dir, screen.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + screen.getClass().getSimpleName());
    }
}
