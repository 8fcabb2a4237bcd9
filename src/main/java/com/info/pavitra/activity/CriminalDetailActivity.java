/*
 * Shows one criminal record and lets the user record today's check of it. onCreate gets the record
 * from readRecord, which a subclass may replace, then init fills the views and wires the update
 * button, and setToolbar applies the title from the "toolbar_string" extra. A tap on update checks
 * GPS and the connection, fills lat, lon and address from the last known fix, and starts
 * UpdateCheckedDateAsynTask. That task calls CallApiForUpdateCheckedDate on a background thread
 * and then shows the new date or an alert. The progress dialog and the three location fields are
 * activity state shared across these steps.
 */
package com.info.pavitra.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.info.pavitra.R;
import com.info.pavitra.commonFunction.CommonFunction;
import com.info.pavitra.commonFunction.ParameterUtils;
import com.info.pavitra.commonFunction.UrlUtil;
import com.info.pavitra.dto.CriminalDetailDto;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Detail screen for one criminal record passed in the intent under "BUNDLE". The update button
 * records today's check of the criminal, with the device's location; the edit menu opens the
 * record in AddCriminalActivity.
 */
public class CriminalDetailActivity extends AppCompatActivity {
    Context context;
    /**
     * Set once in onCreate. It is then read by init, the update click and the edit menu, and init
     * dereferences it at once, so the "BUNDLE" extra must be present.
     */
    CriminalDetailDto.CriminalDetail criminalDetails;
    ImageView image_view;
    TextView txt_apradhi_name, txt_urf_name, txt_father_name, txt_age, txt_address, txt_city_id,
            txt_police_station_id, txt_criminal_record, txt_preventive_action, txt_crime_no_year,
            txt_booth_number, txt_updated_checked_date;
    Button btn_update_status;
    /**
     * Created on the first update and reused by every later one, so repeated taps do not stack new
     * dialogs.
     */
    private ProgressDialog pd;
    /**
     * lat, lon and address are refilled by readLocation just before each update and passed to the
     * task as arguments, so the request carries the values read at tap time.
     */
    String lat = "";
    String lon = "";
    String address = "";
    String toolbar_string = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_criminal_detail);
        criminalDetails = readRecord();
        toolbar_string = getIntent().getStringExtra("toolbar_string");
        // Must be assigned before init(), because Picasso.with(context) there reads this field.
        context = this;
        init();
        setToolbar();
    }

    /**
     * The record to show; callers put a CriminalDetailDto.CriminalDetail under "BUNDLE".
     */
    protected CriminalDetailDto.CriminalDetail readRecord() {
        return (CriminalDetailDto.CriminalDetail) getIntent().getSerializableExtra("BUNDLE");
    }

    private void init() {
        image_view = findViewById(R.id.image_view);
        txt_apradhi_name = findViewById(R.id.txt_apradhi_name);
        txt_urf_name = findViewById(R.id.txt_urf_name);
        txt_father_name = findViewById(R.id.txt_father_name);
        txt_age = findViewById(R.id.txt_age);
        txt_address = findViewById(R.id.txt_address);
        txt_city_id = findViewById(R.id.txt_city_id);
        txt_police_station_id = findViewById(R.id.txt_police_station_id);
        txt_criminal_record = findViewById(R.id.txt_criminal_record);
        txt_preventive_action = findViewById(R.id.txt_preventive_action);
        txt_crime_no_year = findViewById(R.id.txt_crime_no_year);
        txt_booth_number = findViewById(R.id.txt_booth_number);
        txt_updated_checked_date = findViewById(R.id.txt_updated_checked_date);
        btn_update_status = findViewById(R.id.btn_update_status);

        /*Image Set*/
        Picasso.with(context).load(UrlUtil.ImageUrl + criminalDetails.getProfileImage())
                .placeholder(R.drawable.noimage).error(R.drawable.noimage)
                .into(image_view, new Callback() {
                    // Neither callback does anything, because the placeholder and error drawables
                    // already cover the loading and failed cases.
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError() {
                    }
                });

        // A null last name becomes an empty string, so the shown name keeps a trailing space; for
        // example "Ram" and null give "Ram ".
        setText(txt_apradhi_name, criminalDetails.getCriminalName() + " " + Objects.toString(criminalDetails.getCriminalLastName(), ""));
        setText(txt_urf_name, criminalDetails.getCriminalNickName());
        setText(txt_father_name, criminalDetails.getCriminalFatherName());
        setText(txt_age, criminalDetails.getAge());
        setText(txt_address, criminalDetails.getAddress());
        // The city id is turned into text by concatenation and is not passed through setText, so
        // it never gets the dash substitution.
        txt_city_id.setText("" + criminalDetails.getCityId());
        setText(txt_police_station_id, criminalDetails.getPoliceStation());
        setText(txt_criminal_record, criminalDetails.getCriminalRecord());
        setText(txt_preventive_action, criminalDetails.getPreventiveAction());
        // Istagasa number and date are dashed separately before joining, as on the notification
        // detail screen.
        String cno = CommonFunction.checkStringValidity(criminalDetails.getIstagasaNo()) ? "-" : criminalDetails.getIstagasaNo();
        String cdate = CommonFunction.checkStringValidity(criminalDetails.getIstagasaDate()) ? "-" : criminalDetails.getIstagasaDate();
        // Each half falls back on its own; for example, a missing number and a date D show "- /
        // D".
        txt_crime_no_year.setText(cno + " / " + cdate);
        // The bound-over end date arrives as month/day/year and is shown as day-month-year.
        if (!CommonFunction.checkStringValidity(criminalDetails.getBoundOverEndDate())) {
            txt_booth_number.setText(CommonFunction.getConvertDateMMDDYYYY(criminalDetails.getBoundOverEndDate()));
        } else {
            txt_booth_number.setText("-");
        }
        // Starts as a dash every time the screen opens; only a successful update in this session
        // fills it.
        txt_updated_checked_date.setText("-");

        btn_update_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check is recorded with the device's location, so GPS must be on first.
                if (!CommonFunction.IsLocationServiceOn(CriminalDetailActivity.this)) {
                    showGpsDialog();
                } else if (CommonFunction.haveInternet(CriminalDetailActivity.this)) {
                    // Must run before execute, because the task receives the current values of
                    // lat, lon and address as strings at this point.
                    readLocation();
                    // Month and day are zero-padded, so the ninth of March is sent as 03/09
                    // followed by the four-digit year; onPostExecute reuses this same string.
                    String checkedDate = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(new Date());
                    // The argument order is id, date, latitude, longitude, address, and
                    // doInBackground maps args[0] to args[4] onto the API parameters in that
                    // order. The int id becomes a string through the + "".
                    new UpdateCheckedDateAsynTask().execute(criminalDetails.getCriminalId() + "", checkedDate, lat, lon, address);
                } else {
                    CommonFunction.AlertBox("Please check internet connection", CriminalDetailActivity.this);
                }
            }
        });
    }

    /**
     * A value is shown only when checkStringValidity returns false; otherwise "-".
     */
    private void setText(TextView view, String value) {
        view.setText(CommonFunction.checkStringValidity(value) ? "-" : value);
    }

    /**
     * Reads the last known GPS or network fix into lat and lon, and its street address when the
     * Geocoder finds one. Without a fix the values are empty, not those of an earlier check.
     */
    @SuppressLint("MissingPermission")
    private void readLocation() {
        lat = lon = address = "";
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            // The GPS fix is preferred, and the network provider is asked only when GPS has no
            // last fix.
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                lat = String.valueOf(location.getLatitude());
                lon = String.valueOf(location.getLongitude());
                // lat and lon are assigned before this call. If the Geocoder throws an
                // IOException, the coordinates are kept and only the address stays empty.
                List<Address> addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    address = addresses.get(0).getAddressLine(0);
                }
            }
        } catch (SecurityException | IOException e) {
            // A SecurityException or IOException is only logged, and the update still goes ahead
            // with whatever values were filled.
            Log.e("Location", e.toString());
        }
    }

    private void showGpsDialog() {
        // The positive button opens the system location settings and the negative one just
        // dismisses. Either way nothing is sent, and the user must tap update again once GPS is
        // on.
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.enable_gps))
                .setMessage(getResources().getString(R.string.gps_message))
                .setPositiveButton(getResources().getString(R.string.enable_gps), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton(getResources().getString(R.string.no_thanks), null)
                .show();
    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(toolbar_string);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationIcon(R.drawable.back_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Edit hands the same record object to the form. This screen does not reload when it
        // returns, so it keeps showing the values it opened with.
        if (item.getItemId() == R.id.edit_) {
            // AddCriminalActivity reads the record to edit from "BUNDLE".
            Intent intent = new Intent(this, AddCriminalActivity.class);
            intent.putExtra("BUNDLE", criminalDetails);
            startActivity(intent);
        } else if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Every branch falls through to super, so the return value is the framework default and
        // not true for the handled items.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on the background thread; returns the raw response or a failure fallback.
     */
    public String CallApiForUpdateCheckedDate(String criminalId, String checkedDate, String lat, String lon, String location) {
        // Runs on the AsyncTask's background thread. It makes a blocking HTTP call and must not be
        // called from the main thread.
        SoapObject request = new SoapObject(UrlUtil.NAMESPACE, UrlUtil.METHOD_NAME_UPDATE_CHACKED_DATE);
        // Each row is a parameter name and its value, and properties are added to the request in
        // row order.
        String[][] params = {{ParameterUtils.CriminalId, criminalId}, {ParameterUtils.CheckedDate, checkedDate},
                {ParameterUtils.Lat, lat}, {ParameterUtils.Long, lon}, {ParameterUtils.Location, location}};
        for (String[] param : params) {
            PropertyInfo pi = new PropertyInfo();
            pi.setName(param[0]);
            pi.setValue(param[1]);
            request.addProperty(pi);
        }
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Makes ksoap2 serialise the request in the form a .NET-style SOAP service expects.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(UrlUtil.URL);
        try {
            androidHttpTransport.call(UrlUtil.SOAP_ACTION_UPDATE_CHACKED_DATE, envelope);
            // The reply is read as a single primitive value, and its text is what onPostExecute
            // searches for "True".
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            Log.e("Response checked date", response + "---");
            return response.toString();
        } catch (IOException e) {
            Log.e("IOException", e.toString());
        } catch (XmlPullParserException e) {
            Log.e("Exception", e.toString());
        }
        // Returned after any IOException or XmlPullParserException. It contains no "True", so
        // onPostExecute shows the retry alert.
        return "{\"Result\":\"No Record Found\"[{\"Result\":\"No Record Found\"}]}";
    }

    public class UpdateCheckedDateAsynTask extends AsyncTask<String, String, String> {
        /**
         * Kept from doInBackground so onPostExecute can show the date that was sent; AsyncTask
         * makes the background write visible on the main thread.
         */
        String checkedDate;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (pd == null) {
                pd = new ProgressDialog(CriminalDetailActivity.this);
                pd.setMessage("Please wait...");
                pd.setIndeterminate(false);
                // Not cancelable, so the user cannot dismiss it while the request is still
                // running.
                pd.setCancelable(false);
            }
            pd.show();
        }

        @Override
        protected String doInBackground(String... args) {
            // Saved before the call, so the date shown on success is exactly the one sent, even if
            // the clock passes midnight meanwhile.
            checkedDate = args[1];
            return CallApiForUpdateCheckedDate(args[0], args[1], args[2], args[3], args[4]);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Dismissed before the result is checked, so neither outcome leaves the dialog on
            // screen.
            pd.dismiss();
            // Only a "True" reply shows the new checked date; anything else asks to try again.
            if (result.trim().contains("True")) {
                txt_updated_checked_date.setText(CommonFunction.getConvertDateMMDDYYYY(checkedDate));
            } else {
                CommonFunction.AlertBox("Please Try Again", CriminalDetailActivity.this);
            }
        }
    }
}
