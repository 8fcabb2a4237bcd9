/*
 * Loads criminal records that match search criteria passed in the launching Intent and asks for
 * further pages as the user scrolls to the last row. init builds the criteria JSON and starts
 * CriminalDetailAsynTask, whose background step calls CallApiForCrimanalData. The reply comes back
 * on the main thread through parseCriminalResponse to setCriminalData, which appends rows to
 * criminalDetailList and binds or refreshes the adapter. Typed text goes through afterTextChanged,
 * onSearchText and applyFilter, which bind a new adapter over a filtered copy of the loaded rows.
 * The fields loading, previsibleItemPos and current_page hold the paging state, and pd is one
 * dialog shared by every request.
 */
package com.info.pavitra.activity;

import android.app.ProgressDialog;
import android.content.Context;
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
import com.info.pavitra.adapter.CriminalDetailAdapter;
import com.info.pavitra.commonFunction.CommonFunction;
import com.info.pavitra.commonFunction.ParameterUtils;
import com.info.pavitra.commonFunction.UrlUtil;
import com.info.pavitra.database.UjjainPoliceDatabase;
import com.info.pavitra.dto.CriminalDetailDto;

import java.io.IOException;
import java.util.ArrayList;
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
 * Registers itself as the TextWatcher of edt_search; of the three callbacks only afterTextChanged
 * acts.
 */
public class CriminalActivity extends AppCompatActivity implements TextWatcher {
    TextView total_task_txt, txt_no_record;
    LinearLayout linear_bottom, linear_parent;
    private ProgressDialog pd;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager recyclerViewLayoutManager;
    CriminalDetailAdapter adapter;
    Context context;
    /**
     * Every row from every reply, appended in arrival order and never cleared or reordered;
     * applyFilter reads it without changing it, and setCriminalData compares the adapter's count
     * against its size.
     */
    List<CriminalDetailDto.CriminalDetail> criminalDetailList = new ArrayList<CriminalDetailDto.CriminalDetail>();
    UjjainPoliceDatabase ujjainPoliceDatabase;
    String str_SearchCriminalJson = "";
    /**
     * Row offset sent as PageRowCount by scroll requests; the first request sends the PageRowCount
     * field instead, set to "0" in onCreate.
     */
    private int current_page = 0;
    /**
     * Works with loading so that one stay at the last row sends at most one request: on a scroll
     * step with loading true, loading turns false and this keeps the last visible position, and
     * loading turns true again only after a later step shows a different last visible row.
     */
    private int previsibleItemPos = 0;
    private boolean loading = true;
    String CriminalRecord = "", CriminalNickName = "", CriminalFatherName = "", CriminalName = "",
            PreventiveAction = "", AntarimAadeshStartDate = "", AntarimAadeshEndDate = "", AntimAadeshStartDate = "",
            AntimAadeshEndDate = "", BoundOverEndDate = "", ModusOperandiId = "", PageRowCount = "";
    /**
     * 0 when the Intent carries no PoliceStationId extra.
     */
    int PoliceStationId;
    EditText edt_search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_criminal_detail);
        // Keeps the keyboard closed on entry even though edt_search is in the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ujjainPoliceDatabase = new UjjainPoliceDatabase(getApplicationContext());

        if (getIntent() != null) {
            // getStringExtra gives null for an absent extra, and JSONObject.put with a null value
            // removes the key, so such criteria are left out of the request instead of being sent
            // empty.
            PoliceStationId = getIntent().getIntExtra("PoliceStationId", 0);
            CriminalName = getIntent().getStringExtra("CriminalName");
            CriminalNickName = getIntent().getStringExtra("CriminalNickName");
            CriminalFatherName = getIntent().getStringExtra("CriminalFatherName");
            PreventiveAction = getIntent().getStringExtra("PreventiveAction");
            CriminalRecord = getIntent().getStringExtra("CriminalRecord");
            PageRowCount = "0";
            Log.e("PoliceStationId", "" + PoliceStationId);
        }
        context = this;
        init();
        setToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        // Offline, no request is made, so the list stays empty and no message is shown; the scroll
        // listener is still attached.
        if (CommonFunction.haveInternet(getApplicationContext())) {
            try {
                // The service takes a JSON array holding one criteria object, passed as the
                // array's text.
                JSONArray PriJsonArray = new JSONArray();
                JSONObject obj = new JSONObject();
                obj.put("PoliceStationId", PoliceStationId);
                obj.put("CriminalName", CriminalName);
                obj.put("CriminalNickName", CriminalNickName);
                obj.put("CriminalFatherName", CriminalFatherName);
                obj.put("PreventiveAction", PreventiveAction);
                obj.put("CriminalRecord", CriminalRecord);
                obj.put("PageRowCount", PageRowCount);
                PriJsonArray.put(obj);
                Log.e("JSON_ARRAY....", "" + PriJsonArray);
                new CriminalDetailAsynTask().execute(PriJsonArray + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Paging trigger, run on every scroll step; the request is built the same way as in init,
        // with PageRowCount taken from current_page.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because init set a LinearLayoutManager just above.
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerViewLayoutManager);
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                int totalCount = recyclerViewLayoutManager.getItemCount();
                Log.d("addOnScrollListener", lastPosition + ":::" + totalCount);
                if (loading) {
                    loading = false;
                    previsibleItemPos = lastPosition;
                    // True only when the final row is visible, for example row index 20 with 21
                    // rows loaded.
                    if (lastPosition + 1 == totalCount) {
                        // Each page adds 21 to the offset: 0, 21, 42, and so on. Offline, it stays,
                        // so the page is asked for again on the next arrival at the last row.
                        if (CommonFunction.haveInternet(getApplicationContext())) {
                            current_page += 21;
                            Log.e("current_page", String.valueOf(current_page));
                            try {
                                JSONArray PriJsonArray = new JSONArray();
                                JSONObject obj = new JSONObject();
                                obj.put("PoliceStationId", PoliceStationId);
                                obj.put("CriminalName", CriminalName);
                                obj.put("CriminalNickName", CriminalNickName);
                                obj.put("CriminalFatherName", CriminalFatherName);
                                obj.put("PreventiveAction", PreventiveAction);
                                obj.put("CriminalRecord", CriminalRecord);
                                obj.put("PageRowCount", current_page);
                                PriJsonArray.put(obj);
                                Log.e("JSON_ARRAY. in scrool...", "" + PriJsonArray);
                                // A request goes out only once more than 10 rows are loaded, so a
                                // short first result is not paged further.
                                if (criminalDetailList.size() > 10) {
                                    new CriminalDetailAsynTask().execute(PriJsonArray + "");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else if (previsibleItemPos != lastPosition) {
                    loading = true;
                }
            }
        });
    }


    /**
     * Runs on the main thread from onPostExecute. CriminalCount is read before Result is checked,
     * so a reply without it, like text that JSONObject cannot parse, lands in the catch and shows
     * Please Try Again rather than No data found. Result is compared with True ignoring case.
     */
    public void parseCriminalResponse(String result_json) {
        try {
            JSONObject jsonObject = new JSONObject(result_json);
            Log.e("result object", "" + jsonObject);
            String status = jsonObject.getString("Result");
            int CriminalCount = jsonObject.getInt("CriminalCount");
            if (status.equalsIgnoreCase("True")) {
                JSONArray criminalArray = jsonObject.getJSONArray("CriminalDetail");
                setCriminalData(criminalArray, CriminalCount);
                // Dismissed after setCriminalData so the dialog covers the list rebuild; if that
                // step throws, the catch dismisses it instead.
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
     * Blocking SOAP 1.1 call, run from doInBackground on the worker thread. The criteria JSON
     * travels as one string property, dotNet = true sets the envelope up for a .NET service, and
     * the reply is read as a single primitive whose text is the JSON that parseCriminalResponse
     * takes apart.
     */
    public String CallApiForCrimanalData(String str_SearchCriminalJson) {
        SoapObject Request = new SoapObject(UrlUtil.NAMESPACE, UrlUtil.METHOD_NAME_GET_CRIMINAL_DETAIL_BY_JSON);
        PropertyInfo pi_SearchCriminalJson = new PropertyInfo();
        pi_SearchCriminalJson.setName(ParameterUtils.SearchCriminalJson);
        pi_SearchCriminalJson.setValue(str_SearchCriminalJson);
        Request.addProperty(pi_SearchCriminalJson);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(Request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(UrlUtil.URL);
        try {
            androidHttpTransport.call(
                    UrlUtil.SOAP_ACTION_GET_CRIMINAL_DETAIL_BY_JSON, envelope);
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
     * Gson turns the array's text into DTOs that are appended, so each page adds to the earlier
     * ones. The count shown is the CriminalCount the server sent, not the number of rows loaded so
     * far; a typed filter may overwrite it below through onSearchText.
     */
    private void setCriminalData(JSONArray argCriminalData, int CriminalCount) {
        Log.e("criminalDetailList before>>>", "" + criminalDetailList.size());
        List<CriminalDetailDto.CriminalDetail> dataList = new Gson().fromJson(String.valueOf(argCriminalData), new TypeToken<List<CriminalDetailDto.CriminalDetail>>() {
        }.getType());
        criminalDetailList.addAll(dataList);
        Log.e("criminalDetailList after>>>", "" + criminalDetailList.size());
        total_task_txt.setText("Total Criminals : " + CriminalCount);

        // Up to 20 loaded rows, or with no adapter yet, a new adapter is built and attached. Above
        // 20, the current adapter is notified; one that a typed filter gave its own list is
        // filtered again, so the new rows reach it.
        if (adapter == null || criminalDetailList.size() <= 20) {
            adapter = new CriminalDetailAdapter(context, criminalDetailList);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else if (adapter.getItemCount() != criminalDetailList.size()) {
            onSearchText(edt_search.getText().toString().trim());
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item acts, by finishing this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Bhopal - Criminal's");
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationIcon(R.drawable.back_icon);
        // The navigation arrow takes the same path as the system back button.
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
     * Does nothing until the first reply has built an adapter, so text typed earlier has no effect
     * until a later call. With matches, a new adapter is bound over the filtered copy and the
     * count shows the number of matches; with none, the list area is hidden and the no-record
     * views are shown, while the old adapter and count stay in place.
     */
    public void onSearchText(String query) {
        if (adapter != null) {
            ArrayList<CriminalDetailDto.CriminalDetail> list = applyFilter(query);
            if (list.size() > 0) {
                linear_parent.setVisibility(View.VISIBLE);
                linear_bottom.setVisibility(View.GONE);
                txt_no_record.setVisibility(View.GONE);
                total_task_txt.setText("Total Criminals : " + list.size());
                adapter = new CriminalDetailAdapter(CriminalActivity.this, list);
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
     * Builds a new list each time, never returning criminalDetailList itself, so an adapter built
     * from it does not see later appends. Lowercasing uses the device locale on both sides.
     * Example: "Ram" becomes "ram" and keeps a row named "Ramesh" or one whose preventive action
     * contains "ram".
     */
    public ArrayList<CriminalDetailDto.CriminalDetail> applyFilter(String query) {
        ArrayList<CriminalDetailDto.CriminalDetail> arrayList = new ArrayList<CriminalDetailDto.CriminalDetail>();
        String keyword = query.toLowerCase(Locale.getDefault());
        if (keyword.length() == 0) {
            arrayList.addAll(criminalDetailList);
        } else {
            // A missing name or action is matched as the text "null", so no row ends the scan.
            try {
                for (CriminalDetailDto.CriminalDetail criminal : criminalDetailList) {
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
     * blocking call in doInBackground.
     */
    public class CriminalDetailAsynTask extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Built once and reused by every later request; the user cannot cancel it, so each
            // ending path in onPostExecute and parseCriminalResponse dismisses it.
            if (pd == null) {
                pd = new ProgressDialog(CriminalActivity.this);
                pd.setMessage("Please wait...");
                pd.setIndeterminate(false);
                pd.setCancelable(false);
            }
            pd.show();
        }

        @Override
        protected String doInBackground(String... param) {
            String str_SearchCriminalJson = param[0];
            Log.e("SearchCriminalJson......", str_SearchCriminalJson + "...");
            return CallApiForCrimanalData(str_SearchCriminalJson);

        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            Log.e("Crimanal response from server", response);
            // Plain, case-sensitive substring test on the raw reply: any reply containing "fail"
            // anywhere is dropped with no toast and nothing appended.
            if (!(response.trim().contains("fail"))) {
                parseCriminalResponse(response);
            } else {
                pd.dismiss();
            }
        }
    }
}
