/*
 * Exercises the search form that follows login: its picker dialogs, the search it sends to the
 * results screen, and its menu. The form loads the police stations on open, so setUp waits for
 * that list. Booths depend on the chosen station and load only after one is picked, and preventive
 * actions load when their picker is opened. The search test traces the form's fields into the
 * extras that CriminalActivity receives.
 */
package com.info.pavitra.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.info.pavitra.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import service.CriminalWebService;

@RunWith(RobolectricTestRunner.class)
public class SelectPoliceThanaActivityTest {
    SelectPoliceThanaActivity form;

    @Before
    public void setUp() throws Exception {
        CriminalWebService.start();
        // The form reads the logged-in station from preferences, so the profile is stored before
        // building it.
        Host.loggedIn("user", "1", "Kotwali");
        form = Robolectric.buildActivity(SelectPoliceThanaActivity.class).setup().visible().get();
        // The station list loads asynchronously, and the pickers need it before the tests can open
        // them.
        Host.waitUntil(() -> !form.policeStationList.isEmpty());
    }

    private void type(int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }

    @Test
    public void pickersFillTheFormAndTheSearchOpensTheResults() {
        form.findViewById(R.id.edt_booth).performClick();
        // Opening the booth picker before a station is chosen only shows this alert.
        assertEquals("Please Select Police Thana First!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        form.findViewById(R.id.edt_poloce_thana).performClick();
        // "All" leads the station rows, so index 2 is Habibganj, whose id 2 becomes the
        // PoliceStationId extra below.
        assertEquals(Arrays.asList("All", "Kotwali", "Habibganj", "TT Nagar"), Host.pickerRows());
        Host.pick(2);
        form.findViewById(R.id.edt_booth).performClick();
        // Picking a station starts the booth load, so the list may still be empty when its picker
        // is first opened.
        Host.waitUntil(() -> !form.booth_NameStringList.isEmpty());
        // Habibganj has booths 201 and 202 after the leading "All".
        assertEquals(Arrays.asList("All", "201", "202"), Host.pickerRows());
        Host.pick(1);

        form.findViewById(R.id.edt_Prevantive_action).performClick();
        Host.waitUntil(() -> !form.preventiveActionStringList.isEmpty());
        // Here "All" comes last, so pick(1) chooses "110 CrPC", sent as PreventiveAction below.
        assertEquals(Arrays.asList("107/116 CrPC", "110 CrPC", "Zila Badar", "All"), Host.pickerRows());
        Host.pick(1);
        form.findViewById(R.id.edt_criminal_record).performClick();
        // Picking the first criminal record row still sends an empty CriminalRecord.
        Host.pick(0);

        type(R.id.edt_criminal_name, "Ram");
        type(R.id.edt_criminal_last_name, "Lal");
        // The father's name is typed with surrounding spaces, and the form trims them.
        type(R.id.edt_father_name, " Mohan ");
        form.findViewById(R.id.btn_search).performClick();
        Intent results = Host.started(form, CriminalActivity.class);
        assertEquals(2, results.getIntExtra("PoliceStationId", -1));
        // First and last names are joined with one space into the single CriminalName extra.
        assertEquals("Ram Lal", results.getStringExtra("CriminalName"));
        assertEquals("", results.getStringExtra("CriminalNickName"));
        assertEquals("Mohan", results.getStringExtra("CriminalFatherName"));
        assertEquals("110 CrPC", results.getStringExtra("PreventiveAction"));
        assertEquals("", results.getStringExtra("CriminalRecord"));
    }

    @Test
    public void menuItemsOpenTheirScreens() {
        form.onOptionsItemSelected(new RoboMenuItem(R.id.item1));
        Host.started(form, AddCriminalActivity.class);

        form.onOptionsItemSelected(new RoboMenuItem(R.id.item3));
        // The report opens in a browser through a view intent, not as one of the app's screens.
        Intent report = Host.nextScreen(form);
        assertEquals(Intent.ACTION_VIEW, report.getAction());
        // The URL ends with today's date in MM/dd/yyyy form as FromDate.
        assertEquals("http://reports.example/BoundOverCriminalList.aspx?FromDate="
                + new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(new Date()), report.getDataString());

        form.onOptionsItemSelected(new RoboMenuItem(R.id.privacy_policy));
        WebViewActivity web = Host.open(form, WebViewActivity.class);
        assertEquals("Privacy Policy", ((androidx.appcompat.widget.Toolbar) web.findViewById(R.id.toolbar)).getTitle());
        // The privacy policy opens in the app's own web view screen with its title in the toolbar.
        assertEquals("https://www.vendor.example/privacy-policy/", shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        form.onOptionsItemSelected(new RoboMenuItem(R.id.item2));
        Intent logout = Host.started(form, LoginActivity.class);
        // Logout clears the task so back cannot return to the form.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, logout.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);

        form.onOptionsItemSelected(new RoboMenuItem(R.id.dsr_criminal_list));
        Host.started(form, CriminalDSRActivity.class);
        // Opening the DSR list also finishes the form, which is why back from that list starts the
        // form again.
        assertEquals(true, form.isFinishing());
    }
}
