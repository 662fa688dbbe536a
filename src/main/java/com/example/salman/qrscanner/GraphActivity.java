/*
 * Fetches per-district machine counts with a POST and draws the same numbers twice, once as a bar
 * chart and once as a line chart. onCreate creates the two lists and finds both chart views before
 * loadStats runs, because the response handler appends to those lists and both draw methods use
 * the chart fields. Volley delivers the response on the main thread. There the progress dialog is
 * dismissed, and the handler either shows a toast or fills and draws both charts.
 */
package com.example.salman.qrscanner;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.berc.eye.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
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

public class GraphActivity extends AppCompatActivity {

    private BarChart barChart;
    private LineChart lineChart;
    /**
     * Both lists are filled in response order, so index i in each describes the same district. The
     * draw methods rely on that pairing.
     */
    ArrayList<String> districtNames;
    ArrayList<Float>districtCounts;
    private static String chartDataUrl = "https://maintenance.example/qrCodeApp/chartData2.php";


    /**
     * Builds one BarEntry per y value, using i as its x index, so that index matches position i of
     * the label list. For example, counts [12, 5] with names ["A", "B"] give entries (12 at 0) and
     * (5 at 1), labelled A and B.
     */
    private void drawBarChart(ArrayList<Float>yValues,ArrayList<String>xValues)
    {
        barChart.setContentDescription("Number of machines on district level");
        ArrayList<BarEntry>Values=new ArrayList<>();
        for(int i=0;i<yValues.size();i++)
        {
            Log.d("ccc", String.valueOf(yValues.get(i).floatValue()));
            Values.add(new BarEntry(yValues.get(i).floatValue(), i));
        }

        // Copies the labels into a new list before it is handed to BarData.
        ArrayList<String> xVals=new ArrayList<>();
        for(int i=0;i<xValues.size();i++)
        {
            xVals.add(xValues.get(i));
        }

        Log.d("xfinal", String.valueOf(xVals));
        Log.d("yfinal", String.valueOf(Values));
        BarDataSet barDataSet = new BarDataSet(Values, "Number of machines on district level");
        barDataSet.setColors(ColorTemplate.COLORFUL_COLORS);

        ChartData<IBarDataSet>data = new BarData(xVals, barDataSet);
        data.setValueTextSize(12f);
        data.setValueTextColor(Color.BLACK);

        barChart.setData(data);
        // The x axis can never zoom out below ten times, while y stays unscaled, so only part of
        // the districts is visible at once and the chart scrolls sideways.
        barChart.setScaleMinima(10f,1f);

        // Redraws the chart with the data just set.
        barChart.invalidate();

    }
    /**
     * Same steps as drawBarChart, but with Entry objects and a LineDataSet. Entry i again pairs
     * with label i.
     */
    private void drawLineChart(ArrayList<Float>yValues,ArrayList<String>xValues)
    {
        lineChart.setContentDescription("Active machines on district level");
        ArrayList<Entry>lineValues=new ArrayList<>();
        for(int i=0;i<yValues.size();i++)
        {
            Log.d("ccc", String.valueOf(yValues.get(i).floatValue()));
            lineValues.add(new Entry(yValues.get(i).floatValue(), i));
        }

        ArrayList<String> xVals=new ArrayList<>();
        for(int i=0;i<xValues.size();i++)
        {
            xVals.add(xValues.get(i));
        }

        Log.d("xfinal", String.valueOf(xVals));
        Log.d("yfinal", String.valueOf(lineValues));
        LineDataSet lineDataSet = new LineDataSet(lineValues, "Active machines on district level");
        lineDataSet.setColors(ColorTemplate.COLORFUL_COLORS);

        ChartData<ILineDataSet>data = new LineData(xVals, lineDataSet);
        data.setValueTextSize(12f);
        data.setValueTextColor(Color.BLACK);

        lineChart.setData(data);
        lineChart.setScaleMinima(10f,1f);

        lineChart.invalidate();

    }

    public void loadStats() {

        // The dialog is shown before the request is queued and dismissed first thing in both
        // listeners, so it closes on success and on error alike.
        final ProgressDialog progressDialog = new ProgressDialog(GraphActivity.this);
        progressDialog.setTitle("Loading stats ...");
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, chartDataUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        progressDialog.dismiss();
                        String trimmedDataReceived = response.trim();
                        Log.d("data", trimmedDataReceived);

                        // A body that is exactly "no" after trimming counts as a server failure.
                        // Any other body is parsed as JSON.
                        if (trimmedDataReceived.contentEquals("no")) {
                            Toast.makeText(GraphActivity.this, "Error in connecting to server", Toast.LENGTH_LONG).show();
                        } else {
                            try {
                                JSONObject jsonObjectReceived = new JSONObject(response);
                                // Expects an object holding a "districts" array, where each
                                // element has "District" and "count" string fields.
                                JSONArray dataArray = jsonObjectReceived.getJSONArray("districts");

                                Float districtCount;

                                // Each district adds one element to both lists. The lists are
                                // never cleared here, so they start empty only because onCreate
                                // has just created them.
                                for (int i = 0; i < dataArray.length(); i++) {
                                    JSONObject statsObject = dataArray.getJSONObject(i);
                                    String District = statsObject.getString("District");
                                    districtNames.add(District);

                                    // count arrives as a string and is parsed to Float; text that
                                    // is not a number throws NumberFormatException, caught below.
                                    String count = statsObject.getString("count");
                                    districtCount = Float.valueOf(count);
                                    districtCounts.add(districtCount);
                                }
                                Log.d("xValue", String.valueOf(districtNames));
                                Log.d("yValue", String.valueOf(districtCounts));

                                // Both charts receive the same two lists.
                                drawBarChart(districtCounts, districtNames);
                                drawLineChart(districtCounts, districtNames);

                            } catch (JSONException | NumberFormatException e) {
                                e.printStackTrace();
                                Toast.makeText(GraphActivity.this, "Error in getting results", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        progressDialog.dismiss();
                        Toast.makeText(GraphActivity.this, "Error in connecting to server", Toast.LENGTH_LONG).show();
                    }
                })
        {
            @Override
            protected Map<String,String> getParams()
            {
                // No form parameters are sent; the POST body is empty.
                Map<String, String> params = new HashMap<String, String>();

                return params;
            }
        };
        // Each call creates its own request queue.
        Volley.newRequestQueue(GraphActivity.this).add(stringRequest);

    }
    public void back(View view)
    {
        // Returns to the StandardUserActivity below this screen, starting one only when none is
        // there, so back taps do not pile up scan screens.
        Intent landingPage=new Intent(GraphActivity.this,StandardUserActivity.class);
        landingPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(landingPage);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graph);

        // Must run before loadStats, whose response handler appends to these lists.
        districtNames=new ArrayList<>();
        districtCounts=new ArrayList<>();

        barChart = findViewById(R.id.barChart);
        lineChart = findViewById(R.id.lineChart);
        loadStats();
    }
}
