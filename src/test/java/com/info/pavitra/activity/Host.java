package com.info.pavitra.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.info.pavitra.commonFunction.SharedPreferencesUtility;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the host does for the tests: runs the main looper, follows started screens, picks list rows. */
final class Host {

    /** AsyncTasks run on real threads; their results arrive on the main looper. */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The profile that a login stores. */
    static void loggedIn(String role, String policeStationId, String policeStation) {
        SharedPreferencesUtility.setSharedPreference(RuntimeEnvironment.getApplication(), SharedPreferencesUtility.CityId, "1");
        SharedPreferencesUtility.setSharedPreference(RuntimeEnvironment.getApplication(), SharedPreferencesUtility.role, role);
        SharedPreferencesUtility.setSharedPreference(RuntimeEnvironment.getApplication(), SharedPreferencesUtility.PoliceStationIdLOGIN, policeStationId);
        SharedPreferencesUtility.setSharedPreference(RuntimeEnvironment.getApplication(), SharedPreferencesUtility.PoliceStation, policeStation);
    }

    /** The next screen that the activity started, past the host's permission prompt; null for none. */
    static Intent nextScreen(Activity from) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()));
        return intent;
    }

    /** The screen that the activity started next, asserted to be of the given class. */
    static Intent started(Activity from, Class<?> screen) {
        Intent intent = nextScreen(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen that the activity started next, as the host would. */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, started(from, screen)).setup().visible().get();
    }

    /** The rows of the picker dialog shown last. */
    static List<String> pickerRows() {
        ListView list = ShadowDialog.getLatestDialog().findViewById(com.info.pavitra.R.id.spinneritemlist);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            rows.add(String.valueOf(list.getItemAtPosition(i)));
        }
        return rows;
    }

    static void pick(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(com.info.pavitra.R.id.spinneritemlist);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }
}
