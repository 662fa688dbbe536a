/*
 * Fetches equipment totals from the server and shows them, with thousands separators, in six text
 * views. onCreate sets up the toolbar, binds the views and then calls loadDashboard. The views
 * must be bound first because the response listener writes to them. A trimmed reply of "no" counts
 * as failure. Anything else is parsed as a JSON object with one array per category.
 */
package com.example.salman.qrscanner;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.berc.eye.R;

import utils.ProgressHelper;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class DashboardActivity extends AppCompatActivity {
    private Toolbar toolbar;
    String allCount, activeCount, inactiveCount, newPackedCount , unknownCount, othersCount;
    /**
     * Posted to with an empty form body, since getParams below adds no fields.
     */
    private static String dashboardUrl = "https://portal.example/api/get_dashboard_data.json";
    /**
     * Built with this activity when the instance is constructed. loadDashboard calls show before
     * queuing the request, and both listeners call dismiss, so the dialog closes on success and on
     * network error alike.
     */
    ProgressHelper loadingDialog = new ProgressHelper(this);
    TextView functionalText,nonFunctionalText,newPackedText,unknownText,othersText,equipmentText;

    /**
     * Each call builds a new Volley queue and adds one POST to it. Volley delivers the reply or
     * error on the main thread, so the listeners can touch views directly.
     */
    public void loadDashboard() {
        loadingDialog.show("Please Wait", "Loading...", false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, dashboardUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        loadingDialog.dismiss();
                        // Only the check for "no" uses the trimmed text. The JSON parse below
                        // reads the raw response.
                        String res = response.trim();
                        Log.d("numberCheck", res);

                        if (res.contentEquals("no")) {

                            Toast.makeText(DashboardActivity.this, "Error in getting results", Toast.LENGTH_LONG).show();

                        } else {

                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(response);
                                // A pattern with no decimal places groups by thousands and rounds
                                // fractions. For example "12345" becomes 12345.0 and then
                                // "12,345", and "1234.6" becomes "1,235".
                                DecimalFormat formatter = new DecimalFormat("#,###");

                                // Each category is an array whose first element carries "count" as
                                // a string. A missing key, an empty array or a count that is not a
                                // number throws. That skips every setText below, so the previous
                                // texts stay on screen, and the error is shown.
                                JSONArray jArrayAll = jsonObject.getJSONArray("All");
                                JSONObject jAll = jArrayAll.getJSONObject(0);

                                // For example, {"All":[{"count":"1500"}]} parses to 1500.0, so
                                // allCount becomes "1,500".
                                allCount = formatter.format(Double.parseDouble(jAll.getString("count")));

                                JSONArray jArrayActive = jsonObject.getJSONArray("Active");
                                JSONObject jActive = jArrayActive.getJSONObject(0);
                                activeCount = formatter.format(Double.parseDouble(jActive.getString("count")));

                                JSONArray jArrayInactive = jsonObject.getJSONArray("Inactive");
                                JSONObject jInactive = jArrayInactive.getJSONObject(0);
                                inactiveCount = formatter.format(Double.parseDouble(jInactive.getString("count")));

                                JSONArray jArrayNewPacked = jsonObject.getJSONArray("New Packed");
                                JSONObject jNewPacked = jArrayNewPacked.getJSONObject(0);
                                newPackedCount = formatter.format(Double.parseDouble(jNewPacked.getString("count")));

                                JSONArray jArrayUnknown = jsonObject.getJSONArray("Unknown");
                                JSONObject jUnknown = jArrayUnknown.getJSONObject(0);
                                unknownCount = formatter.format(Double.parseDouble(jUnknown.getString("count")));


                                JSONArray jArrayOthers = jsonObject.getJSONArray("Others");
                                JSONObject jOthers = jArrayOthers.getJSONObject(0);
                                othersCount = formatter.format(Double.parseDouble(jOthers.getString("count")));


                                // The server's categories map to views as follows: All to
                                // equipmentText, Active to functionalText, Inactive to
                                // nonFunctionalText, and the other three to the views of matching
                                // names.
                                equipmentText.setText(allCount);
                                functionalText.setText(activeCount);
                                nonFunctionalText.setText(inactiveCount);
                                newPackedText.setText(newPackedCount);
                                unknownText.setText(unknownCount);
                                othersText.setText(othersCount);

                            } catch (JSONException | NumberFormatException e) {
                                e.printStackTrace();
                                Toast.makeText(DashboardActivity.this, "Error in getting results", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // On a network error the dialog is closed and the error shown; the totals
                        // keep their layout defaults.
                        loadingDialog.dismiss();
                        Toast.makeText(DashboardActivity.this, "Error in connecting to server", Toast.LENGTH_LONG).show();

                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };
        Volley.newRequestQueue(this).add(stringRequest);
    }

    /**
     * Opens ExectiveUserActivity and finishes this one, so going back from there does not return
     * here.
     */
    public void back(View v){
        Intent intent = new Intent(this, ExectiveUserActivity.class);
        startActivity(intent);
        finish();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.dashboard_screen));
        setSupportActionBar(toolbar);
        // The action bar exists only after setSupportActionBar, so this must follow it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


       // The toolbar arrow only runs the normal back behaviour. Unlike back(View), it does not
       // start ExectiveUserActivity.
       toolbar.setNavigationOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               onBackPressed();
           }
       });

        functionalText = (TextView) findViewById(R.id.totalFunctional);
        nonFunctionalText = (TextView) findViewById(R.id.totalNonFunctional);
        newPackedText = (TextView) findViewById(R.id.totalNewPacked);
        unknownText = (TextView) findViewById(R.id.totalUnknown);
        othersText = (TextView) findViewById(R.id.totalOthers);
        equipmentText = (TextView) findViewById(R.id.totalEquiment);

        // Called last, after all six text views are bound, because the response listener writes to
        // them.
        loadDashboard();
    }
}
