/*
 * Exercises the criminal search results screen with Robolectric against a CriminalWebService
 * started before each test. Every test opens the screen through results(), which sends the intent
 * extras the search form would send and waits for the first page to load. The tests then check the
 * total label, the adapter's row count and the loaded criminalDetailList. They also cover paging,
 * which scrolling to the end triggers; filtering, which typing in the search box triggers; and the
 * detail screen a tapped row starts.
 */
package com.info.pavitra.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.info.pavitra.R;
import com.info.pavitra.dto.CriminalDetailDto;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import service.CriminalWebService;

@RunWith(RobolectricTestRunner.class)
public class CriminalActivityTest {

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh service to load from, so rows and counts do not carry over
        // between tests.
        CriminalWebService.start();
    }

    /** The results screen as the search form opens it. */
    static CriminalActivity results(int policeStationId, String name, String preventiveAction) {
        // Filters the test doesn't vary are sent as empty strings, and PageRowCount goes as the
        // string "1", not an int.
        Intent search = new Intent(RuntimeEnvironment.getApplication(), CriminalActivity.class)
                .putExtra("PoliceStationId", policeStationId).putExtra("CriminalName", name)
                .putExtra("CriminalNickName", "").putExtra("CriminalFatherName", "")
                .putExtra("PreventiveAction", preventiveAction).putExtra("CriminalRecord", "").putExtra("PageRowCount", "1");
        // setup() runs the activity through resume, and visible() attaches its views so the
        // RecyclerView can scroll and lay out rows.
        CriminalActivity screen = Robolectric.buildActivity(CriminalActivity.class, search).setup().visible().get();
        // The search runs off the main thread, so the helper idles the main looper until the
        // result has set the adapter.
        Host.waitUntil(() -> screen.adapter != null);
        return screen;
    }

    private static String text(CriminalActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheMatchesAndLoadsTheNextPageAtTheEnd() {
        CriminalActivity screen = results(0, "", "All");
        assertEquals("Total Criminals : 26", text(screen, R.id.total_task_txt));
        // The service holds 26 matches but the first page brings only 20 rows, which is what
        // leaves a page to fetch.
        assertEquals(20, screen.recyclerView.getAdapter().getItemCount());
        // scrolls down to the end, and back a little when the end is reached with nothing loading
        for (int i = 0; i < 60 && screen.criminalDetailList.size() == 20; i++) {
            // Scrolling 300 while the list can still go down and -40 once it cannot gives the
            // scroll listener fresh movement at the end, so it can ask again; 60 rounds bound the
            // loop if no page ever comes.
            screen.recyclerView.scrollBy(0, screen.recyclerView.canScrollVertically(1) ? 300 : -40);
            // Waits for the loading dialog to close before scrolling again, so a second request is
            // not fired while one is in flight.
            Host.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
        // 20 from the first page plus the 6 left on the second page make 26.
        assertEquals(26, screen.criminalDetailList.size());
        assertEquals(26, screen.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aPageArrivingUnderATypedFilterAddsItsMatches() {
        // An empty PreventiveAction here, against "All" in the paging test, still loads the same
        // first page of 20.
        CriminalActivity screen = results(0, "", "");
        // scrolls to the last row, which asks for the next page, and filters before it arrives
        for (int i = 0; i < 60 && !ShadowDialog.getLatestDialog().isShowing(); i++) {
            screen.recyclerView.scrollBy(0, screen.recyclerView.canScrollVertically(1) ? 300 : -40);
        }
        ((EditText) screen.findViewById(R.id.edt_search)).setText("zila");
        // The filter has only the 20 loaded rows to work on, and 6 of them match "zila".
        assertEquals("Total Criminals : 6", text(screen, R.id.total_task_txt));
        Host.waitUntil(() -> screen.criminalDetailList.size() == 26);
        // When the page lands, all 26 rows are held but only matches are listed: the first page's
        // 6 plus 2 from the new page make 8.
        assertEquals(8, screen.recyclerView.getAdapter().getItemCount());
        assertEquals("Total Criminals : 8", text(screen, R.id.total_task_txt));
    }

    @Test
    public void searchFiltersReachTheService() {
        // The mixed-case, partial name still finds Ramesh, so the name match does not depend on
        // case.
        CriminalActivity screen = results(1, "raMESH yad", "107/116 CrPC");
        assertEquals("Total Criminals : 1", text(screen, R.id.total_task_txt));
        assertEquals("Ramesh", screen.criminalDetailList.get(0).getCriminalName());
    }

    @Test
    public void typingFiltersTheLoadedRowsAndTapOpensTheDetail() {
        CriminalActivity screen = results(0, "", "");
        ((EditText) screen.findViewById(R.id.edt_search)).setText("zila");
        assertEquals("Total Criminals : 6", text(screen, R.id.total_task_txt));
        ((EditText) screen.findViewById(R.id.edt_search)).setText("nobody");
        // With no row matching, the no-record text replaces the list's container.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_no_record).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.linear_parent).getVisibility());
        ((EditText) screen.findViewById(R.id.edt_search)).setText("Suresh");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linear_parent).getVisibility());

        RecyclerView list = screen.recyclerView;
        // A RecyclerView creates view holders only after it has a size, so without this measure
        // and layout findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = Host.started(screen, CriminalDetailActivity.class);
        // The tapped row's object travels whole as the serializable "BUNDLE" extra, and its name
        // also becomes the detail's toolbar title.
        assertEquals("Suresh", ((CriminalDetailDto.CriminalDetail) detail.getSerializableExtra("BUNDLE")).getCriminalName());
        assertEquals("Suresh", detail.getStringExtra("toolbar_string"));
    }
}
