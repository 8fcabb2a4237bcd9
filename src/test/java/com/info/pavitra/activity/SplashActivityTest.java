/*
 * Exercises the launcher's splash screen: after its delay it asks for permissions, and the answer
 * decides where it goes. When all are granted it opens the login, or the search form if a kept
 * login was stored, until logout clears it. A denial keeps it open behind an alert. A tapped push
 * message, identified by its PushType extra, opens its own target instead. launchAndAnswer drives
 * each launch by advancing the main looper's clock around the permission request.
 */
package com.info.pavitra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.info.pavitra.R;
import com.info.pavitra.commonFunction.SharedPreferencesUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import service.CriminalWebService;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Starts the launcher's screen, lets the splash pass and answers its permission request. */
    private SplashActivity launchAndAnswer(int answer) {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.info.pavitra");
        // This confirms that the package's launch intent resolves to the splash screen.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Advancing the main looper by 3 seconds lets the splash delay run out, after which the
        // permission request is made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[asked.length];
        // Every requested permission gets the same answer, so one denial case covers all of them.
        Arrays.fill(results, answer);
        splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode, asked, results);
        // The screen that follows the answer is also posted with a delay, so the clock is advanced
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return splash;
    }

    @Test
    public void grantedPermissionsLeadToLoginOrToTheSearchFormWhenKeptLoggedInUntilLogout() throws Exception {
        // With nothing stored, the granted launch goes to the login.
        Host.started(launchAndAnswer(PackageManager.PERMISSION_GRANTED), LoginActivity.class);

        // LoginValue "1" is what a login with the keep-me-logged-in box stores.
        SharedPreferencesUtility.setSharedPreference(RuntimeEnvironment.getApplication(), SharedPreferencesUtility.LoginValue, "1");
        // The form loads its stations from the service when it opens.
        CriminalWebService.start();
        SelectPoliceThanaActivity form = Host.open(launchAndAnswer(PackageManager.PERMISSION_GRANTED), SelectPoliceThanaActivity.class);
        form.onOptionsItemSelected(new RoboMenuItem(R.id.item2));
        Host.started(form, LoginActivity.class);
        // After logout the next launch goes back to the login, so logout cleared the kept login.
        Host.started(launchAndAnswer(PackageManager.PERMISSION_GRANTED), LoginActivity.class);
    }

    @Test
    public void aDeniedPermissionShowsTheAlertAndStays() {
        SplashActivity splash = launchAndAnswer(PackageManager.PERMISSION_DENIED);
        assertEquals("Please allow the permissions to access the app.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A denial starts no screen and leaves the splash open behind the alert.
        assertEquals(null, Host.nextScreen(splash));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void tappedPushesOpenTheirTargets() {
        Intent dsr = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("PushType", "ForDSRSearch").putExtra("message", "DSR ready");
        // A DSR push goes straight to the DSR list, without the splash delay or permission step.
        Host.started(Robolectric.buildActivity(SplashActivity.class, dsr).setup().get(), CriminalDSRActivity.class);

        Intent boundOver = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("PushType", "ForBoundoverEnd").putExtra("message", "Bound over ends");
        // A bound-over push opens a view intent for the report page with today's date.
        Intent browser = shadowOf(Robolectric.buildActivity(SplashActivity.class, boundOver).setup().get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The date is in MM/dd/yyyy form, as in the form's report menu item.
        assertEquals("http://portal.example/BoundOverCriminalList.aspx?FromDate="
                + new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(new Date()), browser.getDataString());
    }
}
