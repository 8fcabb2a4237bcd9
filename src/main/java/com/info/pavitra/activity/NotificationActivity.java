/*
 * Fetches the notifications for a police station from a SOAP service and shows them in a vertical
 * list. onCreate picks the station id from the stored role and login data and starts
 * GetNotificationAsynTask. Its background step calls CallApiForNotificationData. Its UI-thread
 * step either parses the reply with Gson into NotificationAdapter rows or switches to the
 * no-record layout. The inner task reads and replaces the activity's views, dialog, list and
 * adapter fields directly.
 */
package com.info.pavitra.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.info.pavitra.R;
import com.info.pavitra.adapter.NotificationAdapter;
import com.info.pavitra.commonFunction.ParameterUtils;
import com.info.pavitra.commonFunction.SharedPreferencesUtility;
import com.info.pavitra.commonFunction.UrlUtil;
import com.info.pavitra.dto.NotificationDto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class NotificationActivity extends AppCompatActivity {

    Context context;
    private ProgressDialog pd;
    TextView txt_no_record;
    LinearLayout linear_parent;
    LinearLayout linear_bottom;
    RecyclerView recyclerView;
    String PoliceStationId;
    NotificationAdapter adapter;
    RecyclerView.LayoutManager recyclerViewLayoutManager;
    /**
     * Starts as an empty list so it is never null before a reply arrives; a parsed reply replaces
     * it.
     */
    List<NotificationDto.Notification> notificationList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        context = NotificationActivity.this;
        init();
        setToolbar();
        String role_id = SharedPreferencesUtility.getSharedPreference(NotificationActivity.this, SharedPreferencesUtility.role);
        // A "cityadmin" role, in any case, sends "0" as the station id; every other role sends the
        // station id saved at login.
        if (role_id.equalsIgnoreCase("cityadmin")) {
            PoliceStationId = "0";
        } else {
            PoliceStationId = SharedPreferencesUtility.getSharedPreference(NotificationActivity.this, SharedPreferencesUtility.PoliceStationIdLOGIN);
        }

        // Started from onCreate, so each creation of the activity fetches the list again.
        new GetNotificationAsynTask().execute(PoliceStationId);
    }

    private void setToolbar() {
        // Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Notification");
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

    private void init() {
        txt_no_record = findViewById(R.id.txt_no_record);
        linear_bottom = findViewById(R.id.linear_bottom);
        linear_parent = findViewById(R.id.linear_parent);
        recyclerView = findViewById(R.id.recycler_view);
        // A default LinearLayoutManager lays the rows out vertically.
        recyclerViewLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(recyclerViewLayoutManager);
    }

    public class GetNotificationAsynTask extends AsyncTask<String, String, String> {

        protected void onPreExecute() {
            super.onPreExecute();
            // Created once and reused; it cannot be cancelled, so it stays up until onPostExecute
            // dismisses it.
            if (pd == null) {
                pd = new ProgressDialog(NotificationActivity.this);
                pd.setMessage("Please wait...");
                pd.setIndeterminate(false);
                pd.setCancelable(false);
            }
            pd.show();
        }

        protected String doInBackground(String... args) {
            String policeStationId = args[0];
            return CallApiForNotificationData(policeStationId);
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Same substring test as the login screen: "True" anywhere in the reply leads to the
            // parser, and it is checked before "False".
            if (result.trim().contains("True")) {
                pd.dismiss();
                parseNotificationResponse(result);
            } else if (result.trim().contains("False")) {
                pd.dismiss();
                // Hides the list and shows the bottom area with the no-record text.
                linear_parent.setVisibility(View.GONE);
                linear_bottom.setVisibility(View.VISIBLE);
                txt_no_record.setVisibility(View.VISIBLE);
            } else {
                // The fallback text or any other reply only closes the dialog, leaving the views
                // as they were.
                pd.dismiss();
            }
        }

        /**
         * Proceeds only when "Result" equals "True", ignoring case. A null notification list makes
         * size() throw, which the catch below absorbs, so neither layout is switched.
         */
        public void parseNotificationResponse(String response) {
            try {
                JSONObject mJsonObj = new JSONObject(response);
                String result = mJsonObj.getString("Result");
                if (result.equalsIgnoreCase("True")) {
                    // Hands Gson the parsed object's string form to map onto NotificationDto.
                    response = mJsonObj.toString();
                    Gson gson = new Gson();
                    NotificationDto wrapper = gson.fromJson(response, NotificationDto.class);
                    notificationList = wrapper.getNotification();
                    Log.e("notificationList size", "" + notificationList.size());

                    // A non-empty list shows the list area and binds a new adapter each time. An
                    // empty one shows the no-record layout, as the "False" branch does.
                    if (notificationList.size() > 0) {
                        txt_no_record.setVisibility(View.GONE);
                        linear_bottom.setVisibility(View.GONE);
                        linear_parent.setVisibility(View.VISIBLE);
                        adapter = new NotificationAdapter(context, notificationList);
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        linear_parent.setVisibility(View.GONE);
                        linear_bottom.setVisibility(View.VISIBLE);
                        txt_no_record.setVisibility(View.VISIBLE);
                    }

                } else if (result.equalsIgnoreCase("False")) {

                } else if (result.equalsIgnoreCase("No Record Found")) {

                }
            } catch (Exception e) {
                // After a parsing error the dialog is already gone and the views stay as they
                // were.
                e.printStackTrace();
            }
        }

        /**
         * Blocks on the background thread. It sends one PoliceStationId property in a SOAP 1.1
         * request and returns the reply's text.
         */
        public String CallApiForNotificationData(String PoliceStationId) {
            SoapObject request = new SoapObject(UrlUtil.NAMESPACE, UrlUtil.METHOD_NAME_GET_NOTIFICATION);

            PropertyInfo pi1 = new PropertyInfo();
            pi1.setName(ParameterUtils.PoliceStationId);
            pi1.setValue(PoliceStationId);
            request.addProperty(pi1);
            Log.e("request", "" + request);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                    SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            HttpTransportSE androidHttpTransport = new HttpTransportSE(UrlUtil.URL);
            try {
                androidHttpTransport.call(UrlUtil.SOAP_ACTION_GET_NOTIFICATION,
                        envelope);
                SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
                String resultdata = response.toString();
                Log.e("Response Notification", resultdata + "---");
                return resultdata;
            } catch (IOException e) {
                Log.e("IOException", e.toString());
            } catch (XmlPullParserException e) {
                Log.e("Exception", e.toString());
            }

            // Returned after an I/O or XML error. It contains neither "True" nor "False", so
            // onPostExecute only dismisses the dialog.
            return "{\"Result\":\"No Record Found\"[{\"Result\":\"No Record Found\"}]}";
        }
    }
}
