/*
 * Exercises the login screen against the CriminalWebService: field validation, a refused password,
 * an unreachable service, and a good login. A good login must store the profile in shared
 * preferences, register the device under its Android id with its station, and open the search
 * form. The other cases show nothing is stored by checking that CityId still reads "0" and that no
 * screen was started. The submit helper fills both fields and taps the button, and each test waits
 * on the main looper for the result.
 */
package com.info.pavitra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.EditText;

import com.info.pavitra.R;
import com.info.pavitra.commonFunction.SharedPreferencesUtility;
import com.info.pavitra.commonFunction.UrlUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import service.CriminalWebService;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    CriminalWebService server;
    LoginActivity login;

    @Before
    public void setUp() throws Exception {
        server = CriminalWebService.start();
        // the device's id, which the host has and Robolectric leaves unset
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // visible() attaches the views so the button clicks and field errors behave as on a
        // device.
        login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
    }

    private void submit(String userName, String password) {
        ((EditText) login.findViewById(R.id.edt_login_userName)).setText(userName);
        ((EditText) login.findViewById(R.id.edt_login_password)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
    }

    private String stored(String key) {
        return SharedPreferencesUtility.getSharedPreference(RuntimeEnvironment.getApplication(), key);
    }

    @Test
    public void emptyFieldsGetTheirErrorsAndSendNothing() {
        // A user name of only spaces counts as empty and gets the required-field error.
        submit("  ", "secret");
        assertEquals("User Name Required !", ((EditText) login.findViewById(R.id.edt_login_userName)).getError().toString());
        submit("kotwali", "");
        assertEquals("Password Required", ((EditText) login.findViewById(R.id.edt_login_password)).getError().toString());
        // Validation failures stop before any request, so no alert dialog was ever shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        submit("kotwali", "wrong");
        // The refusal comes back asynchronously as an alert whose message starts with "Please
        // Check", so the test waits for that specific dialog.
        Host.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Please Check"));
        assertEquals("0", stored(SharedPreferencesUtility.CityId));
        assertNull(Host.nextScreen(login));
    }

    @Test
    public void anUnreachableServiceLeavesTheLoginOpenAndStoresNothing() {
        String address = UrlUtil.URL;
        // UrlUtil.URL is a static shared by every request, so pointing it at port 9 on the
        // loopback makes the connection fail.
        UrlUtil.URL = "http://127.0.0.1:9/CriminalWebService.asmx?op=";
        try {
            submit("kotwali", "kotwali@123");
            // Waits for the progress dialog to close, which marks the failed request as finished.
            Host.waitUntil(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Restored in finally so a failed assertion cannot leave later tests talking to the
            // dead address.
            UrlUtil.URL = address;
        }
        assertNull(Host.nextScreen(login));
        assertEquals("0", stored(SharedPreferencesUtility.CityId));
    }

    @Test
    public void theRightPasswordStoresTheProfileRegistersTheDeviceAndOpensTheSearchForm() {
        ((CheckBox) login.findViewById(R.id.keepme_logged_checkbox)).setChecked(true);
        // The surrounding spaces are trimmed before the user name is sent, so this still logs in.
        submit(" kotwali ", "kotwali@123");
        // The login finishes itself after starting the search form, so finishing marks the end of
        // the whole flow.
        Host.waitUntil(() -> login.isFinishing());
        Host.started(login, SelectPoliceThanaActivity.class);

        assertEquals("1", stored(SharedPreferencesUtility.CityId));
        assertEquals("1", stored(SharedPreferencesUtility.PoliceStationIdLOGIN));
        assertEquals("Kotwali", stored(SharedPreferencesUtility.PoliceStation));
        assertEquals("user", stored(SharedPreferencesUtility.role));
        // LoginValue "1" comes from the checked keep-me-logged-in box.
        assertEquals("1", stored(SharedPreferencesUtility.LoginValue));
        // The device registered under the Android id set in setUp carries the user's station id.
        assertEquals("1", server.devices.get("a1b2c3d4e5f60718").get("PoliceStationId").getAsString());
    }
}
