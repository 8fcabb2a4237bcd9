package com.info.pavitra.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

    @Before
    public void setUp() throws Exception {
        CriminalWebService.start();
    }

    private NotificationActivity open() {
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().visible().get();
        Host.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return screen;
    }

    @Test
    public void listsTheStationsBoundOverEndsAndATapShowsTheDetail() {
        Host.loggedIn("user", "1", "Kotwali");
        NotificationActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        NotificationDetailActivity detail = Host.open(screen, NotificationDetailActivity.class);
        assertEquals("Ramesh", ((TextView) detail.findViewById(R.id.txt_apradhi_name)).getText().toString());
        assertEquals("Kotwali", ((TextView) detail.findViewById(R.id.txt_police_station_id)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_update_status).getVisibility());
    }

    @Test
    public void aStationWithNoneDueShowsNoRecordAndTheCityAdminSeesAll() {
        Host.loggedIn("user", "2", "Habibganj");
        NotificationActivity screen = open();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_no_record).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.linear_parent).getVisibility());

        Host.loggedIn("cityadmin", "0", "");
        RecyclerView list = open().findViewById(R.id.recycler_view);
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
