/*
 * Shows a Sunday-to-Saturday date span as text and lets two buttons step it one week back or
 * forward. onCreate gives both buttons one shared Calendar and first shows the span around today.
 * showCurrentDate moves that Calendar to a Sunday, formats it, then adds six days and formats the
 * Saturday.
 */
package com.info.pavitra;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class test extends AppCompatActivity {

    TextView text;
    Button pre, next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // One Calendar is shared by both buttons, and every call mutates it, so each display
        // starts from where the previous call left it: the span's Saturday. Each button first
        // moves it to the Sunday a week before or after the span shown.
        final Calendar calendar = Calendar.getInstance();
        text = findViewById(R.id.text);
        pre = findViewById(R.id.pre);
        next = findViewById(R.id.next);
        pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From the shown Saturday, 13 days back reaches the previous span's Sunday: for
                // example, Saturday the 20th minus 13 is Sunday the 7th, a week before Sunday the
                // 14th.
                calendar.add(Calendar.DATE, -13);
                showCurrentDate(calendar);
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One day past the shown Saturday is the next span's Sunday.
                calendar.add(Calendar.DATE, 1);
                showCurrentDate(calendar);
            }
        });
        showCurrentDate(calendar);
    }

    private void showCurrentDate(Calendar calendar) {
        Log.e("Current Week", String.valueOf(calendar.get(Calendar.WEEK_OF_YEAR)));
        int cuurentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        int startDay = calendar.getFirstDayOfWeek();
        Toast.makeText(getApplicationContext(), "Current Week is" + cuurentWeek + "Start Day is" + startDay, Toast.LENGTH_SHORT).show();
        // Which Sunday this picks follows getFirstDayOfWeek. With a Monday-first locale, Sunday is
        // the week's last day, so the span can start after the date held.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        System.out.println("Current week = " + Calendar.DAY_OF_WEEK);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String startdate = sdf.format(calendar.getTime());
        // This moves the shared Calendar itself rather than a copy, and the buttons' offsets of
        // -13 and +1 depend on it ending here.
        calendar.add(Calendar.DATE, 6);
        String enddate = sdf.format(calendar.getTime());
        text.setText(startdate + "----" + enddate);
        Log.e("Start Date = ", startdate);
        Log.e("End Date = ", enddate);
    }

}
