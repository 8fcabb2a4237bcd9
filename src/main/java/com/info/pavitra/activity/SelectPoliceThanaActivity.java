/*
 * Builds a search form for criminal records and passes the chosen filters to CriminalActivity. On
 * creation it loads the city's police stations through a SOAP call on a background AsyncTask;
 * booth, modus operandi and preventive action lists are fetched the same way, but only when their
 * fields are tapped. Each of the four tasks runs a CallApiFor... method off the main thread, then
 * on the main thread checks the reply text for "True" (booth and preventive action also check for
 * "False") before handing it to a parse... method. Apart from the police station one, each parse
 * method fills a DTO list, builds a display list and opens a picker dialog whose choice writes
 * text into a form field and an id into a field of this activity. All four tasks share one lazily
 * created ProgressDialog, and the search button reads the fields, joins first and last names, and
 * starts the result screen.
 */
package com.info.pavitra.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.info.pavitra.R;
import com.info.pavitra.commonFunction.CommonFunction;
import com.info.pavitra.commonFunction.ParameterUtils;
import com.info.pavitra.commonFunction.SharedPreferencesUtility;
import com.info.pavitra.commonFunction.UrlUtil;
import com.info.pavitra.dto.BoothDto;
import com.info.pavitra.dto.CrimeDto;
import com.info.pavitra.dto.PoliceStationDto;
import com.info.pavitra.dto.PreventiveActionDto;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Implements View.OnClickListener so that every tappable field and the search button send their
 * clicks to the one onClick switch, keyed by view id.
 */
public class SelectPoliceThanaActivity extends AppCompatActivity implements View.OnClickListener {
    TextView txt_ti_name;
    TextView txt_thana;
    /**
     * Replaced by parsePoliceStationResponse; element i matches row i + 1 of the station picker,
     * because row 0 is "All".
     */
    List<PoliceStationDto.PoliceStation> policeStationList = new ArrayList<>();
    /**
     * Element i matches row i + 1 of booth_NameStringList, since setBoothList puts "All" at row 0.
     */
    List<BoothDto.Booth> boothList = new ArrayList<>();
    ArrayList<String> booth_NameStringList = new ArrayList<>();
    /**
     * parsePreventiveActionResponse appends to this list rather than replacing it, so onClick
     * clears it before each fetch; otherwise repeated taps would duplicate the entries.
     */
    List<PreventiveActionDto.PreventiveAction> preventiveActionList = new ArrayList<>();
    ArrayList<String> preventiveActionStringList = new ArrayList<>();
    /**
     * Replaced on each successful modus operandi reply; element i backs row i + 1 of
     * crime_NameStringList.
     */
    List<CrimeDto.ModusOperandi> crimeList = new ArrayList<>();
    ArrayList<String> crime_NameStringList = new ArrayList<>();
    /**
     * Shared by all four AsyncTasks: the first task to run creates it, and later tasks reuse and
     * re-show the same instance.
     */
    private ProgressDialog pd;
    /**
     * Row last picked in the station dialog, where 0 means "All".
     */
    private int pos;
    /**
     * policeStation_Id starts at "0", and picking "All" also sets "0"; the search button runs it
     * through Integer.parseInt, so it must stay a numeric string. booth_Id stays empty until a
     * booth row is picked.
     */
    private String policeStation_Id = "0", booth_Id = "";
    private String Modus_operandi_Id = "0";
    /**
     * Row last picked in the modus operandi dialog, where 0 means "All".
     */
    private int posCrime;
    /**
     * Loaded from shared preferences in onCreate before init uses them to fill the header labels.
     */
    String fname = "", lname = "", PoliceStation = "", PoliceStationId = "";

    EditText edt_criminal_name, edt_criminal_last_name, edt_urf_name, edt_urf_last_Name, edt_father_name;
    EditText edt_father_last_Name, edt_aadhar_no, edt_mobile_no;
    EditText edt_preventive_start_from_date, edt_preventive_start_to_date, edt_preventive_end_from_date, edt_preventive_end_to_date, edt_bound_over_date;
    /**
     * Bound-over date as month/day/year, written by calanderBound while the field shows
     * day-month-year.
     */
    String str_edt_bound_over_date = "";
    EditText edt_Prevantive_action;
    EditText edt_poloce_thana, edt_booth, edt_crime, edt_criminal_record, edt_modus_operandi;
    EditText txt_vidhan_sabha_kramank_number, txt_booth_number, txt_booth_type;
    /**
     * The four preventive date strings use the same month/day/year form as the bound-over date,
     * and their fields show day-month-year.
     */
    String str_preventive_start_from_date = "", str_preventive_start_to_date = "";
    String str_preventive_end_from_date = "", str_preventive_end_to_date = "";
    Button btn_search;
    /**
     * spinnerDialog is reassigned by the booth, modus operandi, preventive action and police
     * station pickers, and each item listener dismisses whatever dialog the field holds when the
     * row is tapped.
     */
    Dialog spinnerDialog, spinner_criminalRecordDialog;
    /**
     * Set to today's date by datePicker right before its dialog opens, so the picker starts on the
     * current day.
     */
    int mYear1, mMonth1, mDay1;
    /**
     * Rows of the criminal record picker; row 0, "All", is turned into an empty string when the
     * search starts.
     */
    private final String[] sections = {"All", "1-3 अपराध", "4-5 अपराध", " 6-10 अपराध", " 11-15 अपराध", "15 से ऊपर अपराध"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aa);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Resets the stored CRIMINAL_ID to "0" every time this screen is created.
        SharedPreferencesUtility.setSharedPreference(SelectPoliceThanaActivity.this, SharedPreferencesUtility.CRIMINAL_ID, "0");
        fname = SharedPreferencesUtility.getSharedPreference(SelectPoliceThanaActivity.this, SharedPreferencesUtility.fname);
        lname = SharedPreferencesUtility.getSharedPreference(SelectPoliceThanaActivity.this, SharedPreferencesUtility.lname);
        PoliceStation = SharedPreferencesUtility.getSharedPreference(SelectPoliceThanaActivity.this, SharedPreferencesUtility.PoliceStation);

        // Station id saved at login, read here into PoliceStationId.
        PoliceStationId = SharedPreferencesUtility.getSharedPreference(SelectPoliceThanaActivity.this, SharedPreferencesUtility.PoliceStationIdLOGIN);

        // Views are bound before the station fetch starts. The list only arrives later, so tapping
        // the station field before the reply shows just the "All" row.
        setToolbar();
        init();
        // The station list is loaded only when the device is online; if not, an alert is shown and
        // policeStationList stays empty.
        if (CommonFunction.haveInternet(SelectPoliceThanaActivity.this)) {
            // The stored CityId is the task's single argument and becomes the CityId SOAP
            // parameter.
            new GetPoliceStationServiceAsynTask().execute(SharedPreferencesUtility.getSharedPreference(SelectPoliceThanaActivity.this, SharedPreferencesUtility.CityId));
        } else {
            CommonFunction.AlertBox("Please check internet connection", SelectPoliceThanaActivity.this);
        }
    }

    /**
     * Binds the form's views and registers this activity as click listener for every field that
     * opens a picker, plus the search button.
     */
    private void init() {
        txt_ti_name = findViewById(R.id.txt_ti_name);
        txt_thana = findViewById(R.id.txt_thana);
        edt_criminal_record = findViewById(R.id.edt_criminal_record);
        edt_criminal_record.setOnClickListener(this);

        // The officer's full name is written into this label, but the label is then hidden.
        txt_ti_name.setText(fname + " " + lname);
        txt_ti_name.setVisibility(View.GONE);
        // A "cityadmin" role (compared ignoring case) gets an empty station label; any other role
        // sees the station name saved at login.
        if (SharedPreferencesUtility.getSharedPreference(SelectPoliceThanaActivity.this, SharedPreferencesUtility.role).equalsIgnoreCase("cityadmin"))
            txt_thana.setText("");
        else
            txt_thana.setText(PoliceStation);

        edt_bound_over_date = findViewById(R.id.edt_bound_over_date);
        edt_bound_over_date.setOnClickListener(this);


        edt_modus_operandi = findViewById(R.id.edt_modus_operandi);
        edt_modus_operandi.setOnClickListener(this);

        edt_criminal_name = findViewById(R.id.edt_criminal_name);
        edt_criminal_last_name = findViewById(R.id.edt_criminal_last_name);

        edt_urf_name = findViewById(R.id.edt_urf_name);
        edt_urf_last_Name = findViewById(R.id.edt_urf_last_Name);

        edt_father_name = findViewById(R.id.edt_father_name);
        edt_father_last_Name = findViewById(R.id.edt_father_last_Name);

        edt_aadhar_no = findViewById(R.id.edt_aadhar_no);
        edt_mobile_no = findViewById(R.id.edt_mobile_no);
        edt_aadhar_no = findViewById(R.id.edt_aadhar_no);

        edt_preventive_start_from_date = findViewById(R.id.edt_preventive_start_from_date);
        edt_preventive_start_to_date = findViewById(R.id.edt_preventive_start_to_date);
        edt_preventive_end_from_date = findViewById(R.id.edt_preventive_end_from_date);
        edt_preventive_end_to_date = findViewById(R.id.edt_preventive_end_to_date);

        // The date fields open pickers when tapped; the soft keyboard is kept hidden by the input
        // mode set in onCreate.
        edt_preventive_start_from_date.setOnClickListener(this);
        edt_preventive_start_to_date.setOnClickListener(this);
        edt_preventive_end_from_date.setOnClickListener(this);
        edt_preventive_end_to_date.setOnClickListener(this);

        edt_poloce_thana = findViewById(R.id.edt_poloce_thana);
        edt_crime = findViewById(R.id.edt_crime);
        edt_Prevantive_action = findViewById(R.id.edt_Prevantive_action);
        edt_booth = findViewById(R.id.edt_booth);
        btn_search = findViewById(R.id.btn_search);
        txt_vidhan_sabha_kramank_number = findViewById(R.id.txt_vidhan_sabha_kramank_number);
        txt_booth_number = findViewById(R.id.txt_booth_number);
        txt_booth_type = findViewById(R.id.txt_booth_type);
        btn_search.setOnClickListener(this);
        edt_poloce_thana.setOnClickListener(this);
        edt_booth.setOnClickListener(this);
        edt_crime.setOnClickListener(this);
        edt_Prevantive_action.setOnClickListener(this);
    }

    /**
     * Sets up the toolbar as the action bar. Its navigation arrow calls onBackPressed, which here
     * leads to the launcher.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Bhopal Police");
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.ic_more_vert_black_24dp));
        toolbar.setNavigationIcon(R.drawable.back_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Acts only when the "Result" field equals "True" (ignoring case). Gson then maps the whole
     * object to PoliceStationDto and replaces policeStationList. Any other result, or a parse
     * exception (which is printed), leaves the previous list as it was.
     */
    public void parsePoliceStationResponse(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String isSucess = jsonObject.getString("Result");
            if (isSucess.equalsIgnoreCase("True")) {
                PoliceStationDto policStationDto = new Gson().fromJson(jsonObject.toString(), PoliceStationDto.class);
                policeStationList = policStationDto.getPoliceStation();
            } else if (isSucess.equalsIgnoreCase("False")) {
            } else if (isSucess.equalsIgnoreCase("No Record Found")) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocking SOAP 1.1 call with one CityId property, so it must run off the main thread; it is
     * called from doInBackground. dotNet = true makes ksoap2 encode the request in the form .NET
     * web services expect, and the reply is read as a SoapPrimitive whose text is JSON.
     */
    public String CallApiForPoliceStationData(String strCityId) {
        SoapObject request = new SoapObject(UrlUtil.NAMESPACE, UrlUtil.METHOD_NAME_GET_POLICE_STATION);

        //Pass parameters
        PropertyInfo pi = new PropertyInfo();
        pi.setName(ParameterUtils.CityId);
        pi.setValue(strCityId);
        request.addProperty(pi);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(UrlUtil.URL);
        try {
            androidHttpTransport.call(UrlUtil.SOAP_ACTION_GET_POLICE_STATION, envelope);
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            String res = response.toString();
            Log.e("Response POLICE_STATION", res + "---");
            return res;
        } catch (IOException io) {
            Log.e("IOException", io.toString());
        } catch (XmlPullParserException xp) {
            Log.e("Exception", xp.toString());
        }
        // Returned after an IOException or XmlPullParserException. The text contains neither
        // "True" nor "False", so every task that gets it only dismisses the progress dialog.
        return "{\"Result\":\"No Record Found\"[{\"Result\":\"No Record Found\"}]}";
    }

    @Override
    public void onClick(View view) {

        // Routes each registered view to its action by view id.
        switch (view.getId()) {
            case R.id.btn_search:
                // Gives 0 when no station was picked or "All" was picked, because policeStation_Id
                // is "0" in both cases.
                int str_ps_id = Integer.parseInt(policeStation_Id);

                String str_Prevantive_action = edt_Prevantive_action.getText().toString().trim();
                String str_criminal_record = edt_criminal_record.getText().toString().trim();
                // Picking "All" in the criminal record dialog sends an empty CriminalRecord; any
                // other label is sent as its trimmed text.
                if (str_criminal_record.equalsIgnoreCase("All")) {
                    str_criminal_record = "";
                } else {
                    str_criminal_record = edt_criminal_record.getText().toString().trim();
                }

                // criminal name
                String criminal_name = edt_criminal_name.getText().toString().trim();
                String str_criminal_last_name = edt_criminal_last_name.getText().toString().trim();
                String str_full_criminal_name = "";
                // Joins the name parts with one space only when a last name is present. For
                // example, "X" and "Y" give "X Y", while "X" and "" give "X" with no trailing
                // space.
                if (!str_criminal_last_name.equalsIgnoreCase("")) {
                    str_full_criminal_name = criminal_name + " " + str_criminal_last_name;
                } else {
                    str_full_criminal_name = criminal_name + str_criminal_last_name;
                }

                String str_urf_name, str_urf_last_name, str_full_urf_name = "";
                str_urf_name = edt_urf_name.getText().toString().trim();
                str_urf_last_name = edt_urf_last_Name.getText().toString().trim();
                if (!str_urf_last_name.equalsIgnoreCase("")) {
                    str_full_urf_name = str_urf_name + " " + str_urf_last_name;
                } else {
                    // The full name starts empty, so += here gives just the first name. The father
                    // name below follows the same rule.
                    str_full_urf_name += str_urf_name;
                }

                String str_father_name, str_father_last_Name, str_full_father_name = "";
                str_father_name = edt_father_name.getText().toString().trim();
                str_father_last_Name = edt_father_last_Name.getText().toString().trim();
                if (!str_father_last_Name.equalsIgnoreCase("")) {
                    str_full_father_name = str_father_name + " " + str_father_last_Name;
                } else {
                    str_full_father_name += str_father_name;
                }
                // Sends the station id as an int extra, the three joined names, the preventive
                // action text and the criminal record text as strings, and PageRowCount as the
                // string "1".
                Intent i1 = new Intent(SelectPoliceThanaActivity.this, CriminalActivity.class);
                i1.putExtra("PoliceStationId", str_ps_id);
                i1.putExtra("CriminalName", str_full_criminal_name);
                i1.putExtra("CriminalNickName", str_full_urf_name);
                i1.putExtra("CriminalFatherName", str_full_father_name);
                i1.putExtra("PreventiveAction", str_Prevantive_action);
                i1.putExtra("CriminalRecord", str_criminal_record);
                i1.putExtra("PageRowCount", "1");
                startActivity(i1);
                break;
            case R.id.edt_poloce_thana:
                ShowPoliceStationDailog("Select Police Station");
                break;
            // The "from" date fields go through calander, which caps the pick at the current time.
            // The "to" date fields go through datePicker, which sets no limit.
            case R.id.edt_preventive_start_from_date:
                calander("1");
                break;
            case R.id.edt_preventive_start_to_date:
                datePicker("1");
                break;
            case R.id.edt_preventive_end_from_date:
                calander("2");
                break;
            case R.id.edt_bound_over_date:
                calanderBound("1");
                break;
            case R.id.edt_preventive_end_to_date:
                datePicker("2");
                break;
            // Every tap refetches the modus operandi list, clearing both lists first so the new
            // reply doesn't mix with the old one.
            case R.id.edt_crime:

                if (CommonFunction.haveInternet(SelectPoliceThanaActivity.this)) {
                    crime_NameStringList.clear();
                    crimeList.clear();
                    new CrimeServiceAsynTask().execute();
                } else {

                    Toast.makeText(SelectPoliceThanaActivity.this, "Please Check Internet Connection!", Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.edt_booth:
                // A booth fetch needs a station name in the field. If "All" was picked,
                // policeStation_Id is "0" and that is what the booth request sends.
                if (edt_poloce_thana.getText().toString().equalsIgnoreCase("")) {
                    CommonFunction.AlertBox("Please Select Police Thana First!", SelectPoliceThanaActivity.this);
                } else {
                    if (CommonFunction.haveInternet(SelectPoliceThanaActivity.this)) {
                        boothList.clear();
                        booth_NameStringList.clear();
                        new BoothServiceAsynTask().execute(policeStation_Id);
                    } else {
                        Toast.makeText(SelectPoliceThanaActivity.this, "Please Check Internet Connection!", Toast.LENGTH_LONG).show();
                    }
                }
                break;

            case R.id.edt_Prevantive_action:
                if (CommonFunction.haveInternet(SelectPoliceThanaActivity.this)) {
                    preventiveActionList.clear();
                    preventiveActionStringList.clear();
                    // The preventive action list is requested with "0" as the station id, whatever
                    // station was picked. When offline this branch does nothing and shows no
                    // message.
                    new PreventiveActionAsynTask().execute("0");
                }
                break;

            case R.id.edt_criminal_record:
                showCriminalRecordDialog("Select Criminal Record");
                break;

            // Starts the same fetch as edt_crime, but without the connectivity check.
            case R.id.edt_modus_operandi:
                crime_NameStringList.clear();
                crimeList.clear();
                new CrimeServiceAsynTask().execute();
                break;
        }
    }

    /**
     * Builds a new dialog on each call from the fixed sections array. A tapped row writes a fixed
     * label into edt_criminal_record; no id is stored.
     */
    private void showCriminalRecordDialog(String choice) {
        spinner_criminalRecordDialog = new Dialog(SelectPoliceThanaActivity.this);
        spinner_criminalRecordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        spinner_criminalRecordDialog.setContentView(R.layout.spinercustom);
        spinner_criminalRecordDialog.show();
        ListView lst = spinner_criminalRecordDialog.findViewById(R.id.spinneritemlist);
        TextView txtdialogtitle = spinner_criminalRecordDialog.findViewById(R.id.txtdialogtitle);
        txtdialogtitle.setText(choice);

        lst.setAdapter(new ArrayAdapter<String>(SelectPoliceThanaActivity.this, R.layout.spinner_style, sections));
        lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                spinner_criminalRecordDialog.dismiss();
                // Rows 0 to 5 are mapped one by one to the labels written into the field.
                switch (position) {
                    case 0:
                        edt_criminal_record.setText("All");
                        break;

                    case 1:
                        edt_criminal_record.setText("1-3 अपराध");
                        break;

                    case 2:
                        edt_criminal_record.setText("4-5 अपराध");
                        break;

                    case 3:
                        edt_criminal_record.setText("6-10 अपराध");
                        break;

                    case 4:
                        edt_criminal_record.setText("11-15 अपराध");
                        break;

                    case 5:
                        edt_criminal_record.setText("15 से ऊपर अपराध");
                        break;

                }

            }
        });
    }

    /**
     * Opens a date picker at today's date. id "1" fills the preventive start "to" date, and any
     * other id fills the end "to" date.
     */
    private void datePicker(final String id) {
        final Calendar c = Calendar.getInstance();
        mYear1 = c.get(Calendar.YEAR); // current year
        mMonth1 = c.get(Calendar.MONTH); // current month
        mDay1 = c.get(Calendar.DAY_OF_MONTH); // current day

        // date picker dialog
        final DatePickerDialog datePickerDialog = new DatePickerDialog(SelectPoliceThanaActivity.this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // set day of month , month and year value in the edit text
                        if (id.equalsIgnoreCase("1")) {
                            // monthOfYear is zero-based, hence the + 1. For example, monthOfYear 2
                            // and dayOfMonth 5 store "3/5/" plus the year and show "5-3-" plus the
                            // year.
                            str_preventive_start_to_date = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                            Log.e("prevntive_start_to_date", str_preventive_start_to_date);
                            edt_preventive_start_to_date.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                        } else {
                            str_preventive_end_to_date = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                            Log.e("prevntive_end_to_date", str_preventive_end_to_date);
                            edt_preventive_end_to_date.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                        }

                    }
                }, mYear1, mMonth1, mDay1);
        datePickerDialog.show();
    }

    /**
     * Opens a date picker at today's date for the bound-over field. Its only caller passes "1",
     * which stores month/day/year and shows day-month-year.
     */
    private void calanderBound(final String value) {
        int year;
        int month;
        int day;
        final Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        final DatePickerDialog dialog = new DatePickerDialog(SelectPoliceThanaActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (value.equalsIgnoreCase("1")) {
                    str_edt_bound_over_date = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                    Log.e("bound_over_date", str_edt_bound_over_date);
                    edt_bound_over_date.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);

                } else if (value.equalsIgnoreCase("2")) {

                }


            } // months are 0 based in java
        }, year, month, day);
        dialog.show();
    }

    /**
     * value "1" fills the preventive start "from" date and "2" fills the end "from" date, using
     * the same month/day/year storage and day-month-year display as the other pickers.
     */
    private void calander(final String value) {
        int year;
        int month;
        int day;
        final Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        final DatePickerDialog dialog = new DatePickerDialog(SelectPoliceThanaActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (value.equalsIgnoreCase("1")) {
                    str_preventive_start_from_date = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                    Log.e("prevtie_start_from_date", str_preventive_start_from_date);
                    edt_preventive_start_from_date.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);

                } else if (value.equalsIgnoreCase("2")) {
                    str_preventive_end_from_date = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                    Log.e("pve_end_from_date", str_preventive_end_from_date);
                    edt_preventive_end_from_date.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                }


            }  // months are 0 based in java
        }, year, month, day);
        dialog.show();
        // The maximum is set after show(); it still limits the open picker, so future days can't
        // be chosen.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }


    /**
     * Holds the message of the last failed check in checkValidation.
     */
    String msg = "";

    /**
     * Checks station, booth and crime in that order, and stops at the first field that is empty
     * after trimming: it focuses that field, shows the error on it and returns false. It returns
     * true only when all three have text.
     */
    private boolean checkValidation() {

        boolean result = true;
        if (edt_poloce_thana.getText().toString().trim().equalsIgnoreCase("")) {
            result = false;
            msg = "Police thana Required !";
            edt_poloce_thana.requestFocus();
            edt_poloce_thana.setError(msg);
            return result;
        } else if (edt_booth.getText().toString().trim().equalsIgnoreCase("")) {
            result = false;
            msg = "Booth Required";
            edt_booth.requestFocus();
            edt_booth.setError(msg);
            return result;

        } else if (edt_crime.getText().toString().trim().equalsIgnoreCase("")) {
            result = false;
            msg = "crime Required";
            edt_crime.requestFocus();
            edt_crime.setError(msg);
            return result;
        }

        return result;
    }

    /**
     * On a "True" result it replaces crimeList through Gson, rebuilds the display names and opens
     * the picker. Other results or exceptions leave the form unchanged and show no message.
     */
    public void parseCrimeResponse(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String isSucess = jsonObject.getString("Result");
            if (isSucess.equalsIgnoreCase("True")) {
                CrimeDto crimeDto = new Gson().fromJson(jsonObject.toString(), CrimeDto.class);
                crimeList = crimeDto.getModusOperandi();
                setCrimeList();
                showCrimeDialog("Select Modus Operandi");
            } else if (isSucess.equalsIgnoreCase("False")) {

            } else if (isSucess.equalsIgnoreCase("No Record Found")) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the rebuilt field: "All" at row 0, then one modus operandi name per crimeList entry
     * in the same order, which is what the position - 1 lookup in showCrimeDialog relies on.
     */
    public ArrayList<String> setCrimeList() {
        crime_NameStringList.clear();
        crime_NameStringList = new ArrayList<String>();
        crime_NameStringList.add("All");

        for (int i = 0; i < crimeList.size(); i++) {
            crime_NameStringList.add(crimeList.get(i).getModusOperandiName());
        }
        return crime_NameStringList;
    }


    /**
     * The picked name is written into edt_modus_operandi even when the fetch started from
     * edt_crime. Row 0 gives id "0", and row n takes the MO id of crimeList entry n - 1.
     */
    public void showCrimeDialog(String choice) {

        spinnerDialog = new Dialog(SelectPoliceThanaActivity.this);
        spinnerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        spinnerDialog.setContentView(R.layout.spinercustom);
        ListView lst = spinnerDialog.findViewById(R.id.spinneritemlist);
        TextView txtdialogtitle = spinnerDialog.findViewById(R.id.txtdialogtitle);
        txtdialogtitle.setText(choice);
        Log.e("div  showStateDialog", "" + crime_NameStringList.size());
        lst.setAdapter(new ArrayAdapter<String>(SelectPoliceThanaActivity.this, R.layout.spinner_style, crime_NameStringList));
        spinnerDialog.show();
        lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                spinnerDialog.dismiss();

                Log.e("position crime", "" + position);
                if (position == 0) {
                    Modus_operandi_Id = "0";
                } else {
                    // For example, row 3 reads crimeList.get(2). This only lines up because
                    // setCrimeList put "All" first.
                    Modus_operandi_Id = String.valueOf(crimeList.get(position - 1).getMOId());
                }

                posCrime = position;

                edt_modus_operandi.setText(crime_NameStringList.get(position));
                Log.e("crime name on edittext", crime_NameStringList.get(position));
                Log.e(" crime id on edittext", "" + Modus_operandi_Id);

            }
        });
    }

    /**
     * Same SOAP pattern as the station call, but the request carries no parameters; it also
     * returns the same "No Record Found" text on I/O or XML parse errors.
     */
    public String CallApiForCrimeData() {
        SoapObject request = new SoapObject(UrlUtil.NAMESPACE, UrlUtil.METHOD_NAME_GET_MODUS_OPERANDI);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(UrlUtil.URL);
        try {
            androidHttpTransport.call(UrlUtil.SOAP_ACTION_GET_MODUS_OPERANDI, envelope);
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            String res = response.toString();
            Log.e("Response MODUS_OPERANDI", res + "---");
            return res;
        } catch (IOException io) {
            Log.e("IOException", io.toString());
        } catch (XmlPullParserException xp) {
            Log.e("Exception", xp.toString());
        }
        return "{\"Result\":\"No Record Found\"[{\"Result\":\"No Record Found\"}]}";
    }


    /**
     * "True" replaces boothList and shows its booth numbers under "All". "False" shows a picker
     * with only "All", so a booth can still be chosen and booth_Id becomes "0". Exceptions are
     * printed and nothing is shown.
     */
    public void parseBoothResponse(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String isSucess = jsonObject.getString("Result");
            if (isSucess.equalsIgnoreCase("True")) {
                BoothDto boothDto = new Gson().fromJson(jsonObject.toString(), BoothDto.class);
                boothList = boothDto.getBooth();
                setBoothList();
                showBoothDialog("Select Booth");
            } else if (isSucess.equalsIgnoreCase("False")) {
                booth_NameStringList.clear();
                booth_NameStringList = new ArrayList<String>();
                booth_NameStringList.add("All");

                showBoothDialog("Select Booth");
            } else if (isSucess.equalsIgnoreCase("No Record Found")) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the "PreventiveAction" array by hand instead of through Gson. Each element's
     * "PreventiveAction" string becomes a new DTO that holds only that name, and the DTO is
     * appended to preventiveActionList.
     */
    public void parsePreventiveActionResponse(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String isSucess = jsonObject.getString("Result");
            if (isSucess.equalsIgnoreCase("True")) {
                JSONArray jsonArray = jsonObject.getJSONArray("PreventiveAction");
                for (int i = 0; i < jsonArray.length(); i++) {
                    String str_PreventiveActionNames = jsonArray.getJSONObject(i).getString("PreventiveAction");
                    PreventiveActionDto.PreventiveAction preventiveAction = new PreventiveActionDto.PreventiveAction();
                    preventiveAction.setPreventiveAction(str_PreventiveActionNames);
                    preventiveActionList.add(preventiveAction);
                }
                Log.e("preventiveActionList", "" + preventiveActionList.size());
                setPreventiveList();
                showPreventiveActionDialog("Select Preventive Acion");
            } else if (isSucess.equalsIgnoreCase("False")) {
                // On "False" the picker shows only "All", which is then sent as the preventive
                // action text if picked.
                preventiveActionStringList.clear();
                preventiveActionStringList = new ArrayList<String>();
                preventiveActionStringList.add("All");
                showPreventiveActionDialog("Select Preventive Acion");
            } else if (isSucess.equalsIgnoreCase("No Record Found")) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the booth and modus operandi lists, "All" goes last here. Rows map straight to the
     * texts written into the field, so no index offset is used.
     */
    public ArrayList<String> setPreventiveList() {
        preventiveActionStringList.clear();
        preventiveActionStringList = new ArrayList<String>();
        for (int i = 0; i < preventiveActionList.size(); i++) {
            preventiveActionStringList.add(preventiveActionList.get(i).getPreventiveAction());
        }
        preventiveActionStringList.add("All");
        return preventiveActionStringList;
    }

    /**
     * The tapped row's text goes into edt_Prevantive_action and becomes the PreventiveAction extra
     * of the search; no id is kept.
     */
    public void showPreventiveActionDialog(String choice) {
        spinnerDialog = new Dialog(SelectPoliceThanaActivity.this);
        spinnerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        spinnerDialog.setContentView(R.layout.spinercustom);
        ListView lst = spinnerDialog.findViewById(R.id.spinneritemlist);
        TextView txtdialogtitle = spinnerDialog.findViewById(R.id.txtdialogtitle);
        txtdialogtitle.setText(choice);
        Log.e("div  showStateDialog", "" + preventiveActionStringList.size());
        lst.setAdapter(new ArrayAdapter<String>(SelectPoliceThanaActivity.this, R.layout.spinner_style, preventiveActionStringList));
        spinnerDialog.show();
        lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                spinnerDialog.dismiss();

                edt_Prevantive_action.setText(preventiveActionStringList.get(position));
                Log.e("Preventive Action name ", preventiveActionStringList.get(position));

            }
        });
    }

    /**
     * Row 0 is "All", then one booth number per boothList entry in the same order, matching the
     * position - 1 lookup in showBoothDialog.
     */
    public ArrayList<String> setBoothList() {
        booth_NameStringList.clear();
        booth_NameStringList = new ArrayList<String>();
        booth_NameStringList.add("All");

        for (int i = 0; i < boothList.size(); i++) {
            booth_NameStringList.add(boothList.get(i).getBoothNo());
        }
        return booth_NameStringList;
    }

    /**
     * Row 0 gives booth_Id "0"; row n takes the booth id of boothList entry n - 1, and the row
     * text is shown in edt_booth.
     */
    public void showBoothDialog(String choice) {
        spinnerDialog = new Dialog(SelectPoliceThanaActivity.this);
        spinnerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        spinnerDialog.setContentView(R.layout.spinercustom);
        ListView lst = spinnerDialog.findViewById(R.id.spinneritemlist);
        TextView txtdialogtitle = spinnerDialog.findViewById(R.id.txtdialogtitle);
        txtdialogtitle.setText(choice);
        Log.e("div  showStateDialog", "" + booth_NameStringList.size());
        lst.setAdapter(new ArrayAdapter<String>(SelectPoliceThanaActivity.this, R.layout.spinner_style, booth_NameStringList));
        spinnerDialog.show();
        lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                spinnerDialog.dismiss();

                edt_booth.setText(booth_NameStringList.get(position));

                if (position == 0) {
                    booth_Id = "0";
                } else {
                    booth_Id = String.valueOf(boothList.get(position - 1).getBoothId());
                }

                Log.e("booth name on edittext", booth_NameStringList.get(position));
                Log.e(" booth_Id on edittext", "" + booth_Id);
            }
        });
    }


    /**
     * Sends the picked station id as the PoliceStationId property; otherwise it is the same call
     * and fallback as the other SOAP methods.
     */
    public String CallApiForBoothData(String str_policeStationId) {
        SoapObject request = new SoapObject(UrlUtil.NAMESPACE, UrlUtil.METHOD_NAME_GET_BOOTH);

        //Pass parameters
        PropertyInfo pi = new PropertyInfo();
        pi.setName(ParameterUtils.PoliceStationId);
        pi.setValue(str_policeStationId);
        request.addProperty(pi);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(UrlUtil.URL);
        try {
            androidHttpTransport.call(UrlUtil.SOAP_ACTION_GET_BOOTH, envelope);
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            String res = response.toString();
            Log.e("Response booth", res + "---");
            return res;
        } catch (IOException io) {
            Log.e("IOException", io.toString());
        } catch (XmlPullParserException xp) {
            Log.e("Exception", xp.toString());
        }
        return "{\"Result\":\"No Record Found\"[{\"Result\":\"No Record Found\"}]}";
    }

    /**
     * Uses the same PoliceStationId property name as the booth call; onClick always passes "0".
     */
    public String CallApiForPreventiveAction(String str_policeStationId) {
        SoapObject request = new SoapObject(UrlUtil.NAMESPACE, UrlUtil.METHOD_NAME_GET_PREVENTIVE_ACTION);

        //Pass parameters
        PropertyInfo pi = new PropertyInfo();
        pi.setName(ParameterUtils.PoliceStationId);
        pi.setValue(str_policeStationId);
        request.addProperty(pi);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(UrlUtil.URL);
        try {
            androidHttpTransport.call(UrlUtil.SOAP_ACTION_GET_PREVENTIVE_ACTION, envelope);
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            String res = response.toString();
            Log.e("Response booth", res + "---");
            return res;
        } catch (IOException io) {
            Log.e("IOException", io.toString());
        } catch (XmlPullParserException xp) {
            Log.e("Exception", xp.toString());
        }
        return "{\"Result\":\"No Record Found\"[{\"Result\":\"No Record Found\"}]}";
    }

    /**
     * Rebuilds the row list on each call from whatever policeStationList holds, with "All" first.
     * The list is final so the click listener can read it after this method returns.
     */
    private void ShowPoliceStationDailog(String choice) {
        Log.e("in dialog", "yesssss");
        spinnerDialog = new Dialog(SelectPoliceThanaActivity.this);
        spinnerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        spinnerDialog.setContentView(R.layout.spinercustom);
        spinnerDialog.show();
        ListView lst = spinnerDialog.findViewById(R.id.spinneritemlist);
        TextView txtdialogtitle = spinnerDialog.findViewById(R.id.txtdialogtitle);
        txtdialogtitle.setText(choice);

        final ArrayList<String> PoliceStationArrayList = new ArrayList<String>();
        PoliceStationArrayList.add("All");
        for (int i = 0; i < policeStationList.size(); i++) {
            PoliceStationArrayList.add(policeStationList.get(i).getPolicestation());
        }

        lst.setAdapter(new ArrayAdapter<String>(SelectPoliceThanaActivity.this, R.layout.spinner_style, PoliceStationArrayList));
        lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                spinnerDialog.dismiss();
                try {
                    if (position == 0) {
                        policeStation_Id = "0";
                    } else {
                        // Row n takes the id of policeStationList entry n - 1. Any exception here
                        // is caught and printed, and the dialog has already been dismissed by
                        // then.
                        policeStation_Id = String.valueOf(policeStationList.get(position - 1).getPolicestationid());
                    }

                    pos = position;
                    edt_poloce_thana.setText(PoliceStationArrayList.get(position));

                    Log.e("policeStation_Id on edittext", policeStation_Id + "..");
                    Log.e("policeStation name on edittext", PoliceStationArrayList.get(position) + "..");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fills the overflow menu from menu_main; returning true makes the menu appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Every case still reaches the super call, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                break;

            // Opens the DSR list and finishes this screen, so back will not return here.
            case R.id.dsr_criminal_list:
                startActivity(new Intent(SelectPoliceThanaActivity.this, CriminalDSRActivity.class));
                finish();
                break;

            // Opens the add-criminal screen on top of this one, which stays in the back stack.
            case R.id.item1:
                startActivity(new Intent(SelectPoliceThanaActivity.this, AddCriminalActivity.class));
                break;
            case R.id.item2:
                // LoginValue is reset to "0" before the login screen opens. The clear-task flags
                // empty the back stack, so back can't return to this screen.
                SharedPreferencesUtility.setSharedPreference(SelectPoliceThanaActivity.this, SharedPreferencesUtility.LoginValue, "0");
                Intent i = new Intent(SelectPoliceThanaActivity.this, LoginActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                break;

            case R.id.item3:

                // The current date is formatted as month/day/year in ASCII digits, the same order
                // the date pickers store, and is passed as the report's FromDate.
                String curent_date = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date()); // get current date

                Log.e("date", "" + curent_date);
                // ACTION_VIEW passes the report address with today's FromDate to whatever app
                // handles web links.
                Intent openBrowser = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://reports.example/BoundOverCriminalList.aspx?FromDate=" + curent_date));
                startActivity(openBrowser);
                break;
            case R.id.privacy_policy:
                // Opens the privacy page inside the app, passing the address and toolbar title as
                // extras.
                Intent webView = new Intent(this, WebViewActivity.class);
                webView.putExtra("link", "https://www.vendor.example/privacy-policy/");
                webView.putExtra("ToolBarTitle", "Privacy Policy");
                startActivity(webView);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * After the default back handling, this sends the user to the launcher's home screen instead
     * of a previous screen, then finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeIntent);
        finish();
    }

    /**
     * Expects exactly one argument, the city id. If it is missing, strings[0] throws in
     * doInBackground.
     */
    public class GetPoliceStationServiceAsynTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The ProgressDialog is created once, by whichever task runs first, and cannot be
            // cancelled, so the user waits for the reply before tapping again.
            if (pd == null) {
                pd = new ProgressDialog(SelectPoliceThanaActivity.this);
                pd.setMessage("Please wait...");
                pd.setIndeterminate(false);
                pd.setCancelable(false);
            }
            pd.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            String city_id = strings[0];
            Log.e("city_id......", city_id + "...");
            return CallApiForPoliceStationData(city_id);
        }

        @Override
        protected void onPostExecute(String res) {
            super.onPostExecute(res);
            Log.e("POLICE_STATION in post from server", res);
            // Only a reply whose text contains "True" is parsed, and parsePoliceStationResponse
            // then checks the Result field itself. Both branches dismiss the shared dialog.
            if (res.trim().contains("True")) {
                pd.dismiss();
                parsePoliceStationResponse(res);
            } else {
                pd.dismiss();
            }
        }

    }

    /**
     * Takes no arguments; both the crime field and the modus operandi field start it.
     */
    public class CrimeServiceAsynTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (pd == null) {
                pd = new ProgressDialog(SelectPoliceThanaActivity.this);
                pd.setMessage("Please wait...");
                pd.setIndeterminate(false);
                pd.setCancelable(false);
            }
            pd.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            return CallApiForCrimeData();
        }

        @Override
        protected void onPostExecute(String res) {
            super.onPostExecute(res);
            Log.e("MODUS_OPERANDI in post from server", res);
            // Only a reply containing "True" reaches parsing and opens the picker. A "False" or
            // fallback reply just dismisses the progress dialog, with no message.
            if (res.trim().contains("True")) {
                pd.dismiss();
                parseCrimeResponse(res);
            } else {
                pd.dismiss();
            }
        }

    }

    /**
     * Expects the station id string as its single argument.
     */
    public class BoothServiceAsynTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (pd == null) {
                pd = new ProgressDialog(SelectPoliceThanaActivity.this);
                pd.setMessage("Please wait...");
                pd.setIndeterminate(false);
                pd.setCancelable(false);
            }
            pd.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            String policeStationId = strings[0];
            Log.e("PoliceStationId......", policeStationId + "...");
            return CallApiForBoothData(policeStationId);
        }

        @Override
        protected void onPostExecute(String res) {
            super.onPostExecute(res);
            Log.e("booth in post from server", res);
            // "False" replies are parsed too, so the user still gets a picker with only "All". The
            // "True" check runs first.
            if (res.trim().contains("True")) {
                pd.dismiss();
                parseBoothResponse(res);
            } else if (res.trim().contains("False")) {
                pd.dismiss();
                parseBoothResponse(res);
            } else {
                pd.dismiss();
            }
        }

    }

    /**
     * Expects one station id argument; onClick passes "0".
     */
    public class PreventiveActionAsynTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (pd == null) {
                pd = new ProgressDialog(SelectPoliceThanaActivity.this);
                pd.setMessage("Please wait...");
                pd.setIndeterminate(false);
                pd.setCancelable(false);
            }
            pd.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            String policeStationId = strings[0];

            Log.e("PoliceStationId......", policeStationId + "...");
            return CallApiForPreventiveAction(policeStationId);
        }

        @Override
        protected void onPostExecute(String res) {
            super.onPostExecute(res);
            Log.e("preventive action response", res);
            if (res.trim().contains("True")) {
                pd.dismiss();
                parsePreventiveActionResponse(res);
            } else if (res.trim().contains("False")) {
                pd.dismiss();
                parsePreventiveActionResponse(res);
            } else {
                pd.dismiss();
            }
        }

    }
}
