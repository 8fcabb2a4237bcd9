/*
 * Exercises the notifications screen, which lists the criminals whose bound-over period ends, for
 * the logged-in station. The list loads from the CriminalWebService behind a progress dialog, so
 * open() waits for that dialog to close. The tests cover a row for a record with no name, a reused
 * row losing an old photo, the detail opened by a tap, and the empty state. They also cover a city
 * admin, whose station id "0" brings every station's records.
 */
package com.info.pavitra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonNull;
import com.info.pavitra.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import service.CriminalWebService;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    CriminalWebService server;

    @Before
    public void setUp() throws Exception {
        server = CriminalWebService.start();
    }

    private NotificationActivity open() {
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().visible().get();
        // The list arrives after the loading dialog closes, so checks before that would see no
        // rows.
        Host.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return screen;
    }

    @Test
    public void listsTheStationsBoundOverEndsAndATapShowsTheDetail() {
        Host.loggedIn("user", "1", "Kotwali");
        // Record 6 is given a null name to check how the row renders it.
        server.criminals.get(6).add("CriminalName", JsonNull.INSTANCE);
        NotificationActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Station 1 has three records due.
        assertEquals(3, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Row 1 is the record with the null name, shown as "N/A".
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("N/A", ((TextView) row.itemView.findViewById(R.id.txt_name)).getText().toString());
        // a row reused for a notice without a photo drops the photo it showed
        ImageView photo = row.itemView.findViewById(R.id.image_view);
        // A red drawable marks the image so the rebind below can be seen replacing it.
        photo.setImageDrawable(new ColorDrawable(Color.RED));
        // Binding position 2, a notice without a photo, into this holder must clear the red image
        // rather than keep it.
        list.getAdapter().onBindViewHolder(row, 2);
        assertNotEquals(ColorDrawable.class, photo.getDrawable().getClass());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        NotificationDetailActivity detail = Host.open(screen, NotificationDetailActivity.class);
        assertEquals("Ramesh", ((TextView) detail.findViewById(R.id.txt_apradhi_name)).getText().toString());
        assertEquals("Kotwali", ((TextView) detail.findViewById(R.id.txt_police_station_id)).getText().toString());
        // The notification detail hides the status-check button that the criminal detail offers.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_update_status).getVisibility());
    }

    @Test
    public void aStationWithNoneDueShowsNoRecordAndTheCityAdminSeesAll() {
        Host.loggedIn("user", "2", "Habibganj");
        NotificationActivity screen = open();
        // Station 2 has none due, so the no-record text replaces the list container.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_no_record).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.linear_parent).getVisibility());

        // The role and station are read when the screen opens, so changing the profile before the
        // second open is enough.
        Host.loggedIn("cityadmin", "0", "");
        RecyclerView list = open().findViewById(R.id.recycler_view);
        // The city admin sees four, one more than station 1's three.
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
