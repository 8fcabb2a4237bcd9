/*
 * Drives one Android screen that creates a new criminal record or edits one passed in through the
 * intent, then saves it to a SOAP web service. onCreate calls init to bind the views, then setData
 * to pre-fill them when an existing record arrives. Pickers and dialogs write into string fields
 * that the save handler in onClick reads later. Police station, preventive action and modus
 * operandi lists are fetched on demand by AsyncTasks whose results open selection dialogs. A
 * chosen photo is cropped with UCrop and uploaded as a multipart file first, and only an "OK"
 * upload reply leads on to the JSON record save.
 */
package com.info.pavitra.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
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
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.info.pavitra.R;
import com.info.pavitra.commonFunction.CommonFunction;
import com.info.pavitra.commonFunction.CustomMultiPartEntity;
import com.info.pavitra.commonFunction.ParameterUtils;
import com.info.pavitra.commonFunction.SharedPreferencesUtility;
import com.info.pavitra.commonFunction.UrlUtil;
import com.info.pavitra.dto.CrimeDto;
import com.info.pavitra.dto.CriminalDetailDto;
import com.info.pavitra.dto.PoliceStationDto;
import com.info.pavitra.dto.PreventiveActionDto;
import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The activity is its own click listener. A single onClick tells the views apart by id, so any
 * view registered with setOnClickListener(this) needs a matching id check there.
 */
public class AddCriminalActivity extends AppCompatActivity implements View.OnClickListener {
    EditText edt_urf_name, edt_urf_last_Name, edt_father_last_Name, edt_father_name;
    EditText edt_criminal_record, edt_poloce_thana, edt_Crime_year, edt_criminal_name, edt_criminal_last_name;
    Button btn_search, btnCamera, btnGallery;
    EditText FirstNoticeDate, SecondNoticeDate, ThirdNoticeDate, FourthNoticeDate, FifthNoticeDate, FinalBoundOverPeriod;
    Dialog spinnerDialog, camera_dialog, spinner_criminalRecordDialog;
    /**
     * Starts empty. It is replaced only when a police station response reports "True", and onClick
     * fetches it only while it is still empty, so a loaded list is reused for the rest of the
     * activity's life.
     */
    List<PoliceStationDto.PoliceStation> policeStationList = new ArrayList<PoliceStationDto.PoliceStation>();
    Intent intent;
    private ProgressDialog pd;
    /**
     * An empty value means no station was picked and none came from the edited record. In that
     * case the save sends the station id stored at login.
     */
    private String policeStation_Id = "";
    /**
     * Set to the clicked row by both the police station and modus operandi pickers, so it holds
     * whichever of the two was picked last.
     */
    private int pos;
    /**
     * A progress dialog used only by the two save tasks. The list-loading tasks share pd instead,
     * so a save and a list load never show or dismiss each other's dialog.
     */
    ProgressDialog pd_;
    EditText edt_CriminalAge, edt_CriminalAddress, edt_Resident_police_station_district,
            edt_Resident_police_station, edt_kayami_date,MobileNo,BitNo,EmailAddress,ActionOnSection;
    EditText edt_Crime_no, edt_nayaylay_pesh_dinank, edt_nayaylay_prakran_kramank, edt_nayaylay_prakaran_varsh, edt_Prevantive_action;
    EditText edt_antrim_adesh_kramank, edt_antrim_adesh_date, antim_adesh_kramank, antim_adesh_dinak, edt_bound_over_date;
    EditText edt_modus_operandi;
    CircleImageView ImageViewProfile_edit_profile;

    /**
     * Each call to datePicker refills these with today's date, so every picker opens on the
     * current day rather than on the date already in the field.
     */
    int mYear1, mMonth1, mDay1;

    /**
     * Empty until a camera or gallery image is taken. On save, an empty value sends the JSON at
     * once, and any other value uploads the file under this name first.
     */
    String s_profileImagename = "";
    /**
     * These request codes tell camera results apart from gallery results in onActivityResult.
     * UCrop's own request code is checked separately in the same method.
     */
    public static final int REQUEST_GALLERY_ACTIVITY_CODE = 146,
            REQUEST_Camera_ACTIVITY_CODE = 147;
    /**
     * Set true once a picture is taken, selected or cropped. Set false only when handleCrop sees a
     * crop error.
     */
    boolean isImageAvailable = false;
    /**
     * imageName is generated fresh for each capture or gallery pick and names the file on disk.
     * FileUploadTask tests it for null before uploading.
     */
    String imageName, imagePATH;
    Uri imageUri;
    /**
     * Gets one entry for every image taken or picked, so it grows with each retry during a
     * session.
     */
    ArrayList<String> tempStoreImageName = new ArrayList<String>();
    /**
     * Labels for the criminal record dialog. Their order matches the switch in
     * showCriminalRecordDialog, but the text put into the field comes from that switch, so the
     * leading spaces on two of these labels never reach the field.
     */
    private final String[] sections = {"1-3 अपराध", "4-5 अपराध",
            " 6-10 अपराध", " 11-15 अपराध", "15 से ऊपर अपराध"};


    Uri resultUri;
    Bitmap bitmap;
    /**
     * Stays "0" until a modus operandi row is picked, and then holds that row's MOId as a string.
     */
    private String crime_Id = "0";
    List<PreventiveActionDto.PreventiveAction> preventiveActionList = new ArrayList<PreventiveActionDto.PreventiveAction>();
    /**
     * Display names built from preventiveActionList in the same order, so a row position in the
     * dialog indexes both lists.
     */
    ArrayList<String> preventiveActionStringList = new ArrayList<String>();
    List<CrimeDto.ModusOperandi> crimeList = new ArrayList<CrimeDto.ModusOperandi>();
    /**
     * Display names for crimeList in the same index order, filled by setCrimeList.
     */
    ArrayList<String> crime_NameStringList = new ArrayList<String>();

    /**
     * Used as the crop result's maximum width and height after 50 is subtracted.
     */
    int screen_width;

    /**
     * The crop input and output. The output always sits in the cache directory under the same name
     * as the input image.
     */
    Uri destinationUri, sourceUri;
    /**
     * Taken from the crop output's file name. Because the output was named after imageName, the
     * two names are equal.
     */
    String croppedImageName;
    /**
     * Working values for the save. The date fields are filled by datePicker or setData, and most
     * of the others are copied from views in onClick just before the request is built. Any field
     * that is never assigned is sent as "".
     */
    String str_KayamiDate = "",
            str_CrimeNo = "",
            str_CrimeYear = "",
            str_Section = "",
            str_CourtPashDate = "",
            str_RangeNo = "",
            str_RangeYear = "",
            str_PreventiveAction="",
            str_AntarimAadeshNo="",
            str_AntarimAadeshDate="",
            str_AntimAadeshNo="",
            str_AntimAadeshDate="",
            str_BoundOverEndDate = "",
            str_district="",
            str_aadhar_no="",
            str_ProfileImage = "",
            str_CriminalRecord="",
            str_CriminalId="",
            str_city_id="",
            str_police_station_id="",
            str_modus_operandi_id="",
            str_bit_no="",
            str_village_streetCode="",
            str_village_streetName="",
            str_criminal_name="",
            str_criminal_nick_name="",
            str_criminal_father_name="",
            str_criminal_cast="",
            str_criminal_age="",
            str_criminal_address="",
            str_Punishment="",
            str_BoothId="",
            str_mobile_no="",
            str_Prevantive_action="",
            str_crime_date="",
            str_crime_no="",
            str_Crime_type="",
            str_PreventiveActionDuration="",
            str_preventive_start_date="",
            str_preventive_end_date="",
            str_residence_police_station="",
            str_residence_police_station_district="",
            str_criminal_image="",
            str_aadhar_card_image="",
            str_preventive_action_start_date="",
            str_preventive_action_duration="",
            str_preventive_action_end_date="",
            str_crime_reason="",
            str_revenue_court_name="",
            str_prakaran_pash_date="",
            str_warrant_jari_date="",
            str_jail_dakhil_date="",
            str_criminal_history="",
            str_vidhan_sabha_kramank="",
            str_booth_no="",
            str_booth_type="",
            str_kayami_date = "",
            str_nayaylay_pesh_dinank = "",
            str_nayaylay_prakaran_dinank = "",
            str_antrim_adesh_date = "",
            str_antim_adesh_dinak = "",
            str_bound_over_date = "",
            str_Crime_year="",
            str_FirstNoticeDate="",
            str_SecondNoticeDate="",
            str_ThirdNoticeDate="",
            str_FourthNoticeDate="",
            str_FifthNoticeDate="",
            str_PoliceStationId="";

    /**
     * Non-null only when the intent carried a record under "BUNDLE", which means the screen is
     * editing that record.
     */
    CriminalDetailDto.CriminalDetail criminalDetails;
    /**
     * Built fresh on every save. FileUploadTask reads this same object after a successful upload,
     * so it has to be assigned before that task starts.
     */
    JSONObject jsonObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_criminal);
        // Keeps the soft keyboard hidden when the screen opens. Many of the fields are tap-to-pick
        // and do not take typing.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Has to run before setData, which writes into the views that init looks up. Without it
        // those views would still be null.
        init();

        intent=getIntent();
        try {
            // A missing intent or a missing "BUNDLE" extra means a new record, and the id "0" is
            // sent with the save.
            if(intent==null || intent.getSerializableExtra("BUNDLE")==null){
                str_CriminalId="0";
            }
            else {

                // The cast fails if "BUNDLE" holds another type. The catch below then only prints
                // the error, leaving str_CriminalId unset and the form empty.
                criminalDetails=(CriminalDetailDto.CriminalDetail)intent.getSerializableExtra("BUNDLE");
                Log.e("criminalDetails-----kapil here",criminalDetails.getCriminalFatherName());
                // Appending "" turns the id from the getter into a string. A null id would become
                // the text "null".
                str_CriminalId=criminalDetails.getCriminalId()+"";
                setData();
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        // Runs even when loading the record failed, because it sits outside the try block.
        setToolbar();
    }

    public void init() {
        edt_criminal_record = findViewById(R.id.edt_criminal_record);
        edt_criminal_record.setOnClickListener(this);
        edt_poloce_thana = findViewById(R.id.edt_poloce_thana);

        // Only the "cityadmin" role can open the police station picker. Every other role sees the
        // station name saved at login and gets no click listener, so that field cannot be changed.
        if (SharedPreferencesUtility.getSharedPreference(this,
                SharedPreferencesUtility.role).equalsIgnoreCase("cityadmin")) {
            edt_poloce_thana.setOnClickListener(this);
        } else {
            edt_poloce_thana
                    .setText(SharedPreferencesUtility
                            .getSharedPreference(
                                    this,
                                    SharedPreferencesUtility.PoliceStation));
        }
        edt_criminal_name = findViewById(R.id.edt_criminal_name);
        edt_criminal_last_name = findViewById(R.id.edt_criminal_last_name);
        edt_urf_name = findViewById(R.id.edt_urf_name);
        edt_urf_last_Name = findViewById(R.id.edt_urf_last_Name);
        edt_father_name = findViewById(R.id.edt_father_name);
        edt_father_last_Name = findViewById(R.id.edt_father_last_Name);
        edt_CriminalAge = findViewById(R.id.edt_CriminalAge);
        edt_CriminalAddress = findViewById(R.id.edt_CriminalAddress);
        edt_Resident_police_station_district = findViewById(R.id.edt_Resident_police_station_district);
        edt_Resident_police_station = findViewById(R.id.edt_Resident_police_station);
        edt_kayami_date = findViewById(R.id.edt_kayami_date);
        edt_Crime_no = findViewById(R.id.edt_Crime_no);
        edt_Crime_year = findViewById(R.id.edt_Crime_year);
        edt_Crime_year.setOnClickListener(this);

        edt_nayaylay_pesh_dinank = findViewById(R.id.edt_nayaylay_pesh_dinank);
        edt_nayaylay_prakran_kramank = findViewById(R.id.edt_nayaylay_prakran_kramank);
        edt_nayaylay_prakaran_varsh = findViewById(R.id.edt_nayaylay_prakaran_varsh);
        edt_Prevantive_action = findViewById(R.id.edt_Prevantive_action);
        // Tapping the field always goes back to the server. Both lists are cleared first because
        // the parser appends to them, and repeated taps would otherwise show each action more than
        // once. Without internet nothing happens and no message is shown.
        edt_Prevantive_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonFunction.haveInternet(AddCriminalActivity.this)) {
                    preventiveActionList.clear();
                    preventiveActionStringList.clear();
                    // Passes "0" as the police station id instead of the selected station.
                    new PreventiveActionAsynTask()
                            .execute("0");
                }
            }
        });

        edt_antrim_adesh_kramank = findViewById(R.id.edt_antrim_adesh_kramank);
        edt_antrim_adesh_date = findViewById(R.id.edt_antrim_adesh_date);
        antim_adesh_kramank = findViewById(R.id.antim_adesh_kramank);
        antim_adesh_dinak = findViewById(R.id.antim_adesh_dinak);
        edt_bound_over_date = findViewById(R.id.edt_bound_over_date);
        MobileNo  = findViewById(R.id.MobileNo);
        BitNo  = findViewById(R.id.BitNo);
        EmailAddress  = findViewById(R.id.EmailAddress);
        ActionOnSection = findViewById(R.id.ActionOnSection);
        FirstNoticeDate  = findViewById(R.id.FirstNoticeDate);
        SecondNoticeDate  = findViewById(R.id.SecondNoticeDate);
        ThirdNoticeDate  = findViewById(R.id.ThirdNoticeDate);
        FourthNoticeDate  = findViewById(R.id.FourthNoticeDate);
        FifthNoticeDate  = findViewById(R.id.FifthNoticeDate);
        FinalBoundOverPeriod  = findViewById(R.id.FinalBoundOverPeriod);
        // The five notice date fields open a date picker through onClick, where each view id maps
        // to the key that datePicker switches on.
        FirstNoticeDate.setOnClickListener(this);
        SecondNoticeDate.setOnClickListener(this);
        ThirdNoticeDate.setOnClickListener(this);
        FourthNoticeDate.setOnClickListener(this);
        FifthNoticeDate.setOnClickListener(this);

        ImageViewProfile_edit_profile = findViewById(R.id.ImageViewProfile_edit_profile);
        // Tapping the profile image opens the camera or gallery chooser.
        ImageViewProfile_edit_profile.setOnClickListener(this);

        btn_search = findViewById(R.id.btn_search);
        btn_search.setOnClickListener(this);
        // Clicks on these date fields reach onClick, which picks the matching datePicker key.
        edt_kayami_date.setOnClickListener(this);
        edt_nayaylay_pesh_dinank.setOnClickListener(this);
        edt_antrim_adesh_date.setOnClickListener(this);
        antim_adesh_dinak.setOnClickListener(this);
        edt_bound_over_date.setOnClickListener(this);

    }

    /**
     * Each name setter has its own try block, so a failure on one name does not skip the fields
     * after it.
     */
    public void setData(){

        try {
            edt_criminal_name.setText(criminalDetails.getCriminalName());
            edt_criminal_last_name.setText(criminalDetails.getCriminalLastName());
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            edt_urf_name.setText(criminalDetails.getCriminalNickName());
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            edt_father_name.setText(criminalDetails.getCriminalFatherName());
        }catch (Exception e){
            e.printStackTrace();
        }
        // Appending "" means a null value from the record is shown as the literal text "null". For
        // example, a record with no mobile number puts "null" in MobileNo.
        edt_poloce_thana.setText(criminalDetails.getPoliceStation()+"");
        MobileNo.setText(criminalDetails.getMobileNo()+"");
        BitNo.setText(criminalDetails.getBitNo()+"");
        edt_CriminalAge.setText(criminalDetails.getAge()+"");
        edt_CriminalAddress.setText(criminalDetails.getAddress()+"");
        EmailAddress.setText(criminalDetails.getEmailAddress()+"");
        edt_Crime_no.setText(criminalDetails.getIstagasaNo()+"");
        edt_Crime_year.setText(criminalDetails.getIstagasaDate()+"");
        ActionOnSection.setText(criminalDetails.getActionOnSection()+"");
        // The notice, interim order, bound-over and crime dates and the station id are copied into
        // their fields as well as the views. A record saved without touching the pickers then
        // resends the loaded values instead of empty strings; a missing notice date stays empty.
        str_FirstNoticeDate=Objects.toString(criminalDetails.getFirstNoticeDate(),"");
        str_SecondNoticeDate=Objects.toString(criminalDetails.getSecondNoticeDate(),"");
        str_ThirdNoticeDate=Objects.toString(criminalDetails.getThirdNoticeDate(),"");
        str_FourthNoticeDate=Objects.toString(criminalDetails.getFourthNoticeDate(),"");
        str_FifthNoticeDate=Objects.toString(criminalDetails.getFifthNoticeDate(),"");
        // These three are copied as they are, so a null from the record stays null in the field.
        // On save, JSONObject.put with a null value drops the key instead of sending "".
        str_antrim_adesh_date=criminalDetails.getAntarinBoundOverDate();
        str_bound_over_date=criminalDetails.getBoundOverEndDate();
        str_Crime_year=criminalDetails.getIstagasaDate();
        // Seeds the station id from the record, so saving without picking a new station keeps the
        // record's station.
        policeStation_Id=criminalDetails.getPoliceStationId()+"";
        FirstNoticeDate.setText(str_FirstNoticeDate);
        SecondNoticeDate.setText(str_SecondNoticeDate);
        ThirdNoticeDate.setText(str_ThirdNoticeDate);
        FourthNoticeDate.setText(str_FourthNoticeDate);
        FifthNoticeDate.setText(str_FifthNoticeDate);
        FinalBoundOverPeriod.setText(criminalDetails.getFinalBoundOverPeriod()+"");
        edt_criminal_record.setText(criminalDetails.getCriminalRecord()+"");
        // Filled without appending "", so a null preventive action leaves the field empty instead
        // of showing "null".
        edt_Prevantive_action.setText(criminalDetails.getPreventiveAction());
        edt_antrim_adesh_date.setText(criminalDetails.getAntarinBoundOverDate());
        edt_bound_over_date.setText(criminalDetails.getBoundOverEndDate());

        // Looks up the image view and sets its listener a second time. init has already done both,
        // so the net effect is unchanged.
        ImageViewProfile_edit_profile = findViewById(R.id.ImageViewProfile_edit_profile);
        ImageViewProfile_edit_profile.setOnClickListener(this);

        // The image URL is UrlUtil.ImageUrl followed by the stored file name. The noimage drawable
        // shows while loading and also when loading fails, for example when the record has no
        // image.
        Picasso.with(this).load( UrlUtil.ImageUrl+criminalDetails
                .getProfileImage())
                .placeholder(R.drawable.noimage).error(R.drawable.noimage)
                .into(ImageViewProfile_edit_profile);

    }

    /**
     * Sets the title and the white text colour, and makes the back icon behave like the system
     * back button.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Add Criminal");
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
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home item closes the screen without saving.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The id argument chooses which view and which string field get the picked date. An id that
     * matches none of the branches shows the dialog but stores nothing.
     */
    private void datePicker(final String id) {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        mYear1 = c.get(Calendar.YEAR);
        mMonth1 = c.get(Calendar.MONTH);
        mDay1 = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // Display Selected date in textbox

                        if (id.equalsIgnoreCase("kaymi_date")) {
                            // Calendar months start at zero, hence the +1. Picking 5 March 2024
                            // gives monthOfYear 2 and stores "3/5/2024", month first, with no zero
                            // padding. Every branch below uses the same format.
                            str_kayami_date = (monthOfYear + 1) + "/"
                                    + dayOfMonth + "/" + year;
                            Log.e("str_kayami_date", str_kayami_date);
                            edt_kayami_date.setText(str_kayami_date);

                        } else if (id.equalsIgnoreCase("nayaylay_pesh_dinank")) {
                            str_nayaylay_pesh_dinank = (monthOfYear + 1) + "/"
                                    + dayOfMonth + "/" + year;
                            Log.e("str_nayaylay_pesh_dinank",
                                    str_nayaylay_pesh_dinank);
                            edt_nayaylay_pesh_dinank
                                    .setText(str_nayaylay_pesh_dinank);

                        } else if (id.equalsIgnoreCase("antrim_adesh_date")) {
                            str_antrim_adesh_date = (monthOfYear + 1) + "/"
                                    + dayOfMonth + "/" + year;
                            Log.e("str_antrim_adesh_date-----------------",
                                    str_antrim_adesh_date);
                            edt_antrim_adesh_date.setText(str_antrim_adesh_date);

                        } else if (id.equalsIgnoreCase("antim_adesh_dinak")) {
                            str_antim_adesh_dinak = (monthOfYear + 1) + "/"
                                    + dayOfMonth + "/" + year;
                            Log.e("str_antim_adesh_dinak-----------------",
                                    str_antim_adesh_dinak);
                            antim_adesh_dinak.setText(str_antim_adesh_dinak);

                        } else if (id.equalsIgnoreCase("bound_over_date")) {
                            str_bound_over_date = (monthOfYear + 1) + "/"
                                    + dayOfMonth + "/" + year;
                            Log.e("bound_over_date-----------------",
                                    str_bound_over_date);
                            edt_bound_over_date.setText(str_bound_over_date);

                        } else if (id.equalsIgnoreCase("Crime_year")) {
                            str_Crime_year = (monthOfYear + 1) + "/"
                                    + dayOfMonth + "/" + year;
                            Log.e("str_Crime_year-----------------",
                                    str_Crime_year);
                            edt_Crime_year.setText(str_Crime_year);

                        } else if (id.equalsIgnoreCase("FirstNoticeDate")) {
                            str_FirstNoticeDate = (monthOfYear + 1) + "/"
                                    + dayOfMonth + "/" + year;
                            Log.e("str_FirstNoticeDate-----------------",
                                    str_FirstNoticeDate);
                            FirstNoticeDate.setText(str_FirstNoticeDate);

                        } else if (id.equalsIgnoreCase("SecondNoticeDate")) {
                            str_SecondNoticeDate = (monthOfYear + 1) + "/"
                                    + dayOfMonth + "/" + year;
                            Log.e("SecondNoticeDate-----------------",
                                    str_SecondNoticeDate);
                            SecondNoticeDate.setText(str_SecondNoticeDate);

                        } else if (id.equalsIgnoreCase("ThirdNoticeDate")) {
                            str_ThirdNoticeDate = (monthOfYear + 1) + "/"
                                    + dayOfMonth + "/" + year;
                            Log.e("ThirdNoticeDate-----------------",
                                    str_ThirdNoticeDate);
                            ThirdNoticeDate.setText(str_ThirdNoticeDate);

                        } else if (id.equalsIgnoreCase("FourthNoticeDate")) {
                            str_FourthNoticeDate = (monthOfYear + 1) + "/"
                                    + dayOfMonth + "/" + year;
                            Log.e("bound_over_date-----------------",
                                    str_FourthNoticeDate);
                            FourthNoticeDate.setText(str_FourthNoticeDate);

                        }
                        else if (id.equalsIgnoreCase("FifthNoticeDate")) {
                            str_FifthNoticeDate = (monthOfYear + 1) + "/"
                                    + dayOfMonth + "/" + year;
                            Log.e("bound_over_date-----------------",
                                    str_FifthNoticeDate);
                            FifthNoticeDate.setText(str_FifthNoticeDate);

                        }
                    }
                }, mYear1, mMonth1, mDay1);
        datePickerDialog.show();

    }

    /**
     * A new chooser dialog is built on each tap. Both buttons check for an SD card first and close
     * the dialog whether or not an intent was started.
     */
    public void cameraGallery_chooserDialog() {
        camera_dialog = new Dialog(this);
        camera_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        camera_dialog.setContentView(R.layout.camera_chooser);

        camera_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        btnCamera = camera_dialog.findViewById(R.id.btnCamera);
        btnGallery = camera_dialog.findViewById(R.id.btnGallery);

        btnCamera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (CommonFunction.isSdPresent()) {
                    TacPicture();
                } else {
                    Toast.makeText(AddCriminalActivity.this,
                            "SdCard Not Present", Toast.LENGTH_SHORT)
                            .show();
                }

                camera_dialog.dismiss();

            }
        });

        btnGallery.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (CommonFunction.isSdPresent()) {
                    pickImage();
                } else {
                    Toast.makeText(AddCriminalActivity.this,
                            "SdCard Not Present", Toast.LENGTH_SHORT)
                            .show();
                }

                camera_dialog.dismiss();

            }
        });
        camera_dialog.show();

    }

    /**
     * Asks for any openable image. The result comes back with code 146 and is handled by the
     * gallery branch of onActivityResult.
     */
    public void pickImage() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_GALLERY_ACTIVITY_CODE);
    }

    /**
     * Generates the file name first, because onActivityResult rebuilds the file path from
     * imageName after the camera returns. The camera writes the full-size photo to the
     * FileProvider URI given as EXTRA_OUTPUT.
     */
    public void TacPicture() {
        Intent cameraIntent = new Intent(
                android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        imageName = CommonFunction.CreateImageName();
        Log.e("profileImageName", "profileImageName" + imageName);
        Uri photoURI = FileProvider.getUriForFile(AddCriminalActivity.this,
                "com.info.pavitra.provider",
                CommonFunction.getFileLocation(AddCriminalActivity.this,
                        imageName));
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // The size limit is passed as the string form of 1024 * 1024, which is 1048576 bytes.
        cameraIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT,
                Integer.toString(1024 * 1024));
        startActivityForResult(cameraIntent, REQUEST_Camera_ACTIVITY_CODE);
    }

    /**
     * Decodes in two passes. The first reads only the dimensions, and the second decodes the
     * pixels at a reduced power-of-two sample size. The stream is opened twice because the first
     * decode uses up the first stream.
     */
    private Bitmap decodeUri(Uri selectedImage) throws IOException {

        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        try (InputStream bounds = getContentResolver().openInputStream(selectedImage)) {
            BitmapFactory.decodeStream(bounds, null, o);
        }

        // Find the correct scale value. It should be the power of 2.
        int width_tmp = o.outWidth, height_tmp = o.outHeight;
        int scale = 1;

        // Halves the size while both halves stay at least 800. A 4000x3000 image becomes 2000x1500
        // with scale 2, then stops because 1500/2 = 750 is below 800, so the bitmap is decoded at
        // about 2000x1500.
        while (true) {
            if (width_tmp / 2 < 800 || height_tmp / 2 < 800) {
                break;
            }
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }

        // Decode with inSampleSize
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        try (InputStream pixels = getContentResolver().openInputStream(selectedImage)) {
            return BitmapFactory.decodeStream(pixels, null, o2);
        }

    }

    /**
     * Handles three results: the camera photo, the gallery pick, and the UCrop crop that either of
     * those starts. The crop result comes back into this same method under UCrop.REQUEST_CROP and
     * is handled by the second try block.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera wrote no file, so only a taken picture is cropped and kept.
        if (requestCode == REQUEST_Camera_ACTIVITY_CODE && resultCode == RESULT_OK) {
            try {
                isImageAvailable = true;
                Toast.makeText(AddCriminalActivity.this, "Picture is taken", Toast.LENGTH_SHORT).show();

                // Rebuilds the path from imageName, which TacPicture set before launching the
                // camera. If the activity was recreated in between, imageName is null here and the
                // catch only logs the error.
                String sourcePath = CommonFunction.getFileLocation(
                        AddCriminalActivity.this, imageName).getAbsolutePath();
                File file = new File("file://" + sourcePath);
                sourceUri = Uri.parse(file.toString());
                destinationUri = Uri.fromFile(new File(getCacheDir(), imageName));
                // The uncropped name is recorded as the profile name. The crop later saves its
                // output under the same name, so the upload finds the cropped image.
                s_profileImagename = imageName;
                tempStoreImageName.add(s_profileImagename);
                Log.e("Camera Image Path........", imageName);
                Log.e("sourceUri_in_camera>>>", sourceUri + "");
                Log.e("destinationUri_in_camera>>>", destinationUri + "");
                Log.e("Image Name_in_camera>>>", s_profileImagename + "");

                // Starts a square crop whose result lands in the cache directory.
                UCrop.of(sourceUri, destinationUri)
                        .withAspectRatio(1, 1)
                        .withMaxResultSize(screen_width - 50, screen_width - 50)
                        .start(this);
            } catch (Exception e) {
                Log.e("exception....", e.toString());
            }

        } else if (requestCode == REQUEST_GALLERY_ACTIVITY_CODE) {
            if (resultCode == RESULT_OK) {
                try {
                    isImageAvailable = true;
                    Toast.makeText(AddCriminalActivity.this, "Picture is Selected", Toast.LENGTH_SHORT).show();

                    // The content URI of the picked image. It is decoded at reduced size and shown
                    // at once, before any crop.
                    imageUri = data.getData();

                    Bitmap bitmap = decodeUri(imageUri);
                    ImageViewProfile_edit_profile.setImageBitmap(bitmap);

                    // Gives the gallery image a new generated name and saves a local copy under
                    // it. The crop then reads that copy instead of the original content URI.
                    imageName = CommonFunction.CreateImageName();

                    s_profileImagename = imageName;
                    tempStoreImageName.add(s_profileImagename);

                    imagePATH = CommonFunction
                            .getFileLocation(AddCriminalActivity.this, imageName)
                            .getAbsolutePath();
                    CommonFunction.saveBitmap(bitmap, AddCriminalActivity.this, imageName);
                    Log.e("Gallery Image Path........", imageName);

                    File file = new File("file://" + imagePATH);
                    sourceUri = Uri.parse(file.toString());
                    destinationUri = Uri.fromFile(new File(getCacheDir(), imageName));
                    Log.e("sourceUri_in_Gallery>>>", sourceUri + "");
                    Log.e("destinationUri_in_Gallery>>>", destinationUri + "");
                    Log.e("Image Name_in_Gallery>>>", s_profileImagename + "");

                    UCrop.of(sourceUri, destinationUri)
                            .withAspectRatio(1, 1)
                            .withMaxResultSize(screen_width - 50, screen_width - 50)
                            .start(this);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else if (resultCode == RESULT_CANCELED) {
            Log.e("Exception result", "RESULT_CANCELED");
        }

        // Checked on every result, separately from the branches above. Only an OK result from
        // UCrop goes on to handleCrop.
        try {
            if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
                Log.e("resultUri>>>>>>", UCrop.getOutput(data) + "");
                handleCrop(resultCode, data);
            } else if (resultCode == UCrop.RESULT_ERROR) {
                Log.e("Exception result", UCrop.getError(data) + "");
            }

        } catch (Exception e) {
            Log.e("Exception result", e + "");
        }

    }

    /**
     * Shows the cropped image, decodes it to a bitmap, saves it under its file name and points
     * imagePATH at the saved copy. A decode or save failure is only printed and leaves imagePATH
     * at its earlier value.
     */
    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {
            resultUri = UCrop.getOutput(result);
            Log.e("resultUriAfterCrop>>>", resultUri + "");
            ImageViewProfile_edit_profile.setImageURI(resultUri);
            File file = new File(resultUri.toString());
            // The crop output's last path segment is the name given to destinationUri, which is
            // imageName. The cropped copy is therefore saved under the name s_profileImagename
            // already holds.
            croppedImageName = file.getName();
            Log.e("imgAfterCrop>>>", croppedImageName + "");
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                CommonFunction.saveBitmap(bitmap, AddCriminalActivity.this, croppedImageName);
                String str_new_image_path = CommonFunction.getFileLocation(AddCriminalActivity.this, croppedImageName).getAbsolutePath();
                Log.e("SavedImageImg_Path>>>", str_new_image_path + "");
                imagePATH = str_new_image_path;
                isImageAvailable = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // Clears the image flag and shows UCrop's error message as a toast.
            isImageAvailable = false;
            Toast.makeText(this, UCrop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Gson maps the whole response object onto PoliceStationDto and replaces the list, so the old
     * list is dropped, not appended to. A missing "Result" key throws inside the try block and is
     * only printed.
     */
    public void parsePoliceStationResponse(String result) {
        try {
            JSONObject jo = new JSONObject(result);
            String str_result = jo.getString("Result");
            if (str_result.equalsIgnoreCase("True")) {

                // Any result other than "True", or a parse error, leaves the list unchanged.
                policeStationList = new Gson().fromJson(jo.toString(),
                        PoliceStationDto.class).getPoliceStation();

            } else if (str_result.equalsIgnoreCase("False")) {
            } else if (str_result.equalsIgnoreCase("No Record Found")) {
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Loads the police stations of the city id in params[0], then shows them for selection.
     */
    public class GetPoliceStationServiceAsynTask extends
            AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // pd is created once and reused by every list-loading task. A second task started
            // while one is still running shows the same dialog, and whichever task finishes first
            // dismisses it.
            if (pd == null) {
                pd = new ProgressDialog(AddCriminalActivity.this);
                pd.setMessage("Please wait...");
                pd.setIndeterminate(false);
                pd.setCancelable(false);
            }
            pd.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // params[0] is the city id saved at login, passed in from onClick.
            String cityId = params[0];
            Log.e("city_id......", cityId + "...");
            return CallApiForPoliceStationData(cityId);
        }

        @Override
        protected void onPostExecute(String res) {
            super.onPostExecute(res);
            Log.e("POLICE_STATION in post from server", res);
            // Only a response containing "True" fills the list and opens the picker.
            if (res.trim().contains("True")) {
                // The dialog is dismissed in both branches. A failed or empty response gives no
                // message.
                pd.dismiss();
                parsePoliceStationResponse(res);
                ShowPoliceStationDailog("Select Police Station");
            } else {
                pd.dismiss();
            }
        }
    }

    /**
     * Fetches the police stations of the given city.
     */
    public String CallApiForPoliceStationData(String cityId) {

        // Builds a SOAP 1.1 request in .NET style with one CityId property. The reply is expected
        // as a primitive holding a JSON string.
        SoapObject request = new SoapObject(UrlUtil.NAMESPACE, UrlUtil.METHOD_NAME_GET_POLICE_STATION);
        PropertyInfo city_id = new PropertyInfo();
        city_id.setName(ParameterUtils.CityId);
        city_id.setValue(cityId);
        request.addProperty(city_id);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(UrlUtil.URL);
        try {
            androidHttpTransport.call(UrlUtil.SOAP_ACTION_GET_POLICE_STATION, envelope);
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            Log.e("Response POLICE_STATION", response.toString()
                    + "---");
            return response.toString();
        } catch (IOException e) {
            Log.e("IOException", e.toString());
        } catch (XmlPullParserException e) {
            Log.e("Exception", e.toString());
        }
        // Returned on network or XML parse errors. This text has no "True" in it, so the calling
        // task only dismisses its dialog.
        return "{\"Result\":\"No Record Found\"[{\"Result\":\"No Record Found\"}]}";
    }

    /**
     * Sends each record field as its own named SOAP property, in a fixed order, under the names in
     * ParameterUtils. It is reached through AddCriminalDetailServiceAsynTask and returns the raw
     * reply, or the fixed fallback text on IO or XML errors.
     */
    public String CallApiForAddCriminalData(String str_CriminalId,
                                            String str_city_id, String str_police_station_id,
                                            String str_modus_operandi_id, String str_criminal_name,
                                            String str_criminal_nick_name, String str_criminal_father_name,
                                            String str_criminal_age, String str_criminal_address,
                                            String str_residence_police_station,
                                            String str_residence_police_station_district,
                                            String str_KayamiDate, String str_CrimeNo,
                                            String str_CrimeYear, String str_Section, String str_CourtPashDate,
                                            String str_RangeNo, String str_RangeYear,
                                            String str_PreventiveAction,String str_AntarimAadeshNo,
                                            String str_AntarimAadeshDate, String str_AntimAadeshNo,
                                            String str_AntimAadeshDate, String str_BoundOverEndDate,
                                            String str_ProfileImage, String str_CriminalRecord) {

        SoapObject request = new SoapObject(UrlUtil.NAMESPACE,
                UrlUtil.METHOD_NAME_ADD_CRIMINAL);

        PropertyInfo criminalId = new PropertyInfo();
        criminalId.setName(ParameterUtils.CriminalId);
        criminalId.setValue(str_CriminalId);
        request.addProperty(criminalId);

        PropertyInfo city_id = new PropertyInfo();
        city_id.setName(ParameterUtils.CityId);
        city_id.setValue(str_city_id);
        request.addProperty(city_id);

        PropertyInfo policeStationId = new PropertyInfo();
        policeStationId.setName(ParameterUtils.PoliceStationId);
        policeStationId.setValue(str_police_station_id);
        request.addProperty(policeStationId);

        PropertyInfo modusOperandiId = new PropertyInfo();
        modusOperandiId.setName(ParameterUtils.ModusOperandiId);
        modusOperandiId.setValue(str_modus_operandi_id);
        request.addProperty(modusOperandiId);


        PropertyInfo criminalName = new PropertyInfo();
        criminalName.setName(ParameterUtils.CriminalName);
        criminalName.setValue(str_criminal_name);
        request.addProperty(criminalName);

        PropertyInfo criminalNickName = new PropertyInfo();
        criminalNickName.setName(ParameterUtils.CriminalNickName);
        criminalNickName.setValue(str_criminal_nick_name);
        request.addProperty(criminalNickName);


        PropertyInfo criminalFatherName = new PropertyInfo();
        criminalFatherName.setName(ParameterUtils.CriminalFatherName);
        criminalFatherName.setValue(str_criminal_father_name);
        request.addProperty(criminalFatherName);

        PropertyInfo criminalAge = new PropertyInfo();
        criminalAge.setName(ParameterUtils.Age);
        criminalAge.setValue(str_criminal_age);
        request.addProperty(criminalAge);


        PropertyInfo criminalAddress = new PropertyInfo();
        criminalAddress.setName(ParameterUtils.Address);
        criminalAddress.setValue(str_criminal_address);
        request.addProperty(criminalAddress);


        PropertyInfo residencePoliceStation = new PropertyInfo();
        residencePoliceStation.setName(ParameterUtils.ResidencePS);
        residencePoliceStation.setValue(str_residence_police_station);
        request.addProperty(residencePoliceStation);


        PropertyInfo residenceDistrict = new PropertyInfo();
        residenceDistrict.setName(ParameterUtils.ResidenceDistrict);
        residenceDistrict.setValue(str_residence_police_station_district);
        request.addProperty(residenceDistrict);


        PropertyInfo kayamiDate = new PropertyInfo();
        kayamiDate.setName(ParameterUtils.KayamiDate);
        kayamiDate.setValue(str_KayamiDate);
        request.addProperty(kayamiDate);

        PropertyInfo crimeNo = new PropertyInfo();
        crimeNo.setName(ParameterUtils.CrimeNo);
        crimeNo.setValue(str_CrimeNo);
        request.addProperty(crimeNo);

        PropertyInfo crimeYear = new PropertyInfo();
        crimeYear.setName(ParameterUtils.CrimeYear);
        crimeYear.setValue(str_CrimeYear);
        request.addProperty(crimeYear);

        PropertyInfo sections = new PropertyInfo();
        sections.setName(ParameterUtils.Section);
        sections.setValue(str_Section);
        request.addProperty(sections);


        PropertyInfo courtPashDate = new PropertyInfo();
        courtPashDate.setName(ParameterUtils.CourtPashDate);
        courtPashDate.setValue(str_CourtPashDate);
        request.addProperty(courtPashDate);

        PropertyInfo rangeNo = new PropertyInfo();
        rangeNo.setName(ParameterUtils.RangeNo);
        rangeNo.setValue(str_RangeNo);
        request.addProperty(rangeNo);

        PropertyInfo rangeYear = new PropertyInfo();
        rangeYear.setName(ParameterUtils.RangeYear);
        rangeYear.setValue(str_RangeYear);
        request.addProperty(rangeYear);


        PropertyInfo preventiveAction = new PropertyInfo();
        preventiveAction.setName(ParameterUtils.PreventiveAction);
        preventiveAction.setValue(str_PreventiveAction);
        request.addProperty(preventiveAction);

        PropertyInfo antarimAadeshNo = new PropertyInfo();
        antarimAadeshNo.setName(ParameterUtils.AntarimAadeshNo);
        antarimAadeshNo.setValue(str_AntarimAadeshNo);
        request.addProperty(antarimAadeshNo);

        PropertyInfo antarimAadeshDate = new PropertyInfo();
        antarimAadeshDate.setName(ParameterUtils.AntarimAadeshDate);
        antarimAadeshDate.setValue(str_AntarimAadeshDate);
        request.addProperty(antarimAadeshDate);


        PropertyInfo antimAadeshNo = new PropertyInfo();
        antimAadeshNo.setName(ParameterUtils.AntimAadeshNo);
        antimAadeshNo.setValue(str_AntimAadeshNo);
        request.addProperty(antimAadeshNo);


        PropertyInfo antimAadeshDate = new PropertyInfo();
        antimAadeshDate.setName(ParameterUtils.AntimAadeshDate);
        antimAadeshDate.setValue(str_AntimAadeshDate);
        request.addProperty(antimAadeshDate);



        PropertyInfo boundOverEndDate = new PropertyInfo();
        boundOverEndDate.setName(ParameterUtils.BoundOverEndDate);
        boundOverEndDate.setValue(str_BoundOverEndDate);
        request.addProperty(boundOverEndDate);




        PropertyInfo profileImage = new PropertyInfo();
        profileImage.setName(ParameterUtils.ProfileImage);
        profileImage.setValue(str_ProfileImage);
        request.addProperty(profileImage);


        PropertyInfo criminalRecord = new PropertyInfo();
        criminalRecord.setName(ParameterUtils.CriminalRecord);
        criminalRecord.setValue(str_CriminalRecord);
        request.addProperty(criminalRecord);

        // Uses the same SOAP 1.1 .NET-style envelope and transport URL as the other calls. Only
        // the method name and action differ.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.dotNet = true;

        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(UrlUtil.URL);

        Log.e("request add criminal", request + "---");

        try {
            androidHttpTransport.call(UrlUtil.SOAP_ACTION_ADD_CRIMINAL, envelope);
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            return response.toString();
        } catch (IOException e) {
            Log.e("IOException", e.toString());
        } catch (XmlPullParserException e) {
            Log.e("Exception", e.toString());
        }
        return "{\"Result\":\"No Record Found\"[{\"Result\":\"No Record Found\"}]}";
    }

    /**
     * Sends the whole record as one JSON string in a property named "CriminalDetailMdl". The
     * server side parses it, so the key names used in onClick must match what that service
     * expects.
     */
    public String CallApiForAddCriminalJSON( String jsonObject) {

        SoapObject request = new SoapObject(UrlUtil.NAMESPACE,
                UrlUtil.METHOD_NAME_ADD_CRIMINAL_OBJECT);

        PropertyInfo criminalDetailMdl = new PropertyInfo();
        criminalDetailMdl.setName("CriminalDetailMdl");
        criminalDetailMdl.setValue(jsonObject);
        request.addProperty(criminalDetailMdl);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.dotNet = true;

        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(UrlUtil.URL);

        Log.e("request add criminal", request + "---");

        try {
            androidHttpTransport.call(UrlUtil.SOAP_ACTION_ADD_CRIMINAL_OBJECT, envelope);
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            return response.toString();
        } catch (IOException e) {
            Log.e("IOException", e.toString());
        } catch (XmlPullParserException e) {
            Log.e("Exception", e.toString());
        }
        return "{\"Result\":\"No Record Found\"[{\"Result\":\"No Record Found\"}]}";
    }

    /**
     * Keeps the text of the last failed validation check. The same text is also shown directly in
     * an alert.
     */
    String msg = "";

    /**
     * Checks run in a fixed order and stop at the first empty field, so only one alert appears per
     * attempt. Values are trimmed first, so a field holding only spaces counts as empty. Last
     * names, nick names and the dates are not required.
     */
    private boolean checkValidation() {
        if (edt_criminal_name.getText().toString().trim()
                .equalsIgnoreCase("")) {
            msg = "अपराधी का नाम दर्ज करे ";
            CommonFunction.AlertBox("अपराधी का नाम दर्ज करे ", AddCriminalActivity.this);
            return false;
        } else if (edt_father_name.getText().toString().trim()
                .equalsIgnoreCase("")) {
            msg = "अपराधी के पिता का नाम दर्ज करे ";
            CommonFunction.AlertBox("अपराधी के पिता का नाम दर्ज करे ", AddCriminalActivity.this);
            return false;
        } else if (edt_CriminalAge.getText().toString().trim()
                .equalsIgnoreCase("")) {
            msg = "अपराधी की आयु दर्ज करे ";
            CommonFunction.AlertBox("अपराधी की आयु दर्ज करे ", AddCriminalActivity.this);
            return false;
        } else if (edt_CriminalAddress.getText().toString().trim()
                .equalsIgnoreCase("")) {
            msg = "अपराधी का पता दर्ज करे ";
            CommonFunction.AlertBox("अपराधी का पता दर्ज करे ", AddCriminalActivity.this);
            return false;
        } else if (edt_poloce_thana.getText().toString().trim()
                .equalsIgnoreCase("")) {
            msg = "अपराधी का पुलिस थाना दर्ज करे ";
            CommonFunction.AlertBox("अपराधी का पुलिस थाना दर्ज करे ", AddCriminalActivity.this);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onClick(View v) {
        // The save path only starts with internet available and all checks passed. Without
        // internet an alert is shown and nothing is sent.
        if (v.getId() == R.id.btn_search) {
            if (CommonFunction.haveInternet(AddCriminalActivity.this)) {
                if (checkValidation()) {
                    // The city id comes from login. The station is the one picked from the list
                    // or the edited record's, else the one stored at login.
                    str_city_id = SharedPreferencesUtility.getSharedPreference(this, SharedPreferencesUtility.CityId);
                    str_police_station_id = SharedPreferencesUtility.getSharedPreference(this, SharedPreferencesUtility.PoliceStationIdLOGIN);
                    if (!policeStation_Id.equalsIgnoreCase("")) str_police_station_id = policeStation_Id;
                    // Modus operandi is always sent as "0" here, even if crime_Id was set by the
                    // picker.
                    str_modus_operandi_id = "0";

                    // Joins first and last name with one space only when the last name is
                    // non-empty. "Ram" and "Kumar" give "Ram Kumar", and "Ram" with an empty last
                    // name stays "Ram". The same rule applies to the nick name and father name
                    // below.
                    String criminalName=edt_criminal_name.getText().toString().trim();
                    String criminalLastName=edt_criminal_last_name.getText().toString().trim();
                    if(!criminalLastName.equalsIgnoreCase(""))
                    criminalName +=" "+criminalLastName;

                    String criminalUrfName=edt_urf_name.getText().toString().trim();
                    String criminalUrfLastName=edt_urf_last_Name.getText().toString().trim();
                    if(!criminalUrfLastName.equalsIgnoreCase(""))
                        criminalUrfName +=" "+criminalUrfLastName;

                    String criminalFatherName=edt_father_name.getText().toString().trim();
                    String criminalFatherLastName=edt_father_last_Name.getText().toString().trim();
                    if(!criminalFatherLastName.equalsIgnoreCase(""))
                        criminalFatherName +=" "+criminalFatherLastName;

                    str_criminal_name = criminalName;
                    str_criminal_nick_name = criminalUrfName;
                    str_criminal_father_name = criminalFatherName;
                    // Age and address are taken without trimming, unlike the names.
                    str_criminal_age=edt_CriminalAge.getText().toString();
                    str_criminal_address=edt_CriminalAddress.getText().toString();
                    str_residence_police_station=edt_Resident_police_station.getText().toString();
                    str_residence_police_station_district=edt_Resident_police_station_district.getText().toString();
                    // Date values come from the fields that datePicker or setData filled, not from
                    // the views' text. A date typed into a view without using the picker would not
                    // be sent.
                    str_KayamiDate=str_kayami_date;
                    str_CrimeNo=edt_Crime_no.getText().toString().trim();
                    str_CrimeYear=edt_Crime_year.getText().toString().trim();
                    // Section is always sent empty.
                    str_Section="";
                    str_CourtPashDate=str_nayaylay_pesh_dinank;
                    str_RangeNo=edt_nayaylay_prakran_kramank.getText().toString().trim();
                    str_RangeYear=edt_nayaylay_prakaran_varsh.getText().toString().trim();
                    str_PreventiveAction=edt_Prevantive_action.getText().toString().trim();
                    str_AntarimAadeshNo=edt_antrim_adesh_kramank.getText().toString().trim();
                    str_AntarimAadeshDate=str_antrim_adesh_date;
                    str_AntimAadeshNo=antim_adesh_kramank.getText().toString().trim();
                    str_AntimAadeshDate=str_antim_adesh_dinak;
                    str_BoundOverEndDate=str_bound_over_date;
                    str_ProfileImage=s_profileImagename;
                    str_CriminalRecord=edt_criminal_record.getText().toString();


                    jsonObject=new JSONObject();
                       try {
                           // The name is sent as separate first and last name keys, while the nick
                           // name and father name go as the joined strings built above.
                           jsonObject.put("CriminalId", str_CriminalId);
                           jsonObject.put("IstagasaNo", edt_Crime_no.getText().toString());
                           // Comes from str_Crime_year, which only the Crime_year picker or
                           // setData assign. It stays "" for a new record until a date is picked.
                           jsonObject.put("IstagasaDate", str_Crime_year);
                           jsonObject.put("ActionOnSection", ActionOnSection.getText().toString());
                           jsonObject.put("PoliceStationId", str_police_station_id);
                           jsonObject.put("CriminalName",  edt_criminal_name.getText().toString().trim());
                           jsonObject.put("CriminalLastName",  edt_criminal_last_name.getText().toString().trim());
                           jsonObject.put("CriminalNickName", str_criminal_nick_name);
                           jsonObject.put("Age", str_criminal_age);
                           jsonObject.put("CriminalFatherName", str_criminal_father_name);
                           jsonObject.put("Address", str_criminal_address);
                           jsonObject.put("MobileNo", MobileNo.getText().toString());
                           jsonObject.put("BitNo", BitNo.getText().toString());
                           jsonObject.put("CriminalRecord", str_CriminalRecord);
                           jsonObject.put("Section", str_Section);
                           jsonObject.put("FirstNoticeDate", str_FirstNoticeDate);
                           jsonObject.put("SecondNoticeDate", str_SecondNoticeDate);
                           jsonObject.put("ThirdNoticeDate", str_ThirdNoticeDate);
                           jsonObject.put("FourthNoticeDate", str_FourthNoticeDate);
                           jsonObject.put("FifthNoticeDate", str_FifthNoticeDate);
                           jsonObject.put("AntarinBoundOverDate", str_AntarimAadeshDate);
                           jsonObject.put("BoundOverEndDate", str_BoundOverEndDate);
                           jsonObject.put("FinalBoundOverPeriod", FinalBoundOverPeriod.getText().toString());
                           jsonObject.put("CityId", str_city_id);
                           jsonObject.put("ProfileImage", str_ProfileImage);
                           jsonObject.put("PreventiveAction", str_PreventiveAction);
                           jsonObject.put("EmailAddress", EmailAddress.getText().toString());
                           // Zone is always sent as an empty string.
                           jsonObject.put("Zone","");

                       } catch (JSONException e) {
                           e.printStackTrace();
                       }
                   // With no image, the record is saved at once. With an image, FileUploadTask
                   // uploads the file first and starts the same JSON save only after an "OK"
                   // reply.
                   if(s_profileImagename.equalsIgnoreCase("")){
                       new AddCriminalDetailServiceJSONOBJECTAsynTask().execute(jsonObject.toString());
                    } else {
                        Log.e("IMAGE PROFILE ON BUTTON CLICK",
                                s_profileImagename);
                        new FileUploadTask().execute();
                    }
                }

            } else {
                CommonFunction.AlertBox("Please check internet connection",
                        AddCriminalActivity.this);
            }

        }
        // The image and date checks are separate ifs. Each view id matches at most one of them.
        if (v.getId() == R.id.ImageViewProfile_edit_profile) {
            cameraGallery_chooserDialog();
        }


        if (v.getId() == R.id.edt_kayami_date) {
            datePicker("kaymi_date");
        }
        if (v.getId() == R.id.edt_nayaylay_pesh_dinank) {
            datePicker("nayaylay_pesh_dinank");
        }
        if (v.getId() == R.id.edt_Crime_year) {
            datePicker("Crime_year");
        }

        if (v.getId() == R.id.edt_antrim_adesh_date) {
            datePicker("antrim_adesh_date");
        }
        if (v.getId() == R.id.antim_adesh_dinak) {
            datePicker("antim_adesh_dinak");
        }
        if (v.getId() == R.id.edt_bound_over_date) {
            datePicker("bound_over_date");
        }
        if (v.getId() == R.id.FirstNoticeDate) {
            datePicker("FirstNoticeDate");
        }
        if (v.getId() == R.id.SecondNoticeDate) {
            datePicker("SecondNoticeDate");
        }
        if (v.getId() == R.id.ThirdNoticeDate) {
            datePicker("ThirdNoticeDate");
        }
        if (v.getId() == R.id.FourthNoticeDate) {
            datePicker("FourthNoticeDate");
        }
        if (v.getId() == R.id.FifthNoticeDate) {
            datePicker("FifthNoticeDate");
        }
        // Clears both crime lists before the fetch, so the dialog opened by parseCrimeResponse
        // only shows the new results.
        if (v.getId() == R.id.edt_modus_operandi) {
            crime_NameStringList.clear();
            crimeList.clear();
            new CrimeServiceAsynTask().execute();
        }
        if (v.getId() == R.id.edt_criminal_record) {
            showCriminalRecordDialog("Select Criminal Record");

        }
        // A loaded station list is reused without going back to the network. Only the first tap,
        // or a tap after a failed load, makes a request, always for the city id saved at login.
        if (v.getId() == R.id.edt_poloce_thana) {
            if (policeStationList.size() > 0) {
                ShowPoliceStationDailog("Select Police Station");
            } else {
                if (CommonFunction.haveInternet(this)) {
                    String cityId = SharedPreferencesUtility.getSharedPreference(this,SharedPreferencesUtility.CityId);
                    new GetPoliceStationServiceAsynTask().execute( cityId);
                } else {
                    CommonFunction.AlertBox("Please check internet connection",
                            AddCriminalActivity.this);
                }
            }
        }

    }

    /**
     * Shows the five fixed labels. A tap closes the dialog and writes the matching label into the
     * field. Nothing is fetched from the server.
     */
    private void showCriminalRecordDialog(final String dailogFor) {
        spinner_criminalRecordDialog = new Dialog(AddCriminalActivity.this);
        spinner_criminalRecordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        spinner_criminalRecordDialog.setContentView(R.layout.spinercustom);
        spinner_criminalRecordDialog.show();
        ListView criminal_record_list = spinner_criminalRecordDialog
                .findViewById(R.id.spinneritemlist);
        TextView tv_dailogTitle = spinner_criminalRecordDialog
                .findViewById(R.id.txtdialogtitle);
        tv_dailogTitle.setText(dailogFor);
        criminal_record_list.setAdapter(new ArrayAdapter<String>(AddCriminalActivity.this, R.layout.spinner_style,
                sections));
        criminal_record_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                spinner_criminalRecordDialog.dismiss();
                // Cases 0 to 4 follow the order of the sections array. Cases 2 and 3 write their
                // label without the leading space that the array entry shows.
                switch (position) {
                    case 0:

                        edt_criminal_record.setText("1-3 अपराध");

                        break;
                    case 1:

                        edt_criminal_record.setText("4-5 अपराध");

                        break;
                    case 2:

                        edt_criminal_record.setText("6-10 अपराध");
                        break;
                    case 3:

                        edt_criminal_record.setText("11-15 अपराध");

                        break;
                    case 4:

                        edt_criminal_record.setText("15 से ऊपर अपराध");

                        break;
                }
            }
        });


    }

    /**
     * Loads the modus operandi list with no parameters. Parsing a "True" reply also opens the
     * selection dialog.
     */
    public class CrimeServiceAsynTask extends
            AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (pd == null) {
                pd = new ProgressDialog(AddCriminalActivity.this);
                pd.setMessage("Please wait...");
                pd.setIndeterminate(false);
                pd.setCancelable(false);
            }
            pd.show();

        }

        @Override
        protected String doInBackground(String... params) {
            return CallApiForCrimeData();
        }

        @Override
        protected void onPostExecute(String res) {
            super.onPostExecute(res);
            Log.e("MODUS_OPERANDI in post from server", res);
            // Only a reply containing "True" gets parsed, which then opens the dialog. Any other
            // reply only closes the progress dialog.
            if (res.trim().contains("True")) {

                pd.dismiss();
                parseCrimeResponse(res);


            } else

            {
                pd.dismiss();
            }
        }

    }

    /**
     * Replaces crimeList with the Gson-mapped list, rebuilds the parallel name list, then opens
     * the picker. Both steps come after the list is set, so the dialog rows line up with crimeList
     * by index.
     */
    public void parseCrimeResponse(String result) {
        try {
            JSONObject jo = new JSONObject(result);
            String str_result = jo.getString("Result");
            if (str_result.equalsIgnoreCase("True")) {
                crimeList = new Gson().fromJson(jo.toString(),
                        CrimeDto.class).getModusOperandi();
                setCrimeList();
                showCrimeDialog("Select Modus Operandi");
            } else if (str_result.equalsIgnoreCase("False")) {
            } else if (str_result.equalsIgnoreCase("No Record Found")) {
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Rebuilds the display names in crimeList order. It assigns a new list to the field, so an
     * adapter built on the old list does not see later changes.
     */
    public ArrayList<String> setCrimeList() {
        crime_NameStringList.clear();
        crime_NameStringList = new ArrayList<String>();
        for (int j = 0; j < crimeList.size(); j++) {
            crime_NameStringList.add(crimeList.get(j).getModusOperandiName());
        }
        return crime_NameStringList;
    }

    /**
     * Binds the dialog to crime_NameStringList. A tapped position reads both that list and
     * crimeList, which only works while they stay the same length and order.
     */
    public void showCrimeDialog(String dailogFor) {
        spinnerDialog = new Dialog(AddCriminalActivity.this);
        spinnerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        spinnerDialog.setContentView(R.layout.spinercustom);

        ListView lv = spinnerDialog.findViewById(R.id.spinneritemlist);
        TextView tv_dailogTitle = spinnerDialog
                .findViewById(R.id.txtdialogtitle);
        tv_dailogTitle.setText(dailogFor);
        Log.e("div  showStateDialog", crime_NameStringList.size() + "");
        ArrayAdapter<String> crimeAdapter = new ArrayAdapter<String>(
                AddCriminalActivity.this, R.layout.spinner_style, crime_NameStringList);

        lv.setAdapter(crimeAdapter);
        spinnerDialog.show();

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                spinnerDialog.dismiss();
                Log.e("position crime", "" + position);

                // Stores the picked row's MOId as a string and shows its name.
                crime_Id = String.valueOf(crimeList.get(position).getMOId());
                pos = position;
                edt_modus_operandi.setText(crime_NameStringList.get(position));
                Log.e("crime name on edittext", crime_NameStringList.get(position));
                Log.e(" crime id on edittext", crime_Id + "");
            }
        });
    }

    /**
     * Asks for the modus operandi list with an empty request. On IO or XML errors it returns the
     * fixed fallback text.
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
            Log.e("Response MODUS_OPERANDI", response.toString()
                    + "---");
            return response.toString();
        } catch (IOException e) {
            Log.e("IOException", e.toString());
        } catch (XmlPullParserException e) {
            Log.e("Exception", e.toString());
        }

        return "{\"Result\":\"No Record Found\"[{\"Result\":\"No Record Found\"}]}";
    }

    /**
     * Loads preventive actions for the police station id in params[0]. The tap handler in init
     * always passes "0".
     */
    public class PreventiveActionAsynTask extends
            AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (pd == null) {
                pd = new ProgressDialog(AddCriminalActivity.this);
                pd.setMessage("Please wait...");
                pd.setIndeterminate(false);
                pd.setCancelable(false);
            }
            pd.show();

        }

        @Override
        protected String doInBackground(String... params) {
            String policeStationId = params[0];
            Log.e("PoliceStationId......", policeStationId + "...");
            return CallApiForPreventiveAction(policeStationId);
        }

        @Override
        protected void onPostExecute(String res) {
            super.onPostExecute(res);
            Log.e("preventive action response",
                    res);
            // A reply containing "True" or "False" is parsed, and both lead to a dialog. Any other
            // reply, including the fallback text, only closes the progress dialog.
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

    /**
     * Reads each array element's "PreventiveAction" string into a new DTO and appends it. Because
     * it appends, callers have to clear the lists first. An element without that key throws, which
     * stops the loop with a partial list and opens no dialog.
     */
    public void parsePreventiveActionResponse(String result) {
        try {
            JSONObject jo = new JSONObject(result);
            String str_result = jo.getString("Result");
            if (str_result.equalsIgnoreCase("True")) {

                JSONArray jsonArray = jo.getJSONArray("PreventiveAction");
                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject object = jsonArray.getJSONObject(i);

                    String preventiveAction=object.getString("PreventiveAction");

                    PreventiveActionDto.PreventiveAction prev=new PreventiveActionDto.PreventiveAction();
                    prev.setPreventiveAction(preventiveAction);
                    preventiveActionList.add(prev);
                }

                Log.e("preventiveActionList", "" + preventiveActionList.size());
                setPreventiveList();
                showPreventiveActionDialog("Select Preventive Acion");
            } else if (str_result.equalsIgnoreCase("False")) {
                // A "False" reply still opens the dialog, showing whatever
                // preventiveActionStringList holds. After the clear in init's tap handler, that
                // list is empty.
                showPreventiveActionDialog("Select Preventive Acion");
            } else if (str_result.equalsIgnoreCase("No Record Found")) {
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Rebuilds the display list from preventiveActionList, in the same order.
     */
    public ArrayList<String> setPreventiveList() {
        preventiveActionStringList.clear();
        preventiveActionStringList = new ArrayList<String>();
        for (int j = 0; j < preventiveActionList.size(); j++) {
            preventiveActionStringList.add(preventiveActionList.get(j).getPreventiveAction());
        }
        return preventiveActionStringList;
    }

    /**
     * Picking a row only sets the field's text. No id is kept, and the save sends this text as
     * "PreventiveAction".
     */
    public void showPreventiveActionDialog(String dailogFor) {
        spinnerDialog = new Dialog(AddCriminalActivity.this);
        spinnerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        spinnerDialog.setContentView(R.layout.spinercustom);

        ListView lv = spinnerDialog.findViewById(R.id.spinneritemlist);
        TextView tv_dailogTitle = spinnerDialog
                .findViewById(R.id.txtdialogtitle);
        tv_dailogTitle.setText(dailogFor);
        Log.e("div  showStateDialog", preventiveActionStringList.size() + "");
        ArrayAdapter<String> preventiveActionAdapter = new ArrayAdapter<String>(
                AddCriminalActivity.this, R.layout.spinner_style, preventiveActionStringList);

        lv.setAdapter(preventiveActionAdapter);
        spinnerDialog.show();

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                spinnerDialog.dismiss();
                edt_Prevantive_action.setText(preventiveActionStringList.get(position));
                Log.e("Preventive Action name ", preventiveActionStringList.get(position));

            }
        });
    }

    /**
     * Sends one PoliceStationId property and returns the raw reply, or the fixed fallback text on
     * IO or XML errors.
     */
    public String CallApiForPreventiveAction(String policeStationId) {

        SoapObject request = new SoapObject(UrlUtil.NAMESPACE, UrlUtil.METHOD_NAME_GET_PREVENTIVE_ACTION);
        PropertyInfo pi_PoliceStationId = new PropertyInfo();
        pi_PoliceStationId.setName(ParameterUtils.PoliceStationId);
        pi_PoliceStationId.setValue(policeStationId);
        request.addProperty(pi_PoliceStationId);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(UrlUtil.URL);
        try {
            androidHttpTransport.call(UrlUtil.SOAP_ACTION_GET_PREVENTIVE_ACTION, envelope);
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            Log.e("Response booth", response.toString()
                    + "---");
            return response.toString();
        } catch (IOException e) {
            Log.e("IOException", e.toString());
        } catch (XmlPullParserException e) {
            Log.e("Exception", e.toString());
        }
        return "{\"Result\":\"No Record Found\"[{\"Result\":\"No Record Found\"}]}";
    }

    /**
     * Rebuilds the display names from policeStationList on every call. The adapter list and
     * policeStationList therefore share indexes, and a tapped position selects the matching
     * station id.
     */
    private void ShowPoliceStationDailog(String dailogFor) {
        Log.e("in dialog", "yesssss");
        spinnerDialog = new Dialog(AddCriminalActivity.this);
        spinnerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        spinnerDialog.setContentView(R.layout.spinercustom);
        spinnerDialog.show();

        ListView lv = spinnerDialog
                .findViewById(R.id.spinneritemlist);
        TextView tv_dailogTitle = spinnerDialog
                .findViewById(R.id.txtdialogtitle);
        tv_dailogTitle.setText(dailogFor);

        final ArrayList<String> PoliceStationArrayList = new ArrayList<String>();
        int size = policeStationList.size();
        for (int i = 0; i < size; i++) {
            PoliceStationArrayList.add(policeStationList.get(i).getPolicestation());
        }
        ArrayAdapter<String> policeStationAdapter = new ArrayAdapter<String>(
                AddCriminalActivity.this, R.layout.spinner_style,
                PoliceStationArrayList);
        lv.setAdapter(policeStationAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                spinnerDialog.dismiss();
                try {
                    // The displayed name and policeStation_Id change here; that id is the one
                    // sent on save.
                    policeStation_Id = String.valueOf(policeStationList.get(position).getPolicestationid());
                    pos = position;
                    edt_poloce_thana.setText(PoliceStationArrayList.get(position));
                    Log.e("policeStation_Id on edittext", policeStation_Id + "..");
                    Log.e("policeStation name on edittext", PoliceStationArrayList.get(position) + "..");
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * Saves the record through CallApiForAddCriminalJSON using pd_. A reply containing "True"
     * shows a success alert through AlertBoxWithFinishActivity. Any other reply closes the dialog
     * without a message, so the form stays open as entered.
     */
    public class AddCriminalDetailServiceJSONOBJECTAsynTask extends
            AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (pd_ == null) {
                pd_ = new ProgressDialog(AddCriminalActivity.this);
                pd_.setMessage("Please wait...");
                pd_.setIndeterminate(false);
                pd_.setCancelable(false);
            }
            pd_.show();
        }

        @Override
        protected String doInBackground(String... params) {

            // params[0] is the JSON text of the record, built in onClick.
            String criminalDetail= params[0];

            return CallApiForAddCriminalJSON( criminalDetail);
        }

        @Override
        protected void onPostExecute(String res) {
            super.onPostExecute(res);
            Log.e("POLICE_STATION in post from server", res);
            if (res.trim().contains("True")) {
                pd_.dismiss();
                CommonFunction.AlertBoxWithFinishActivity("रिकॉर्ड सफलतापूर्वक अपडेट हो गया है ", AddCriminalActivity.this);
            } else {
                pd_.dismiss();
            }
        }
    }

    /**
     * Saves through the per-field SOAP call. It expects exactly 26 params in the order
     * CallApiForAddCriminalData takes them, and fewer throws ArrayIndexOutOfBoundsException in
     * doInBackground. The reply is handled the same way as in the JSON save task.
     */
    public class AddCriminalDetailServiceAsynTask extends
            AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (pd_ == null) {
                pd_ = new ProgressDialog(AddCriminalActivity.this);
                pd_.setMessage("Please wait...");
                pd_.setIndeterminate(false);
                pd_.setCancelable(false);
            }
            pd_.show();
        }

        @Override
        protected String doInBackground(String... params) {

            // Indexes 0 to 25 line up one-to-one with the parameter list of
            // CallApiForAddCriminalData. Reordering either side sends values under the wrong
            // names.
            String str_CriminalId= params[0];
             String str_city_id= params[1];
             String str_police_station_id= params[2];
             String str_modus_operandi_id= params[3];
             String str_criminal_name= params[4];
             String str_criminal_nick_name= params[5];
             String str_criminal_father_name= params[6];
             String str_criminal_age= params[7];
             String str_criminal_address= params[8];
             String str_residence_police_station= params[9];
             String str_residence_police_station_district= params[10];
             String str_KayamiDate= params[11];
             String str_CrimeNo= params[12];
             String str_CrimeYear= params[13];
             String str_Section= params[14];
             String str_CourtPashDate= params[15];
             String str_RangeNo= params[16];
             String str_RangeYear= params[17];
             String str_PreventiveAction= params[18];
             String str_AntarimAadeshNo= params[19];
             String str_AntarimAadeshDate= params[20];
             String str_AntimAadeshNo= params[21];
             String str_AntimAadeshDate= params[22];
             String str_BoundOverEndDate= params[23];
             String str_ProfileImage= params[24];
             String str_CriminalRecord= params[25];

            return CallApiForAddCriminalData(str_CriminalId,str_city_id,str_police_station_id,str_modus_operandi_id,str_criminal_name,
                     str_criminal_nick_name,str_criminal_father_name,str_criminal_age,str_criminal_address,str_residence_police_station,
                     str_residence_police_station_district,str_KayamiDate,str_CrimeNo,str_CrimeYear,str_Section,str_CourtPashDate,
                     str_RangeNo,str_RangeYear,str_PreventiveAction,str_AntarimAadeshNo,str_AntarimAadeshDate,str_AntimAadeshNo,
                     str_AntimAadeshDate,str_BoundOverEndDate, str_ProfileImage, str_CriminalRecord);

        }

        @Override
        protected void onPostExecute(String res) {
            super.onPostExecute(res);
            Log.e("POLICE_STATION in post from server", res);
            if (res.trim().contains("True")) {

                pd_.dismiss();

                CommonFunction.AlertBoxWithFinishActivity("रिकॉर्ड सफलतापूर्वक अपडेट हो गया है ", AddCriminalActivity.this);

            } else {
                pd_.dismiss();
            }
        }
    }

    /**
     * Uploads the profile image and, only on an "OK" reply, starts the JSON save using the
     * activity's jsonObject. Its own pd field is separate from the activity's pd and is created
     * fresh for each task instance.
     */
    class FileUploadTask extends AsyncTask<String, Integer, String> {
        /**
         * Set from the entity's content length before the request runs. The progress callback
         * divides by it.
         */
        long totalSize;
        ProgressDialog pd;
        private ProgressDialog dialog;

        @Override
        protected void onPreExecute() {

            if (pd == null) {
                pd = new ProgressDialog(AddCriminalActivity.this);
                pd.setMessage("Please wait...");
                pd.setIndeterminate(false);
                pd.setCancelable(false);
            }
            pd.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String resp;
            // The null check is on imageName, but the file uploaded is the one named by
            // s_profileImagename. After a camera or gallery pick the two hold the same name.
            if (imageName != null) {
                resp = uploadImage(s_profileImagename);
            } else {
                Log.e("Image is blank", "...");
                resp = "fail";
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String resp) {
            try {
                pd.dismiss();
                Log.e("image resp ..", resp);
                // The whole reply has to equal "OK", ignoring case, which is stricter than the
                // "True" substring checks elsewhere. A null reply from a failed upload falls
                // through to the retry toast.
                if (resp != null && resp.equalsIgnoreCase("OK")) {
                    // Reuses the JSON built at click time. Changes made to the form during the
                    // upload are not included.
                    new AddCriminalDetailServiceJSONOBJECTAsynTask().execute(jsonObject.toString());
                } else {
                    Toast.makeText(AddCriminalActivity.this, "Please try again...",
                            Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Log.e("exc..", e.toString());
            }
        }

        /**
         * Posts the file from getFileLocation as a multipart part named "uploaded_file" and
         * returns the reply body as text. Any exception, such as a missing file or a network
         * failure, is only logged, and the method returns null.
         */
        @SuppressWarnings("deprecation")
        public String uploadImage(String fileName) {
            HttpClient httpClient = new DefaultHttpClient();
            HttpContext localContext = new BasicHttpContext();
            HttpPost httpPost = new HttpPost(UrlUtil.UPLOAD_CRIMINAL_IMAGE);
            Log.e("image...", "upload image url.." + UrlUtil.UPLOAD_CRIMINAL_IMAGE);
            String str = null;
            CustomMultiPartEntity entity;
            try {
                entity = new CustomMultiPartEntity(
                        new CustomMultiPartEntity.ProgressListener() {
                            @Override
                            public void transferred(long num) {
                                // Converts bytes sent into a percentage. 512 of 2048 bytes gives
                                // 25.
                                publishProgress((int) ((num / (float) totalSize) * 100));
                            }
                        });
                entity.addPart(
                        "uploaded_file",
                        new FileBody(CommonFunction.getFileLocation(
                                getApplicationContext(), fileName)));

                // Read after the part is added, so the length covers the file. The progress
                // callback only fires once the request is being written.
                totalSize = entity.getContentLength();
                httpPost.setEntity(entity);

                HttpResponse response = httpClient.execute(httpPost,
                        localContext);
                str = EntityUtils.toString(response.getEntity());
                Log.e("image res from server", str);
            } catch (Exception e) {
                Log.e("Exception", e.toString());
            }
            return str;
        }

        /**
         * Progress values are published but ignored here, so the dialog shows no percentage.
         */
        @Override
        protected void onProgressUpdate(Integer... values) {
        }
    }
}
