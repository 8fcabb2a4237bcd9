/*
 * Receives Firebase Cloud Messaging callbacks and turns each message that carries data into a
 * local system notification. onMessageReceived copies the message's data map into the shared
 * jsonObject1 field and sets the title and body fields, then calls sendNotification.
 * sendNotification reads those fields, saves the JSON string to shared preferences under
 * SharedPreferencesUtility.NotificationJson and posts the notification, so it must run only after
 * those fields are set for the same message. New registration tokens are only logged.
 */
package com.info.pavitra.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.info.pavitra.R;
import com.info.pavitra.activity.CriminalDSRActivity;
import com.info.pavitra.commonFunction.SharedPreferencesUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";
    /**
     * These fields are instance state overwritten by every incoming message, so each notification
     * reflects only the latest message processed.
     */
    String PushType = "";
    String title = "";
    String body = "";
    String push_type = "";
    String user_id = "";
    String pan_number = "";

    Map<String, String> data;

    JSONObject jsonObject1;

    public static final String NOTIFICATION_CHANNEL_ID = "10001";
    @Override
    public void onNewToken(String s) {
        // Beyond the super call, the token is only logged.
        super.onNewToken(s);
        Log.e("NEW_TOKEN", s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.e(TAG, "remoteMessage response " + remoteMessage);

        // Data-only messages carry no notification payload
        RemoteMessage.Notification notification = remoteMessage.getNotification();

        Log.e(TAG, "Notification Question Body: " + (notification != null ? notification.getBody() : null));
        data = remoteMessage.getData();
        // Wraps the data map as JSON so sendNotification can store it as a string; an empty map
        // yields an empty JSON object.
        jsonObject1 = new JSONObject(data);
        Log.e("Notification data....", "" + data);

        title = "Operation Pavitra Bhopal";
        // The body is null for data-only messages, so the posted notification then shows only the
        // fixed title.
        body = notification != null ? notification.getBody() : null;


        // Messages with no data entries post no notification at all; only the logging below runs.
        if (remoteMessage.getData().size() > 0) {
            try {
                // If the data lacks a PushType key, this is null, the next lines throw inside the
                // try, the catch prints the stack trace, and no notification is posted.
                PushType = data.get("PushType");
                Log.e("Firebase  PushType", PushType);


                Log.e("Firebase  jsonObject", "" + jsonObject1);

                if (PushType.equals("ForBoundoverEnd")) {

                    sendNotification("", "", "", PushType);
                } else {
                    sendNotification("", "", "", PushType);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (remoteMessage.getNotification() != null) {
            Log.e(TAG, "Question Notification Body: " + remoteMessage.getNotification());
        } else {
            Log.e(TAG, "Question Notification Body: " + "NULL");
        }

    }


    private void sendNotification(String titleuserFullName, String message, String imageUrl, String push_type) {

        // Saves the JSON of the current message, replacing any earlier one, before the
        // notification is built.
        SharedPreferencesUtility.setSharedPreference(this, SharedPreferencesUtility.NotificationJson, "" + jsonObject1);

        Intent intent = new Intent(MyFirebaseMessagingService.this, CriminalDSRActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());

        String currentDateTimeString = sdf.format(new Date());
        Log.e("date", "" + currentDateTimeString);
        Intent notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://bulletin.example/BoundOverCriminalList.aspx?FromDate=" + currentDateTimeString));

        PendingIntent pendingIntent = PendingIntent.getActivity(this, NotificationID.getID(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Bitmap icon = BitmapFactory.decodeResource(this.getResources(),
                R.mipmap.ic_launcher);


        String CHANNEL_ID = "DEFAULT_NEWS_CHANNEL";

        // Channels exist only from API 26. Creating one with an id that already exists does not
        // add a second channel, so repeating this on every message still leaves a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "News Channel",
                    NotificationManager.IMPORTANCE_DEFAULT);

            channel.setDescription("Default Notification News Channel");
            NotificationManager notificationManager = getSystemService(
                    NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }


        // Every notification posted here uses the same group key, and none is marked as the group
        // summary.
        String GROUP_KEY = "info.com.legalinfo.FireBase";
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(getNotificationIcon())
                        .setContentTitle(title)
                        .setContentText(body)
                        .setSound(defaultSoundUri)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                        .setContentIntent(null)
                        .setWhen(System.currentTimeMillis())
                        .setLargeIcon(icon)
                        .setAutoCancel(true)
                        .setGroup(GROUP_KEY).setGroupSummary(false);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The id passed here decides replacement: posting with an id that is already showing
        // updates that entry instead of adding a new one.
        notificationManager.notify(NotificationID.getID(), notificationBuilder.build());
    }

    private int getNotificationIcon() {
        return R.drawable.notification;
    }
}
