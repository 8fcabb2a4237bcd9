/*
 * Exercises the criminal detail screens reached by tapping a row in the results or DSR list, with
 * the CriminalWebService as backend. One group of tests covers the status check, which reads a GPS
 * fix and writes the date and position back to the service's stored record. Another covers the
 * prompt shown when GPS is off, and the edit action that opens a prefilled form. The last test
 * covers the DSR list opened from the search form's menu, including records with null name fields.
 * The tests read and change server.criminals directly to set up cases and to check what the
 * screens stored.
 */
package com.info.pavitra.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.info.pavitra.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import service.CriminalWebService;

@RunWith(RobolectricTestRunner.class)
public class CriminalDetailActivityTest {
    CriminalWebService server;
    LocationManager locations;

    @Before
    public void setUp() throws Exception {
        // The server is kept so tests can alter records before a screen loads them and inspect
        // what a check wrote.
        server = CriminalWebService.start();
        // Granting fine location up front lets the check button go straight to the location code
        // instead of stopping at a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The shadow of this manager is used to switch the GPS provider on or off and to supply a
        // last known fix.
        locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Taps the first row of a results or DSR list, which opens the given detail screen. */
    static <T extends CriminalDetailActivity> T tapFirst(android.app.Activity list, Class<T> screen) {
        // Both list screens use the same recycler_view id, which is why one helper serves the
        // results and the DSR lists.
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The detail screen is built from the intent the tap started, after the class of that
        // intent is checked.
        return Host.open(list, screen);
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private CriminalDetailActivity suresh() {
        // Searching by name leaves Suresh as the first row, so the detail opened is his record.
        return tapFirst(CriminalActivityTest.results(0, "Suresh", ""), CriminalDetailActivity.class);
    }

    @Test
    public void showsTheTappedRecordAndRecordsTodaysCheckWithTheLocation() {
        CriminalDetailActivity detail = suresh();
        assertEquals("Suresh", ((Toolbar) detail.findViewById(R.id.toolbar)).getTitle());
        assertEquals("Suresh Verma", text(detail, R.id.txt_apradhi_name));
        assertEquals("Chhotu", text(detail, R.id.txt_urf_name));
        assertEquals("Kotwali", text(detail, R.id.txt_police_station_id));
        // A record never checked shows "-" for the last checked date.
        assertEquals("-", text(detail, R.id.txt_updated_checked_date));

        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.2599);
        fix.setLongitude(77.4126);
        // With GPS enabled and a last known fix in place, the check needs no live update.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        detail.findViewById(R.id.btn_update_status).performClick();
        // The update goes to the service in the background, so this waits until the date label
        // changes.
        Host.waitUntil(() -> !text(detail, R.id.txt_updated_checked_date).equals("-"));

        Date today = new Date();
        // The screen shows the date as dd-MM-yyyy, while the service record holds dd/MM/yyyy, as
        // the next assertion shows.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(today), text(detail, R.id.txt_updated_checked_date));
        // Suresh's record sits at index 2 of the service's list.
        JsonObject stored = server.criminals.get(2);
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(today), stored.get("CheckedDate").getAsString());
        // Latitude and longitude are stored as strings that match the fix exactly.
        assertEquals("23.2599", stored.get("CheckedLat").getAsString());
        assertEquals("77.4126", stored.get("CheckedLong").getAsString());
    }

    @Test
    public void withGpsOffTheCheckOffersToTurnItOn() {
        CriminalDetailActivity detail = suresh();
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        detail.findViewById(R.id.btn_update_status).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // With GPS off, the check shows the gps_message prompt instead of reading a location.
        assertEquals(detail.getString(R.string.gps_message), shadowOf(prompt).getMessage().toString());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button's action posts to the main looper, so it must be run before the
        // started activity can be read.
        Host.idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(detail).getNextStartedActivity().getAction());
        // Nothing reached the service, so CheckedDate is still absent.
        assertEquals(null, server.criminals.get(2).get("CheckedDate"));
    }

    @Test
    public void editOpensTheFormFilledWithTheRecord() {
        CriminalDetailActivity detail = suresh();
        assertEquals(Color.WHITE, ((TextView) detail.findViewById(R.id.edit_)).getCurrentTextColor());
        // Calls the menu handler directly with a fake item, with no menu inflation needed.
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.edit_));
        AddCriminalActivity form = Host.open(detail, AddCriminalActivity.class);
        assertEquals("Suresh", ((EditText) form.findViewById(R.id.edt_criminal_name)).getText().toString());
        assertEquals("Verma", ((EditText) form.findViewById(R.id.edt_criminal_last_name)).getText().toString());
        // The form receives the record's id, "2", which is what makes it an edit of Suresh rather
        // than a new entry.
        assertEquals("2", form.str_CriminalId);
    }

    @Test
    public void theDsrListFromTheMenuShowsTodaysRecordsAndItsDetailAndBackReturnsToTheForm() {
        // The DSR list is read for the logged-in station, so the profile must be stored before the
        // form opens.
        Host.loggedIn("user", "1", "Kotwali");
        // records without a last name, or without any name
        server.criminals.get(1).add("CriminalLastName", JsonNull.INSTANCE);
        server.criminals.get(5).add("CriminalName", JsonNull.INSTANCE);
        SelectPoliceThanaActivity form = Robolectric.buildActivity(SelectPoliceThanaActivity.class).setup().get();
        form.onOptionsItemSelected(new RoboMenuItem(R.id.dsr_criminal_list));
        CriminalDSRActivity dsr = Host.open(form, CriminalDSRActivity.class);
        Host.waitUntil(() -> dsr.adapter != null);
        // Seven records are listed for station 1.
        assertEquals("Total Criminals : 7", text(dsr, R.id.total_task_txt));

        CriminalDetailDSRActivity detail = tapFirst(dsr, CriminalDetailDSRActivity.class);
        RecyclerView rows = dsr.findViewById(R.id.recycler_view);
        // Ramesh's row keeps a trailing space where the last name would go, and a record with no
        // name shows "N/A".
        assertEquals("Ramesh ", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.txt_name));
        assertEquals("N/A", text(rows.findViewHolderForAdapterPosition(1).itemView, R.id.txt_name));
        // The DSR detail shows the same name text as the row, trailing space included.
        assertEquals("Ramesh ", text(detail, R.id.txt_apradhi_name));
        assertEquals("Kotwali", text(detail, R.id.txt_police_station_id));

        // Back from the DSR list does not just close it but starts the search form again.
        dsr.onBackPressed();
        Host.started(dsr, SelectPoliceThanaActivity.class);
    }
}
