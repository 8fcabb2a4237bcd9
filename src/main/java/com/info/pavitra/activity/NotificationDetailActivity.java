/*
 * Shows one notification record, read-only, on the criminal-detail layout. onCreate takes the
 * record from the intent extra "BUNDLE" as a serialized NotificationDto.Notification and reads the
 * logged-in police station id from shared preferences. It then calls init and setToolbar, in that
 * order. init needs criminalDetails and context set first, since it reads the record and hands
 * context to Picasso. init binds the views, hides the update button, loads the photo and fills
 * each text view, converting most dates through CommonFunction and showing "-" for many fields
 * when checkStringValidity returns true.
 */
package com.info.pavitra.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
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
import com.info.pavitra.dto.NotificationDto;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class NotificationDetailActivity extends AppCompatActivity {
    Context context;
    /**
     * The record being shown. It is set once in onCreate and read by every view assignment in
     * init, so it has to be non-null before init runs.
     */
    NotificationDto.Notification criminalDetails;
    ImageView image_view;
    TextView dob;
    TextView txt_aadhar_card_no;
    TextView txt_address;
    TextView txt_age;
    TextView txt_apradhi_name;
    TextView txt_booth_number;
    TextView txt_city_id;
    TextView txt_crime_no_year;
    TextView txt_father_name;
    TextView txt_jail_khali_date;
    TextView txt_police_station_id;
    TextView txt_modus_operandi;
    TextView txt_prakaran_pash_date;
    TextView txt_preventive_action;
    TextView txt_preventive_action_duration;
    TextView txt_preventive_action_end_date;
    TextView txt_preventive_action_start_date;
    TextView txt_residence_police_station;
    TextView txt_residence_district;
    TextView txt_updated_checked_date;
    TextView txt_vidhan_sabha_kramank_number;
    TextView txt_criminal_record;
    TextView txt_urf_name;
    TextView txt_nayaylay_prakan_varsh;
    TextView txt_nayaylay_prakan_kramank;
    TextView txt_antrim_kramank;
    TextView txt_antim_kramank;
    TextView txt_village_street_code;
    TextView txt_village_street_name;
    TextView txt_warrant_jari_date;
    Button btn_update_status;
    String lat = "";
    String lon = "";
    String ImageNameString = "";
    boolean usingagps = false;
    boolean InetCheck = false;
    LocationManager locationManager;
    Location location;
    String address = "";

    Geocoder geocoder;
    private int mYear, mMonth, mDay, mHour, mMinute;
    StringBuilder strReturnedAddress = new StringBuilder();
    String date;
    String toolbar_string = "";
    /**
     * Logged-in station id loaded in onCreate; in this class it is only written to the log in
     * init.
     */
    String PoliceStationId = "";
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_criminal_detail);
        // getSerializableExtra returns the object deserialized from the intent extras; the cast
        // expects the sender to have put a NotificationDto.Notification under the key "BUNDLE".
        criminalDetails = (NotificationDto.Notification) getIntent().getSerializableExtra("BUNDLE");
        PoliceStationId =  SharedPreferencesUtility.getSharedPreference(NotificationDetailActivity.this, SharedPreferencesUtility.PoliceStationIdLOGIN);
        Log.e("criminalDetails name",criminalDetails.getCriminalName());
        Log.e("toolbar_string name",toolbar_string);
        // context is assigned here, after the reads above and before init, because init passes it
        // to Picasso.with to load the photo.
        context = this;

        init();
        setToolbar();
    }

    String str_date = "";
    @SuppressLint("SetTextI18n")
    private void init() {
        image_view = findViewById(R.id.image_view);
        txt_nayaylay_prakan_kramank = findViewById(R.id.txt_nayaylay_prakan_kramank);
        txt_nayaylay_prakan_varsh = findViewById(R.id.txt_nayaylay_prakan_varsh);
        txt_modus_operandi = findViewById(R.id.txt_modus_operandi);
        txt_apradhi_name = findViewById(R.id.txt_apradhi_name);
        txt_urf_name = findViewById(R.id.txt_urf_name);
        txt_crime_no_year = findViewById(R.id.txt_crime_no_year);
        txt_antim_kramank = findViewById(R.id.txt_antim_kramank);
        txt_antrim_kramank = findViewById(R.id.txt_antrim_kramank);
        txt_father_name = findViewById(R.id.txt_father_name);
        txt_age = findViewById(R.id.txt_age);
        txt_address = findViewById(R.id.txt_address);
        txt_city_id = findViewById(R.id.txt_city_id);
        txt_police_station_id = findViewById(R.id.txt_police_station_id);
        txt_village_street_name = findViewById(R.id.txt_village_street_name);
        txt_village_street_code = findViewById(R.id.txt_village_street_code);
        txt_residence_police_station = findViewById(R.id.txt_residence_police_station);
        txt_residence_district = findViewById(R.id.txt_residence_district);
        txt_aadhar_card_no = findViewById(R.id.txt_aadhar_card_no);
        txt_updated_checked_date = findViewById(R.id.txt_updated_checked_date);
        txt_preventive_action = findViewById(R.id.txt_preventive_action);
        txt_preventive_action_duration = findViewById(R.id.txt_preventive_action_duration);
        txt_jail_khali_date = findViewById(R.id.txt_jail_khali_date);
        txt_warrant_jari_date = findViewById(R.id.txt_warrant_jari_date);
        txt_prakaran_pash_date = findViewById(R.id.txt_prakaran_pash_date);
        txt_preventive_action_end_date = findViewById(R.id.txt_preventive_action_end_date);
        txt_preventive_action_start_date = findViewById(R.id.txt_preventive_action_start_date);
        txt_vidhan_sabha_kramank_number = findViewById(R.id.txt_vidhan_sabha_kramank_number);
        txt_booth_number = findViewById(R.id.txt_booth_number);
        txt_criminal_record = findViewById(R.id.txt_criminal_record);
        btn_update_status = findViewById(R.id.btn_update_status);


        Log.e("PoliceStationId",PoliceStationId);
        Log.e("criminalDetails name",criminalDetails.getPoliceStationId());
        // The shared layout carries an update button; hiding it leaves this screen display-only.
        btn_update_status.setVisibility(View.GONE);


        // The photo URL is UrlUtil.ImageUrl followed by the stored image name. The noimage
        // drawable shows while loading and stays if loading fails, and the callback does nothing
        // in either case.
        String imageUrl = criminalDetails.getCriminalImage();

        /*Image Set*/
        Picasso.with(context).load(UrlUtil.ImageUrl + imageUrl)
                .placeholder(R.drawable.noimage).error(R.drawable.noimage)
                .into(image_view, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {

                    }
                });

        txt_apradhi_name.setText(criminalDetails.getCriminalName());
        txt_urf_name.setText(criminalDetails.getCriminalNickName());
        txt_father_name.setText(criminalDetails.getCriminalFatherName());
        txt_age.setText(criminalDetails.getAge());
        // Address, residence police station and residence district are joined with single spaces
        // into one line; a null part would appear as the text "null" because of string
        // concatenation.
        txt_address.setText("" + criminalDetails.getAddress() + " " + criminalDetails.getResidencePS() + " " + criminalDetails.getResidenceDistrict());
        txt_city_id.setText("" + criminalDetails.getCityId());
        txt_police_station_id.setText(criminalDetails.getPoliceStation());


        // Most fields below follow one pattern: when checkStringValidity returns false, the value
        // is shown, with dates first passed through getConvertDateMMDDYYYY; otherwise a dash is
        // shown. Here getAntimAadeshDate1 goes into the view bound as
        // txt_vidhan_sabha_kramank_number.
        if (!CommonFunction.checkStringValidity(criminalDetails.getAntimAadeshDate1())) {
            String r_str_date = criminalDetails.getAntimAadeshDate1();
            String res_str_date = CommonFunction.getConvertDateMMDDYYYY(r_str_date);
            txt_vidhan_sabha_kramank_number.setText(res_str_date);
        } else {
            txt_vidhan_sabha_kramank_number.setText("-");
        }

        // Logs the raw bound-over end date before any conversion, so the stored format can be
        // compared with what the view shows.
        Log.e("bound date", "" + criminalDetails.getBoundOverEndDate1());
        if (!CommonFunction.checkStringValidity(criminalDetails.getBoundOverEndDate1())) {
            String r_str_date = criminalDetails.getBoundOverEndDate1();
            String res_str_date = CommonFunction.getConvertDateMMDDYYYY(r_str_date);
            txt_booth_number.setText(res_str_date);
        } else {
            // For this date and the three converted dates further down, a value the check rejects
            // is written unchanged rather than replaced by a dash.
            txt_booth_number.setText(criminalDetails.getBoundOverEndDate1());
        }

        if (!CommonFunction.checkStringValidity(criminalDetails.getModusOperandiName())) {
            txt_modus_operandi.setText("" + criminalDetails.getModusOperandiName());
        } else {
            txt_modus_operandi.setText("-");
        }
        if (!CommonFunction.checkStringValidity(criminalDetails.getAntarimAadeshNo())) {
            txt_antrim_kramank.setText("" + criminalDetails.getAntarimAadeshNo());
        } else {
            txt_antrim_kramank.setText("-");
        }

        if (!CommonFunction.checkStringValidity(criminalDetails.getAntimAadeshNo())) {
            txt_antim_kramank.setText(criminalDetails.getAntimAadeshNo());
        } else {
            txt_antim_kramank.setText("-");
        }
        // Crime number and year each fall back to "-" on their own, then are joined as "number /
        // year"; for example, number "12" with a rejected year shows "12 / -".
        String cno;

        if (!CommonFunction.checkStringValidity(criminalDetails.getCrimeNo())) {
            cno = criminalDetails.getCrimeNo();

        } else {
            cno = "-";
        }
        String cyear;
        if (!CommonFunction.checkStringValidity(criminalDetails.getCrimeYear())) {
            cyear = criminalDetails.getCrimeYear();
        } else {
            cyear = "-";
        }
        txt_crime_no_year.setText("" + cno + " / " + cyear);
        // Same pairing for range number and range year, shown in txt_nayaylay_prakan_kramank as
        // "number / year".
        String ranno;

        if (!CommonFunction.checkStringValidity(criminalDetails.getRangeNo())) {
            ranno = criminalDetails.getRangeNo();

        } else {
            ranno = "-";
        }
        String ranyear;
        if (!CommonFunction.checkStringValidity(criminalDetails.getRangeYear())) {
            ranyear = criminalDetails.getRangeYear();
        } else {
            ranyear = "-";
        }
        txt_nayaylay_prakan_kramank.setText("" + ranno + " / " + ranyear);

        if (!CommonFunction.checkStringValidity(criminalDetails.getVillage_StreetName())) {
            txt_village_street_name.setText(criminalDetails.getVillage_StreetName());
        } else {
            txt_village_street_name.setText("-");
        }
        if (!CommonFunction.checkStringValidity(criminalDetails.getCriminalRecord())) {
            txt_criminal_record.setText(criminalDetails.getCriminalRecord());
        } else {
            txt_criminal_record.setText("-");
        }


        if (!CommonFunction.checkStringValidity(criminalDetails.getPreventiveAction())) {
            txt_preventive_action.setText(criminalDetails.getPreventiveAction());
        } else {
            txt_preventive_action.setText("-");
        }
        // Kayami date fills the duration view, court pash date the start-date view and antarim
        // aadesh date the end-date view, each converted only when the check returns false.
        if (!CommonFunction.checkStringValidity(criminalDetails.getKayamiDate1())) {
            String r_str_date = criminalDetails.getKayamiDate1();
            String res_str_date = CommonFunction.getConvertDateMMDDYYYY(r_str_date);
            txt_preventive_action_duration.setText(res_str_date);
        } else {
            txt_preventive_action_duration.setText(criminalDetails.getKayamiDate1());
        }
        if (!CommonFunction.checkStringValidity(criminalDetails.getCourtPashDate1())) {
            String r_str_date = criminalDetails.getCourtPashDate1();
            String res_str_date = CommonFunction.getConvertDateMMDDYYYY(r_str_date);
            txt_preventive_action_start_date.setText(res_str_date);
        } else {
            txt_preventive_action_start_date.setText(criminalDetails.getCourtPashDate1());
        }
        if (!CommonFunction.checkStringValidity(criminalDetails.getAntarimAadeshDate1())) {
            String r_str_date = criminalDetails.getAntarimAadeshDate1();
            String res_str_date = CommonFunction.getConvertDateMMDDYYYY(r_str_date);
            txt_preventive_action_end_date.setText(res_str_date);
        } else {
            txt_preventive_action_end_date.setText(criminalDetails.getAntarimAadeshDate1());
        }
        if (!CommonFunction.checkStringValidity(criminalDetails.getPrakaranPashDate1())) {
            // Inside the accepted branch, the exact text "01/01/1900" (compared ignoring case) is
            // shown as "-" instead of being converted.
            if (criminalDetails.getPrakaranPashDate1().equalsIgnoreCase("01/01/1900")) {
                txt_prakaran_pash_date.setText("-");
            } else {
                String r_str_date = criminalDetails.getPrakaranPashDate1();
                String res_str_date = CommonFunction.getConvertDateMMDDYYYY(r_str_date);
                txt_prakaran_pash_date.setText(res_str_date);
            }
        } else {
            txt_prakaran_pash_date.setText(criminalDetails.getPrakaranPashDate1());
        }
        txt_residence_police_station.setText(criminalDetails.getResidencePS());
        txt_residence_district.setText(criminalDetails.getResidenceDistrict());
        // Any exception while reading or showing the card number is printed and that view keeps
        // its layout text; the checked-date block below still runs.
        try {
            if (!CommonFunction.checkStringValidity(criminalDetails.getAadharCardNo())) {
                txt_aadhar_card_no.setText(criminalDetails.getAadharCardNo());
            } else {
                txt_aadhar_card_no.setText("-");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The checked date is expected as "dd/MM/yyyy", optionally followed by a space and a time,
        // and only the part before the first space is parsed. For example, "15/03/2021 10:30:00"
        // gives "15/03/2021", shown as "15-Mar-2021".
        if (!CommonFunction.checkStringValidity(criminalDetails.getCheckedDate())) {
            String created_date = "" + criminalDetails.getCheckedDate();
            Log.e("created_date", "" + created_date);
            String[] splitStr = created_date.split(" ");
            Log.e("splitStr", "" + splitStr[0]);
            // Both formatters use the device's default locale, so the month abbreviation follows
            // it. SimpleDateFormat is lenient by default, so "32/01/2021" rolls over to
            // 01-Feb-2021 rather than failing.
            SimpleDateFormat dt1 = new SimpleDateFormat("dd/MM/yyyy");

            SimpleDateFormat targetfrmt2 = new SimpleDateFormat("dd-MMM-yyyy");
            String str = "";
            try {
                str = targetfrmt2.format(dt1.parse(splitStr[0]));
            } catch (ParseException e) {

            }
            // If parsing failed, str is still empty, so the view is blanked rather than showing
            // the raw checked date.
            txt_updated_checked_date.setText(str);

        } else {
            txt_updated_checked_date.setText("-");

        }

    }




    /**
     * Makes the toolbar the action bar, titled "Notification" in white with a back icon. Tapping
     * the icon calls onBackPressed, which this class does not override, so the default back
     * behaviour applies.
     */
    private void setToolbar() {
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
}
