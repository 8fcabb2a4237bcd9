/*
 * Shows a notification stored as JSON text in shared preferences under NotificationJson, on the
 * same criminal-detail layout as NotificationDetailActivity. onCreate parses the stored text into
 * jsonObject, then init fills the views from its keys and setToolbar wires the back arrow. Every
 * lookup in init sits in one outer try block and uses getString, which throws on a missing key. So
 * the first absent key stops every view assignment after it. Going back, by the toolbar arrow or
 * the device back button, restarts SelectPoliceThanaActivity as the root of a new task.
 */
package com.info.pavitra.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.info.pavitra.R;
import com.info.pavitra.commonFunction.CommonFunction;
import com.info.pavitra.commonFunction.SharedPreferencesUtility;
import com.info.pavitra.commonFunction.UrlUtil;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowNotificationDetailActivity extends AppCompatActivity {
Context context;
    ImageView image_view;

    TextView txt_aadhar_card_no, txt_city_id, txt_address, txt_police_station_id, txt_age,
            txt_father_name, txt_crime_no_year, txt_preventive_action, txt_booth_number,
            txt_preventive_action_duration, txt_village_street_name, txt_village_street_code,
            txt_residence_police_station, txt_residence_district,txt_vidhan_sabha_kramank_number, txt_warrant_jari_date,txt_preventive_action_start_date,txt_preventive_action_end_date,
            txt_updated_checked_date,txt_prakaran_pash_date,txt_jail_khali_date,txt_booth_type;
    Button btn_update_status;
    // Starts empty, so a missing or unreadable stored notice leaves the views blank.
    JSONObject jsonObject = new JSONObject();
    /**
     * Raw JSON text read from shared preferences; it is only used for parsing in onCreate.
     */
    String Shared_json = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_criminal_detail);

        /*Get SharedPreference*/
        Shared_json = SharedPreferencesUtility.getSharedPreference(this, SharedPreferencesUtility.NotificationJson);

        // If the text is not valid JSON, the constructor throws and jsonObject stays the empty
        // object. If the text parses but lacks "CriminalName", jsonObject has already been
        // replaced, so only the log line is lost.
        try {
            jsonObject = new JSONObject(Shared_json);
            Log.e("CriminalName", jsonObject.getString("CriminalName"));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        context = this;
        // init runs after jsonObject is parsed and context is set, because it reads both.
        init();
        setToolbar();
    }

    private void init() {
        image_view =  findViewById(R.id.image_view);
        txt_father_name = findViewById(R.id.txt_father_name);
        txt_age =findViewById(R.id.txt_age);
        txt_address = findViewById(R.id.txt_address);
        txt_city_id = findViewById(R.id.txt_city_id);
        txt_police_station_id = findViewById(R.id.txt_police_station_id);
        txt_village_street_name = findViewById(R.id.txt_village_street_name);
        txt_village_street_code = findViewById(R.id.txt_village_street_code);
        txt_residence_police_station = findViewById(R.id.txt_residence_police_station);
        txt_residence_district = findViewById(R.id.txt_residence_district);
        txt_aadhar_card_no = findViewById(R.id.txt_aadhar_card_no);
        txt_updated_checked_date = findViewById(R.id.txt_updated_checked_date);
        txt_crime_no_year = findViewById(R.id.txt_crime_no_year);
        txt_preventive_action = findViewById(R.id.txt_preventive_action);
        txt_preventive_action_duration = findViewById(R.id.txt_preventive_action_duration);
        txt_jail_khali_date = findViewById(R.id.txt_jail_khali_date);
        txt_warrant_jari_date = findViewById(R.id.txt_warrant_jari_date);
        txt_prakaran_pash_date = findViewById(R.id.txt_prakaran_pash_date);
        txt_preventive_action_end_date = findViewById(R.id.txt_preventive_action_end_date);
        txt_preventive_action_start_date = findViewById(R.id.txt_preventive_action_start_date);
        txt_vidhan_sabha_kramank_number = findViewById(R.id.txt_vidhan_sabha_kramank_number);
        txt_booth_number = findViewById(R.id.txt_booth_number);
        txt_booth_type = findViewById(R.id.txt_booth_type);
        btn_update_status = findViewById(R.id.btn_update_status);
        // Hiding the shared layout's update button leaves this screen display-only.
        btn_update_status.setVisibility(View.GONE);

        // With the empty fallback object, this first getString("CriminalImage") throws, so no
        // image is requested and every text view keeps its layout content.
        try {
            String imageUrl = jsonObject.getString("CriminalImage");

            /*Image Set*/
            Picasso.with(context).load(UrlUtil.ImageUrl+imageUrl).placeholder(R.drawable.noimage).error(R.drawable.noimage).into(image_view,new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError() {

                }
            });

            txt_father_name.setText(jsonObject.getString("CriminalFatherName"));
            txt_age.setText(jsonObject.getString("Age"));
            txt_address.setText(jsonObject.getString("Address"));
            txt_city_id.setText(""+jsonObject.getString("CityId"));
            // The raw PoliceStationId value is shown here, where the other detail screen shows the
            // station name.
            txt_police_station_id.setText(jsonObject.getString("PoliceStationId"));

            // Each block below shows the value when checkStringValidity returns false and "-"
            // otherwise. Unlike NotificationDetailActivity, rejected dates here also become "-".
            // IstagasaNo alone fills the crime number view.
            if (!CommonFunction.checkStringValidity(jsonObject.getString("IstagasaNo"))) {
                txt_crime_no_year.setText(jsonObject.getString("IstagasaNo"));
            } else {
                txt_crime_no_year.setText("-");
            }

            if (!CommonFunction.checkStringValidity(jsonObject.getString("PreventiveAction"))) {
                txt_preventive_action.setText(jsonObject.getString("PreventiveAction"));
            } else {
                txt_preventive_action.setText("-");
            }

            if (!CommonFunction.checkStringValidity(jsonObject.getString("IstagasaDate"))) {
                txt_preventive_action_duration.setText(jsonObject.getString("IstagasaDate"));
            } else {
                txt_preventive_action_duration.setText("-");
            }

            /*ActionOnSection*/
            if (!CommonFunction.checkStringValidity(jsonObject.getString("ActionOnSection"))) {
                txt_booth_type.setText(jsonObject.getString("ActionOnSection"));
            } else { txt_booth_type.setText("-");
            }

            // The start and end dates arrive with a "T" before the time. The part before the first
            // "T" is parsed as yyyy-MM-dd and shown as dd-MMM-yyyy, so "2021-03-15T00:00:00"
            // becomes "15-Mar-2021". If parsing fails, str stays empty and the view is blanked.
            if (!CommonFunction.checkStringValidity(jsonObject.getString("PreventiveActionStartDate"))) {
                String created_date = jsonObject.getString("PreventiveActionStartDate");
                String[] splitStr = created_date.split("T");
                Log.e("splitStr", "" + splitStr[0]);
                SimpleDateFormat dt1 = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat targetfrmt2 = new SimpleDateFormat("dd-MMM-yyyy");
                String str = "";
                try {
                    str = targetfrmt2.format(dt1.parse(splitStr[0]));
                } catch (ParseException e) {

                }
                txt_preventive_action_start_date.setText(str);

            } else {
                txt_preventive_action_start_date.setText("-");
            }

            /* PreventiveActionEndDate */

            if (!CommonFunction.checkStringValidity(jsonObject.getString("PreventiveActionEndDate"))) {
                String created_date = jsonObject.getString("PreventiveActionEndDate");
                String[] splitStr = created_date.split("T");
                Log.e("splitStr", "" + splitStr[0]);
                SimpleDateFormat dt1 = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat targetfrmt2 = new SimpleDateFormat("dd-MMM-yyyy");
                String str = "";
                try {
                    str = targetfrmt2.format(dt1.parse(splitStr[0]));
                } catch (ParseException e) {

                }
                txt_preventive_action_end_date.setText(str);

            } else {
                txt_preventive_action_end_date.setText("-");
            }


            // Jail and warrant dates are shown exactly as stored, without reformatting, except
            // that the text "01/01/1900" (ignoring case) becomes "-".
            if (!CommonFunction.checkStringValidity(jsonObject.getString("JailDakhilDate"))) {
                if(jsonObject.getString("JailDakhilDate").equalsIgnoreCase("01/01/1900")){
                    txt_jail_khali_date.setText("-");
                }else{
                    String r_str_date =jsonObject.getString("JailDakhilDate");
                    txt_jail_khali_date.setText(""+(r_str_date));

                }

            } else {
                txt_jail_khali_date.setText("-");
            }
            if (!CommonFunction.checkStringValidity(jsonObject.getString("WarrantJariDate"))) {
                if(jsonObject.getString("WarrantJariDate").equalsIgnoreCase("01/01/1900")){
                    txt_warrant_jari_date.setText("-");
                }else{
                    String r_str_date =jsonObject.getString("WarrantJariDate");
                    txt_warrant_jari_date.setText(""+(r_str_date));

                }

            } else {
                txt_warrant_jari_date.setText("-");
            }

            // Prakaran pash date follows the same rule: shown as stored, with "01/01/1900"
            // replaced by "-".
            if (!CommonFunction.checkStringValidity(jsonObject.getString("PrakaranPashDate"))) {
                if (jsonObject.getString("PrakaranPashDate").equalsIgnoreCase("01/01/1900")) {
                    txt_prakaran_pash_date.setText("-");
                } else {
                    String r_str_date = jsonObject.getString("PrakaranPashDate");
                    txt_prakaran_pash_date.setText("" + (r_str_date));

                }
            } else {
                txt_prakaran_pash_date.setText("-");
            }
            txt_residence_police_station.setText(jsonObject.getString("ResidencePS"));
            txt_residence_district.setText(jsonObject.getString("ResidenceDistrict"));
            // This inner try catches a JSONException for a missing card number key itself,
            // printing it and leaving that view's layout text.
            try {
                if (!CommonFunction.checkStringValidity(jsonObject.getString("AadharCardNo"))) {
                    txt_aadhar_card_no.setText(jsonObject.getString("AadharCardNo"));
                } else {
                    txt_aadhar_card_no.setText("-");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Same toolbar setup as the other detail screen, but here onBackPressed is overridden below,
     * so the back icon also leads to SelectPoliceThanaActivity.
     */
    private void setToolbar() {
        Toolbar toolbar =  findViewById(R.id.toolbar);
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

    /**
     * super.onBackPressed asks for this activity to finish first. The intent then starts
     * SelectPoliceThanaActivity with NEW_TASK and CLEAR_TASK, which clear the task it starts in,
     * so the selection screen becomes its root instead of returning to any earlier screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(ShowNotificationDetailActivity.this, SelectPoliceThanaActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();

    }
}
