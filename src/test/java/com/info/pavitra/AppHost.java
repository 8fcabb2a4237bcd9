/*
 * Runs the whole app once under Robolectric against the stub web service and reports which screen
 * it reaches. start handles the steps in order: splash, permission grant, then each activity the
 * splash starts. show turns each explicit intent into a fully set-up, visible activity. The main
 * looper stays paused, so the code advances it explicitly between steps.
 */
package com.info.pavitra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import service.CriminalWebService;

/**
 * The start command (not a test; surefire leaves it out unless named): starts the stub web
 * service, launches the manifest's MAIN/LAUNCHER activity in Robolectric, grants the
 * permissions it asks for, lets the splash pass, then prints the name of the screen the app
 * shows and saves a screenshot of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AppHost {

    @Test
    public void start() throws Exception {
        CriminalWebService.start();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.info.pavitra");
        Activity splash = show(launch);
        // Advances the paused main-looper clock by three seconds, so delayed posts from the
        // splash, such as its timer or permission request, get to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        if (request != null) {
            // Permissions are granted in the shadow application first, so later
            // checkSelfPermission calls agree with the all-granted result delivered next.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        Activity screen = splash;
        // Drains the queue of intents the splash started. Only intents with an explicit component
        // are shown, and the last one becomes the screen to capture.
        for (Intent next = shadowOf(splash).getNextStartedActivity(); next != null; next = shadowOf(splash).getNextStartedActivity()) {
            if (next.getComponent() != null) {
                screen = show(next);
            }
        }
        // Fifty rounds of idling with 20 ms real sleeps give about one second for background work
        // to post its results back to the main thread.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View decor = screen.getWindow().getDecorView();
        // With the w360dp-h640dp-mdpi qualifier, density is 1, so the decor view and the bitmap
        // are 360 by 640 pixels.
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The app shows " + screen.getClass().getSimpleName() + "; screenshot: " + png.getAbsolutePath());
    }

    private static Activity show(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity to resumed, and visible attaches its window, so the decor view
        // is laid out before it is drawn.
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }
}
