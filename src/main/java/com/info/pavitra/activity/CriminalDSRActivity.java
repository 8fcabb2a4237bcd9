/*
 * Fetches the DSR criminal list from a SOAP method that takes no parameters and shows it in a
 * RecyclerView that typed text can narrow. init starts CriminalDetailAsynTask, whose background
 * step calls CallApiForCrimanalData; on the main thread parseCriminalResponse hands the
 * CriminalDetail array to setCriminalData, which appends it to criminalDetailList and binds a new
 * adapter. Edits go through afterTextChanged, onSearchText and applyFilter, which bind an adapter
 * over a filtered copy instead. One request is made per screen, with no paging, and back
 * navigation opens SelectPoliceThanaActivity.
 */
package com.info.pavitra.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.info.pavitra.R;
import com.info.pavitra.adapter.CriminalDetailDSRAdapter;
import com.info.pavitra.commonFunction.CommonFunction;
import com.info.pavitra.commonFunction.UrlUtil;
import com.info.pavitra.database.UjjainPoliceDatabase;
import com.info.pavitra.dto.DSRCriminalDto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Registers itself as the TextWatcher of edt_search; only afterTextChanged acts.
 */
public class CriminalDSRActivity extends AppCompatActivity implements TextWatcher {
    TextView total_task_txt, txt_no_record;
    LinearLayout linear_bottom, linear_parent;
    private ProgressDialog pd;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager recyclerViewLayoutManager;
    CriminalDetailDSRAdapter adapter;
    Context context;
    /**
     * Rows from the reply, appended and never cleared; applyFilter reads it without changing it.
     */
    List<DSRCriminalDto.CriminalDetail> criminalDetailList = new ArrayList<DSRCriminalDto.CriminalDetail>();
    UjjainPoliceDatabase ujjainPoliceDatabase;
    String str_SearchCriminalJson = "";
    private int current_page = 0;
    private int previsibleItemPos = 0;
    private boolean loading = true;
    String CriminalRecord = "", CriminalNickName = "", CriminalFatherName = "", CriminalName = "",
            PreventiveAction = "", AntarimAadeshStartDate = "", AntarimAadeshEndDate = "", AntimAadeshStartDate = "",
            AntimAadeshEndDate = "", BoundOverEndDate = "", ModusOperandiId = "", PageRowCount = "";
    int PoliceStationId;
    EditText edt_search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as CriminalActivity, so init looks up the same view ids.
        setContentView(R.layout.activity_get_criminal_detail);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ujjainPoliceDatabase = new UjjainPoliceDatabase(getApplicationContext());
        context = this;
        init();
        setToolbar();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent go_login=new Intent(CriminalDSRActivity.this,SelectPoliceThanaActivity.class);
        startActivity(go_login);
        finish();
    }

    private void init() {
        total_task_txt = findViewById(R.id.total_task_txt);
        txt_no_record = findViewById(R.id.txt_no_record);
        linear_bottom = findViewById(R.id.linear_bottom);
        linear_parent = findViewById(R.id.linear_parent);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerViewLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(recyclerViewLayoutManager);
        edt_search = findViewById(R.id.edt_search);
        edt_search.addTextChangedListener(this);
        // Offline, no request is made and no message is shown, so the list stays empty.
        if (CommonFunction.haveInternet(getApplicationContext())) {
            try {
                // The argument is never read; doInBackground calls CallApiForCrimanalData with no
                // input.
                new CriminalDetailAsynTask().execute("");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on the main thread from onPostExecute. Only Result and CriminalDetail are read, with
     * Result compared with True ignoring case; text that JSONObject cannot parse, or a True reply
     * without a CriminalDetail array, lands in the catch and shows Please Try Again.
     */
    public void parseCriminalResponse(String result_json) {
        try {
            JSONObject jsonObject = new JSONObject(result_json);
            Log.e("result object", "" + jsonObject);
            String status = jsonObject.getString("Result");
            if (status.equalsIgnoreCase("True")) {
                JSONArray criminalArray = jsonObject.getJSONArray("CriminalDetail");
                setCriminalData(criminalArray);
                // Dismissed after the list is rebuilt; if setCriminalData throws, the catch
                // dismisses it instead.
                pd.dismiss();
            } else {
                pd.dismiss();
                Toast.makeText(getApplicationContext(), "No data found", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (pd != null) {
                pd.dismiss();
            }
            Toast.makeText(getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Blocking SOAP 1.1 call, run from doInBackground on the worker thread. The request object has
     * no properties, so no search criteria are sent; dotNet = true sets the envelope up for a .NET
     * service, and the reply is read as one primitive whose text is the JSON.
     */
    public String CallApiForCrimanalData() {
        SoapObject Request = new SoapObject(UrlUtil.NAMESPACE, UrlUtil.METHOD_NAME_GetCriminalDetailBySearchDSR);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(UrlUtil.URL);
        try {
            androidHttpTransport.call(
                    UrlUtil.SOAP_ACTION_GetCriminalDetailBySearchDSR, envelope);
            SoapPrimitive sa = (SoapPrimitive) envelope.getResponse();
            return sa.toString();
        } catch (IOException e) {
            Log.e("IOException", e.toString());
        } catch (XmlPullParserException ex) {
            Log.e("Exception", ex.toString());
        }
        // Network and XML parse errors fall through to this fixed string. It contains no "fail",
        // so onPostExecute passes it to parseCriminalResponse.
        return "{\"Result\":\"No Record Found\"[{\"Result\":\"No Record Found\"}]}";
    }

    /**
     * Appends the parsed rows and then always binds a new adapter over the whole list, replacing
     * any adapter a filter built; the count shows rows loaded, not a server total. Text still in
     * edt_search is not reapplied until the next edit.
     */
    private void setCriminalData(JSONArray argCriminalData) {
        Log.e("criminalDetailList before>>>", "" + criminalDetailList.size());
        List<DSRCriminalDto.CriminalDetail> dataList = new Gson().fromJson(String.valueOf(argCriminalData), new TypeToken<List<DSRCriminalDto.CriminalDetail>>() {
        }.getType());
        criminalDetailList.addAll(dataList);
        Log.e("criminalDetailList after>>>", "" + criminalDetailList.size());
        total_task_txt.setText("Total Criminals : " + criminalDetailList.size());
        adapter = new CriminalDetailDSRAdapter(context, criminalDetailList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item acts, by finishing this screen without starting
        // SelectPoliceThanaActivity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Bhopal - DSR Criminal's");
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationIcon(R.drawable.back_icon);
        // The arrow goes through onBackPressed, so it opens SelectPoliceThanaActivity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        onSearchText(editable.toString().trim());
    }

    /**
     * Does nothing until the reply has built an adapter. With matches, a new adapter over the
     * filtered copy is bound and the count shows the matches; with none, the list area is hidden,
     * the no-record views are shown, and the old adapter and count are left as they were.
     */
    public void onSearchText(String query) {
        if (adapter != null) {
            ArrayList<DSRCriminalDto.CriminalDetail> list = applyFilter(query);
            if (list.size() > 0) {
                linear_parent.setVisibility(View.VISIBLE);
                linear_bottom.setVisibility(View.GONE);
                txt_no_record.setVisibility(View.GONE);
                total_task_txt.setText("Total Criminals : " + list.size());
                adapter = new CriminalDetailDSRAdapter(CriminalDSRActivity.this, list);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                Log.e("list.....size", String.valueOf(list.size()));
            } else {
                linear_parent.setVisibility(View.GONE);
                linear_bottom.setVisibility(View.VISIBLE);
                txt_no_record.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Case-insensitive match on name or preventive action, using the default locale. An empty
     * query returns every row. A missing name or action is matched as the text "null".
     */
    public ArrayList<DSRCriminalDto.CriminalDetail> applyFilter(String query) {
        ArrayList<DSRCriminalDto.CriminalDetail> arrayList = new ArrayList<DSRCriminalDto.CriminalDetail>();
        String keyword = query.toLowerCase(Locale.getDefault());
        if (keyword.length() == 0) {
            arrayList.addAll(criminalDetailList);
        } else {
            try {
                for (DSRCriminalDto.CriminalDetail criminal : criminalDetailList) {
                    if (("" + criminal.getCriminalName()).toLowerCase(Locale.getDefault()).contains(keyword) ||
                            ("" + criminal.getPreventiveAction()).toLowerCase(Locale.getDefault()).contains(keyword)) {
                        arrayList.add(criminal);
                        Log.e("TAG_KEYWORD1111", keyword);
                    } else {
                        Log.e("codition not match", "ohhh no");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.e("arrayList size", String.valueOf(arrayList.size()));
        return arrayList;
    }


    /**
     * One instance per request; onPreExecute and onPostExecute run on the main thread around the
     * blocking call.
     */
    public class CriminalDetailAsynTask extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Built once and reused; the user cannot cancel it, so each ending path in
            // onPostExecute and parseCriminalResponse dismisses it.
            if (pd == null) {
                pd = new ProgressDialog(CriminalDSRActivity.this);
                pd.setMessage("Please wait...");
                pd.setIndeterminate(false);
                pd.setCancelable(false);
            }
            pd.show();
        }

        @Override
        protected String doInBackground(String... param) {
            return CallApiForCrimanalData();

        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            Log.e("Crimanal response from server", response);
            // Plain, case-sensitive substring test on the raw reply: any reply containing "fail"
            // anywhere is dropped with no toast and nothing shown.
            if (!(response.trim().contains("fail"))) {
                parseCriminalResponse(response);
            } else {
                pd.dismiss();
            }
        }
    }
}
