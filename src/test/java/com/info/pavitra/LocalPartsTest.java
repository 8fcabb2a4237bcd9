/*
 * Robolectric tests for code that needs no server. The first builds the test activity and checks
 * that its text shows a Sunday-to-Saturday span that the next and previous buttons move by a week.
 * The others cover the local database cache, date conversion from server time, and the
 * ViewPagerAdapter with present and absent image files.
 */
package com.info.pavitra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.info.pavitra.activity.ViewPagerAdapter;
import com.info.pavitra.commonFunction.CommonFunction;
import com.info.pavitra.database.UjjainPoliceDBHelper;
import com.info.pavitra.database.UjjainPoliceDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/** The parts that work on the device alone: the week span, the local cache and the image pager. */
@RunWith(RobolectricTestRunner.class)
public class LocalPartsTest {

    @Test
    public void weekSpanRunsSundayToSaturdayAndEachButtonStepsAWeek() {
        // Built through its full lifecycle, so the text view already holds the current week when
        // it is read.
        test activity = Robolectric.buildActivity(test.class).setup().get();
        TextView text = activity.findViewById(R.id.text);
        Calendar sunday = Calendar.getInstance();
        // Moves the calendar to the Sunday of the current week, and adding 6 days gives that
        // week's Saturday; the expected text joins the two with "----".
        sunday.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String start = format.format(sunday.getTime());
        sunday.add(Calendar.DATE, 6);
        assertEquals(start + "----" + format.format(sunday.getTime()), text.getText().toString());

        activity.findViewById(R.id.next).performClick();
        // After next, the start is the day after this Saturday, which is next Sunday (S+7), and
        // the end is S+13.
        sunday.add(Calendar.DATE, 1);
        String next = format.format(sunday.getTime());
        sunday.add(Calendar.DATE, 6);
        assertEquals(next + "----" + format.format(sunday.getTime()), text.getText().toString());
        activity.findViewById(R.id.pre).performClick();
        activity.findViewById(R.id.pre).performClick();
        // Two pre clicks from the span starting at S+7 land on the span starting at S-7. Going
        // back 20 days from S+13 gives exactly S-7.
        sunday.add(Calendar.DATE, -20);
        assertEquals(format.format(sunday.getTime()), text.getText().toString().split("----")[0]);
    }

    @Test
    public void cacheAddsReadsBackAndDeletes() {
        UjjainPoliceDatabase database = new UjjainPoliceDatabase(RuntimeEnvironment.getApplication());
        database.addCriminalData("{\"CriminalId\":7}");
        database.addCriminalData("{\"CriminalId\":8}");
        // With two rows stored, getCriminalData returns the first one added.
        assertEquals("{\"CriminalId\":7}", database.getCriminalData());
        // The delete returns the number of rows removed, so it is 2 the first time and 0 on the
        // now-empty table.
        assertEquals(2, database.deleteAllTableData(UjjainPoliceDBHelper.TABLE_CRIMINAL_DATA));
        assertEquals(0, database.deleteAllTableData(UjjainPoliceDBHelper.TABLE_CRIMINAL_DATA));
        // An empty table gives null rather than an empty string.
        assertNull(database.getCriminalData());
    }

    @Test
    public void serverTimesKeepTheirAfternoonHour() {
        // The "T" separator becomes a space, and the hour stays in 24-hour form, so 15 is not
        // turned into 3.
        assertEquals("2025-03-10 15:30:00", CommonFunction.get_dateMMDDYYYY("2025-03-10T15:30:00"));
    }

    @Test
    public void pagerShowsAnExistingImageAndLeavesAMissingOneEmpty() throws Exception {
        // A real 4 by 4 PNG on disk, and a second path with ".missing" appended that does not
        // exist.
        File image = File.createTempFile("criminal", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList(image.getAbsolutePath(), image.getAbsolutePath() + ".missing"));
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        assertEquals(2, adapter.getCount());

        Object shown = adapter.instantiateItem(container, 0);
        Object empty = adapter.instantiateItem(container, 1);
        // The existing file decodes into a bitmap inside the page's gallery_img view.
        assertNotNull(((BitmapDrawable) ((ImageView) ((android.view.View) shown).findViewById(R.id.gallery_img)).getDrawable()).getBitmap());
        // The missing file leaves the image view with no drawable at all, rather than a
        // placeholder.
        assertNull(((ImageView) ((android.view.View) empty).findViewById(R.id.gallery_img)).getDrawable());
        adapter.destroyItem(container, 1, empty);
        // Both pages were added to the container, and destroying page 1 removes only its view,
        // which leaves one child.
        assertEquals(1, container.getChildCount());
    }
}
