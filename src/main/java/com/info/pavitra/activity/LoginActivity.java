/*
 * Signs a user in against a SOAP login service, registers the device for push messages, and then
 * opens the police-station selection screen. A login click validates both fields, checks
 * connectivity and starts SendLoginServiceAsynTask. That task calls CallApiForLogin off the UI
 * thread and hands a matching reply to parseLoginResponse. The parser stores the user's profile in
 * shared preferences, keeps the station id in a field and calls firebaseDeviceRegistration. That
 * method fetches the messaging token and starts DeviceRegistrationAsynTask. Only when that second
 * call returns does the screen save the keep-logged-in choice, start SelectPoliceThanaActivity and
 * finish.
 */
package com.info.pavitra.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.info.pavitra.R;
import com.info.pavitra.commonFunction.CommonFunction;
import com.info.pavitra.commonFunction.ParameterUtils;
import com.info.pavitra.commonFunction.SharedPreferencesUtility;
import com.info.pavitra.commonFunction.UrlUtil;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    EditText edt_login_userName, edt_login_password;
    /**
     * Progress dialog for the login call, created on the first attempt and reused by later
     * attempts.
     */
    private ProgressDialog pd, pd1;
    /**
     * Holds the error text from the most recent failed checkValidation call.
     */
    String msg = "";
    Button login_btn;
    Context context;
    /**
     * Inputs for device registration: ANDROID_ID, the messaging token and the station id copied
     * from the login reply. Each is empty until the login flow fills it.
     */
    String imei_no_secure_key = "", firebase_token = "",PoliceStation_Id="";
    CheckBox keepme_logged_checkbox;
    TextView forgot_txt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Keeps the soft keyboard hidden when the screen first opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        init();
        setToolbar();
    }

    private void setToolbar() {
        // Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Login");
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

    /**
     * Binds the views that the login flow reads; login button clicks are routed to this activity's
     * onClick.
     */
    private void init() {
        edt_login_userName = findViewById(R.id.edt_login_userName);
        edt_login_password = findViewById(R.id.edt_login_password);
        keepme_logged_checkbox = findViewById(R.id.keepme_logged_checkbox);
        login_btn = findViewById(R.id.login_btn);
        login_btn.setOnClickListener(this);
    }

    /**
     * Only the login button is handled. The trimmed values sent here pass the same trimmed
     * emptiness test as checkValidation, so blank fields never reach the service.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_btn:
                if (checkValidation()) {
                    String username = edt_login_userName.getText().toString().trim();
                    String password = edt_login_password.getText().toString().trim();
                    if (CommonFunction.haveInternet(getApplicationContext())) {
                        // The argument order must match doInBackground, which reads args[0] as the
                        // user name and args[1] as the password.
                        new SendLoginServiceAsynTask().execute(username, password);
                    } else {
                        CommonFunction.AlertBox("Please check internet connection", LoginActivity.this);
                    }
                }
                break;
        }
    }

    /**
     * Runs on the UI thread from onPostExecute and acts only when the "Result" value equals
     * "True", ignoring case. All six fields are read from the first "Login" element before
     * anything is stored. A missing key therefore throws before any write, so nothing is saved and
     * no device registration or navigation follows.
     */
    public void parseLoginResponse(String response) {
        try {
            JSONObject mJsonObj = new JSONObject(response);
            String result = mJsonObj.getString("Result");
            if (result.equalsIgnoreCase("True")) {
                JSONArray jsonArr = mJsonObj.getJSONArray("Login");
                JSONObject jsonObj = jsonArr.getJSONObject(0);

                String CityId = jsonObj.getString("CityId");
                String PoliceStationId = jsonObj.getString("PoliceStationId");
                String fname = jsonObj.getString("fname");
                String lname = jsonObj.getString("lname");
                String PoliceStation = jsonObj.getString("PoliceStation");
                String role = jsonObj.getString("role");
                // Kept in a field because the token callback in firebaseDeviceRegistration runs
                // later and reads it from there.
                PoliceStation_Id = PoliceStationId;
                Log.e("CityId", CityId + "..");
                Log.e("PoliceStationId login", PoliceStationId + "...");
                Log.e("PoliceStation Original", PoliceStation + "...");
                SharedPreferencesUtility.setSharedPreference(LoginActivity.this, SharedPreferencesUtility.CityId, CityId);
                SharedPreferencesUtility.setSharedPreference(LoginActivity.this, SharedPreferencesUtility.PoliceStationIdLOGIN, PoliceStationId);
                SharedPreferencesUtility.setSharedPreference(LoginActivity.this, SharedPreferencesUtility.fname, fname);
                SharedPreferencesUtility.setSharedPreference(LoginActivity.this, SharedPreferencesUtility.lname, lname);
                SharedPreferencesUtility.setSharedPreference(LoginActivity.this, SharedPreferencesUtility.PoliceStation, PoliceStation);
                SharedPreferencesUtility.setSharedPreference(LoginActivity.this, SharedPreferencesUtility.role, role);

                // Must come after the stores and the field assignment above, since the
                // registration and the next screen depend on them.
                firebaseDeviceRegistration();

            } else if (result.equalsIgnoreCase("False")) {


            } else if (result.equalsIgnoreCase("No Record Found")) {


            }
        } catch (Exception e) {
            // On a parse failure the dialog is already dismissed and the user stays on this screen
            // with no message.
            e.printStackTrace();
        }
    }

    /**
     * Called from the background thread and blocks until the service answers or fails. It sends a
     * SOAP 1.1 request carrying the user name and password properties and returns the reply's
     * text.
     */
    public String CallApiForLogin(String username, String password) {
        SoapObject request = new SoapObject(UrlUtil.NAMESPACE, UrlUtil.METHOD_NAME_GET_LOGIN);
        PropertyInfo pi1 = new PropertyInfo();
        pi1.setName(ParameterUtils.username);
        pi1.setValue(username);
        request.addProperty(pi1);
        PropertyInfo pi2 = new PropertyInfo();
        pi2.setName(ParameterUtils.password);
        pi2.setValue(password);
        request.addProperty(pi2);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        // Switches ksoap2 to its .NET-compatible encoding of the request.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(UrlUtil.URL);
        try {
            androidHttpTransport.call(UrlUtil.SOAP_ACTION_GET_LOGIN,
                    envelope);
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            String resultdata = response.toString();
            Log.e("Response project management", resultdata + "---");
            return resultdata;
        } catch (IOException e) {
            Log.e("IOException", e.toString());
        } catch (XmlPullParserException e) {
            Log.e("Exception", e.toString());
        }
        // Returned after an I/O or XML parsing error. The text contains neither "True" nor
        // "False", so onPostExecute takes its last branch and only dismisses the dialog.
        return "{\"Result\":\"No Record Found\"[{\"Result\":\"No Record Found\"}]}";
    }

    /**
     * Inner class, so it reaches the activity's dialog, parser and API method directly.
     */
    public class SendLoginServiceAsynTask extends AsyncTask<String, String, String> {

        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is built once and then reshown. It cannot be cancelled, so it stays up
            // until onPostExecute dismisses it.
            if (pd == null) {
                pd = new ProgressDialog(LoginActivity.this);
                pd.setMessage("Please wait...");
                pd.setIndeterminate(false);
                pd.setCancelable(false);
            }
            pd.show();
        }

        protected String doInBackground(String... args) {
            String username = args[0];
            String password = args[1];
            Log.e("username......", username + "...");
            return CallApiForLogin(username, password);
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Log.e("project management in post from server", result);
            // Substring test on the whole reply: any reply containing "True" goes to the parser,
            // which then checks the "Result" value exactly. "True" is tested first, so a reply
            // containing both words takes this branch.
            if (result.trim().contains("True")) {
                pd.dismiss();
                parseLoginResponse(result);
            } else if (result.trim().contains("False")) {
                pd.dismiss();
                CommonFunction.AboutBox("Please Check User Name And Password.", LoginActivity.this);
            } else {
                // Any other reply, including the fallback text, only closes the dialog.
                pd.dismiss();
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both the home button and the toolbar arrow leave the screen; the item still goes on to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks the user name first and stops at the first empty field, putting focus and an error on
     * it. Whitespace-only input counts as empty because of the trim.
     */
    private boolean checkValidation() {
        if (edt_login_userName.getText().toString().trim().equalsIgnoreCase("")) {
            msg = "User Name Required !";
            edt_login_userName.requestFocus();
            edt_login_userName.setError(msg);
            return false;
        } else if (edt_login_password.getText().toString().trim().equalsIgnoreCase("")) {
            msg = "Password Required";
            edt_login_password.requestFocus();
            edt_login_password.setError(msg);
            return false;
        }
        return true;
    }

    /**
     * Reads ANDROID_ID at once, but gets the token asynchronously. The listener runs later, so
     * this method returns before registration starts. If the token request fails, the callback
     * only logs, and the user stays on this screen.
     */
    private void firebaseDeviceRegistration() {
        imei_no_secure_key = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        Log.e("androidId", imei_no_secure_key);
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (!task.isSuccessful()) {
                        Log.e("...", "Fetching FCM registration token failed", task.getException());
                        return;
                    }
                    firebase_token = task.getResult();
                    Log.e("token...", firebase_token);
                    // The argument order token, ANDROID_ID, station id matches args[0..2] in
                    // DeviceRegistrationAsynTask.doInBackground.
                    new LoginActivity.DeviceRegistrationAsynTask().execute(firebase_token, imei_no_secure_key,PoliceStation_Id);
                }
            });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // Runs right after the token request is issued, not after it completes.
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
    }

    /**
     * Second network step of login; it opens the next screen when it returns.
     */
    public class DeviceRegistrationAsynTask extends AsyncTask<String, String, String> {

        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * These locals shadow the activity fields of the same names; only the passed arguments are
         * used.
         */
        protected String doInBackground(String... args) {
            String firebase_token = args[0];
            String imei_no_secure_key = args[1];
            String PoliceStation_Id=args[2];
            return CallApiForDeviceReg(firebase_token, imei_no_secure_key,PoliceStation_Id);
        }

        /**
         * Runs for every result, including the fallback text. Navigation does not depend on what
         * the registration service answered.
         */
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Log.e("RESPONSE Device Registration", result + "---");
            try {
                // The stay-logged-in flag is set to "1" here; Logout sets it back to "0".
                if (keepme_logged_checkbox.isChecked()) {
                    // When the box is unticked, LoginValue is left as it was.
                    SharedPreferencesUtility.setSharedPreference(LoginActivity.this, SharedPreferencesUtility.LoginValue, "1");
                }
                    Intent mainIntent = new Intent(LoginActivity.this, SelectPoliceThanaActivity.class);
                    startActivity(mainIntent);
                    // Removes the login screen from the back stack, so Back from the next screen
                    // does not return here.
                    finish();


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Sends the token as DeviceId, ANDROID_ID as ImeiNo and the station id, using the same
         * envelope and transport setup as the login call.
         */
        public String CallApiForDeviceReg(String deviceIdNew, String IMEINumber,String PoliceStation_Id) {
            SoapObject request = new SoapObject(UrlUtil.NAMESPACE, UrlUtil.METHOD_NAME_ADD_DEVICE_REQ);
            PropertyInfo pi1 = new PropertyInfo();
            pi1.setName(ParameterUtils.DeviceId);
            pi1.setValue(deviceIdNew);
            request.addProperty(pi1);
            PropertyInfo pi2 = new PropertyInfo();
            pi2.setName(ParameterUtils.ImeiNo);
            pi2.setValue(IMEINumber);
            request.addProperty(pi2);

            PropertyInfo pi4 = new PropertyInfo();
            pi4.setName(ParameterUtils.PoliceStationId);
            pi4.setValue(PoliceStation_Id);
            request.addProperty(pi4);
            Log.e("request", "" + request);

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                    SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            HttpTransportSE androidHttpTransport = new HttpTransportSE(UrlUtil.URL);
            try {
                androidHttpTransport.call(UrlUtil.SOAP_ACTION_ADD_DEVICE_REQ,
                        envelope);
                SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
                return response.toString();
            } catch (IOException e) {
                Log.e("IOException", e.toString());
            } catch (XmlPullParserException e) {
                Log.e("Exception", e.toString());
            }

            // Only logged by onPostExecute, which then continues to the next screen.
            return "{\"Result\":\"No Record Found\"[{\"Result\":\"No Record Found\"}]}";
        }
    }


}
