/*
 * Exercises the push message service and the notice detail screen it feeds. deliver() builds the
 * service and calls onMessageReceived with a RemoteMessage carrying the data map and notification
 * body. A message with a PushType is posted as a notification and its data is stored as JSON under
 * NotificationJson. ShowNotificationDetailActivity then reads that JSON with no intent extras. A
 * message without a PushType posts nothing, so the detail opens with blank fields.
 */
package com.info.pavitra.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.info.pavitra.R;
import com.info.pavitra.activity.ShowNotificationDetailActivity;
import com.info.pavitra.commonFunction.SharedPreferencesUtility;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * The shadow of this manager lists every notification posted during the test.
     */
    private final NotificationManager notifications = (NotificationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

    private static void deliver(Map<String, String> data, String body) {
        // Calling onMessageReceived directly skips the messaging delivery path, and the service is
        // set up through its lifecycle first.
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification(body)));
    }

    @Test
    public void aNoticeIsPostedStoredAndShownInItsDetail() throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("PushType", "ForBoundoverEnd");
        data.put("CriminalName", "Ramesh");
        data.put("CriminalFatherName", "Suresh Yadav");
        data.put("Address", "10, Ward 1, Bhopal");
        data.put("JailDakhilDate", "01/01/1900");
        data.put("ActionOnSection", "110 CrPC");
        // The remaining fields are sent as empty strings, giving every key the detail screen reads
        // a value.
        for (String field : new String[]{"CriminalImage", "Age", "CityId", "PoliceStationId", "IstagasaNo", "PreventiveAction",
                "IstagasaDate", "PreventiveActionStartDate", "PreventiveActionEndDate", "WarrantJariDate",
                "PrakaranPashDate", "ResidencePS", "ResidenceDistrict", "AadharCardNo"}) {
            data.put(field, "");
        }
        deliver(data, "Bound over of Ramesh ends soon");

        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        // The title is fixed, while the text is the message body.
        assertEquals("Operation Pavitra Bhopal", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Bound over of Ramesh ends soon", posted.extras.getString(Notification.EXTRA_TEXT));
        String stored = SharedPreferencesUtility.getSharedPreference(RuntimeEnvironment.getApplication(), SharedPreferencesUtility.NotificationJson);
        // The data map was saved to preferences as JSON, and CriminalName survives the round trip.
        assertEquals("Ramesh", new JSONObject(stored).getString("CriminalName"));

        // The detail is opened with no intent, so everything it shows comes from the stored JSON.
        ShowNotificationDetailActivity detail = Robolectric.buildActivity(ShowNotificationDetailActivity.class).setup().get();
        assertEquals("Suresh Yadav", ((TextView) detail.findViewById(R.id.txt_father_name)).getText().toString());
        assertEquals("10, Ward 1, Bhopal", ((TextView) detail.findViewById(R.id.txt_address)).getText().toString());
        // The detail shows "-" for the jail date sent as 01/01/1900, not the date itself.
        assertEquals("-", ((TextView) detail.findViewById(R.id.txt_jail_khali_date)).getText().toString());
        assertEquals("110 CrPC", ((TextView) detail.findViewById(R.id.txt_booth_type)).getText().toString());
    }

    @Test
    public void aMessageWithoutPushTypePostsNothingAndTheDetailOpensBlank() {
        Map<String, String> data = new HashMap<>();
        data.put("message", "hello");
        deliver(data, "hello");
        // Without a PushType nothing is posted.
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
        ShowNotificationDetailActivity detail = Robolectric.buildActivity(ShowNotificationDetailActivity.class).setup().get();
        // With no notice stored, the detail opens with empty fields rather than failing.
        assertEquals("", ((TextView) detail.findViewById(R.id.txt_father_name)).getText().toString());
    }
}
