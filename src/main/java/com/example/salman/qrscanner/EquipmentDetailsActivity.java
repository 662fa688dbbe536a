/*
 * Shows the details of one piece of equipment, found by the QR code passed in the "QRcode" extra.
 * onCreate binds the views, reads that extra and calls loadProductDetails. That method posts the
 * code and the session's user type, then fills or hides views according to whether the type is
 * "advance", "exective" or "basic". The scan button launches a ZXing QR scan. onActivityResult
 * opens a new instance of this activity for the scanned code. The scanAgain and less texts toggle
 * the chart card, and the options menu logs out by clearing the stored user keys.
 */
package com.example.salman.qrscanner;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.berc.eye.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import utils.AppData;
import utils.PrefKeys;

public class EquipmentDetailsActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private BarChart barChart, barChart2;
    private PieChart pieChart;
    int selectedIndex = 0;
    String hospitalType,hospitalName,hospitalLocation,departmentOwnership,
            make,model,qrCodeValue, serialNo,origin,qrCode, installationDate, purchaseDate,
            equipmentCost,serviceLevelAgreement,conventionalName, conventionalId = "0", locationId;
    List<JSONArray> productArrays;
    Spinner statusSpinner;
    ScrollView scrollView;
    Context context;
    TextView productNameText,productPriceText,quantityText,makeText,modelText,
            qrCodeText,serialNoText,originText,scanAgainText,scanButtonText,lessText,
            purchaseDateText,installationDateText,equipmentPriceText,slaText;
    TextView typeHeading,hospitalHeading,conventionalHeading,departmentOwnerHeading,
            modelHeading, makeHeading, originHeading, serialHeading, installationDateHeading,
            purchaseDateHeading, priceHeading, slaHeading, colorText, pieChartTitle,
            barChartHeadingText, pieChartHeadingText;
    CardView detailCard3,detailCard4,detailCard5,detailCard6, chartCard, barChartCard, pieChartCard;
    List<Object> productList;
    ArrayList<String> districtNames, hospitalTypeNames, statusNames, locationNames, typeNames;
    ArrayList<Integer> districtValues, countValues, barValues, typeValues, hospitalTypeValues,
            locationValues;
    private static String districtChartUrl =  "https://portal.example/api/machine_chart_data_by_district.json";
    private static String hospitalTypeChartUrl =  "https://portal.example/api/machine_chart_data_by_hospital_type.json";
    private static String chartDataUrl =  "https://portal.example/api/get_chart_data_2.json";
    private static String productsUrl =  "https://portal.example/api/get_products.json";
    private static String guestProductsUrl =  "https://portal.example/get_guest_products.json";
    /**
     * Start at 0 and false. The code here never changes them.
     */
    int chartIndex = 0, barIndex = 0;
    boolean chartLoaded = false;

    /**
     * Used by the toolbar arrow. It returns through the back stack instead of starting
     * ExectiveUserActivity as back(View) does.
     */
    private void navigateBack(View v) {
        onBackPressed();
    }

    /**
     * Shows a progress dialog and posts qrCode and the user type to productsUrl through a new
     * queue. The listener then fills the screen from the "products" object. The content shown
     * depends on AppData.userSession.getType(), which is read again at each branch.
     */
    public void loadProductDetails() {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setTitle("Loading ...");
        pDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, productsUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Dismissed before parsing, so the dialog closes even when parsing throws.
                        pDialog.dismiss();
                        String res = response.trim();
                        Log.d("data", productsUrl);
                        Log.d("data", res);

                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);

                            // These defaults matter when keys are missing. A reply with neither
                            // "products" nor "success" takes the else branch and shows an empty
                            // toast message.
                            Boolean success = false, products = false;
                            String message = "";

                            if (jsonObject.has("success"))
                                success = jsonObject.getBoolean("success");
                            if (jsonObject.has("message"))
                                message = jsonObject.getString("message");
                            // Without a "products" key the "success" flag decides the branch
                            if (jsonObject.has("products"))
                                products = true;
                            else
                                products = success;

                            // The branch is taken when "products" is present, or when "success" is
                            // true without it. In the second case getJSONObject("products")
                            // throws, and the error is shown.
                            if (products.equals(true)) {


                                // Every getString below throws JSONException when its key is
                                // missing. The catch then shows the error, but views already set
                                // stay set. For example, the toolbar title at the next lines is
                                // updated before "hospital_type" is read.
                                JSONObject p = jsonObject.getJSONObject("products");

                                conventionalId = p.getString("conventional_id");
                                TextView textView = toolbar.findViewById(R.id.tvTitle);
                                textView.setText(p.getString("conventional_name"));
                                hospitalType = p.getString("hospital_type");
                                hospitalName = p.getString("hospital_name");
                                locationId = p.getString("location_id");
                                conventionalName = p.getString("conventional_name");
                                hospitalLocation = p.getString("hospital_location");
                                departmentOwnership = p.getString("department_ownership");
                                // An absent or JSON-null "make" or "model" becomes "".
                                make = p.isNull("make")? "" : p.getString("make");
                                model = p.isNull("model")? "" : p.getString("model");
                                qrCodeValue = p.getString("QR_Code");

                                // The six keys below are required for every type except "basic".
                                // If an "advance" reply lacks "origin", the parse throws here and
                                // no detail text is filled.
                                if (!(AppData.userSession.getType().equals("basic"))) {
                                    serialNo = p.getString("equipment_serial_no");
                                    origin = p.getString("origin");
                                    installationDate = p.getString("date_of_installation");
                                    purchaseDate = p.getString("date_of_purchase");
                                    equipmentCost = p.getString("equipment_cost");
                                    serviceLevelAgreement = p.getString("Service_Level_Agreement");
                                }

                                // The "advance" type fills the first eight values and shows the
                                // pie chart card. It hides cards 5 and 6 with GONE, which frees
                                // their space.
                                if (AppData.userSession.getType().contentEquals("advance")) {

                                    productNameText.setText(hospitalType);
                                    productPriceText.setText(hospitalName);
                                    colorText.setText(hospitalLocation);
                                    quantityText.setText(departmentOwnership);

                                    pieChartCard.setVisibility(View.VISIBLE);
                                    makeText.setText(make);
                                    modelText.setText(model);
                                    qrCodeText.setText(qrCodeValue);
                                    serialNoText.setText(serialNo);
                                    originText.setText(origin);

                                    detailCard5.setVisibility(View.GONE);
                                    detailCard6.setVisibility(View.GONE);
                                }

                                // The "exective" type fills the same values plus the dates, cost
                                // and agreement, and leaves cards 5 and 6 as laid out. A type
                                // matching none of the three checks still reads the fields, but
                                // only the toolbar title changes.
                                if (AppData.userSession.getType().contentEquals("exective")) {

                                    productNameText.setText(hospitalType);
                                    productPriceText.setText(hospitalName);
                                    colorText.setText(hospitalLocation);
                                    quantityText.setText(departmentOwnership);

                                    pieChartCard.setVisibility(View.VISIBLE);
                                    makeText.setText(make);
                                    modelText.setText(model);
                                    qrCodeText.setText(qrCodeValue);
                                    serialNoText.setText(serialNo);
                                    originText.setText(origin);
                                    purchaseDateText.setText(purchaseDate);
                                    installationDateText.setText(installationDate);
                                    equipmentPriceText.setText(equipmentCost);
                                    slaText.setText(serviceLevelAgreement);
                                }

                                // The "basic" type shows only location values and the scan button.
                                // It hides the headings and cards 3 to 6 with INVISIBLE, which
                                // keeps their space in the layout, while both chart cards are
                                // removed with GONE.
                                if (AppData.userSession.getType().contentEquals("basic")) {

                                    productNameText.setText(hospitalType);
                                    qrCodeText.setText(qrCodeValue);
                                    productPriceText.setText(hospitalName);
                                    colorText.setText(hospitalLocation);
                                    quantityText.setText(departmentOwnership);
                                    scanButtonText.setVisibility(View.VISIBLE);
                                    scanAgainText.setVisibility(View.GONE);
                                    chartCard.setVisibility(View.GONE);
                                    barChartCard.setVisibility(View.GONE);

                                    makeHeading.setVisibility(View.INVISIBLE);
                                    modelHeading.setVisibility(View.INVISIBLE);
                                    departmentOwnerHeading.setVisibility(View.VISIBLE);
                                    originHeading.setVisibility(View.INVISIBLE);
                                    serialHeading.setVisibility(View.INVISIBLE);

                                    detailCard3.setVisibility(View.INVISIBLE);
                                    detailCard4.setVisibility(View.INVISIBLE);
                                    detailCard5.setVisibility(View.INVISIBLE);
                                    detailCard6.setVisibility(View.INVISIBLE);
                                }

                            } else {
                                // The message is the server's "message", or "" when absent. The
                                // value texts are hidden and the scan button shown, so the user
                                // can scan a different code.
                                Toast.makeText(EquipmentDetailsActivity.this, message, Toast.LENGTH_LONG).show();
                                productNameText.setVisibility(View.INVISIBLE);
                                productPriceText.setVisibility(View.INVISIBLE);
                                quantityText.setVisibility(View.INVISIBLE);
                                makeText.setVisibility(View.INVISIBLE);
                                modelText.setVisibility(View.INVISIBLE);
                                qrCodeText.setVisibility(View.INVISIBLE);
                                serialNoText.setVisibility(View.INVISIBLE);
                                originText.setVisibility(View.INVISIBLE);
                                scanAgainText.setVisibility(View.GONE);
                                scanButtonText.setVisibility(View.VISIBLE);
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(EquipmentDetailsActivity.this, "Error in getting results", Toast.LENGTH_LONG).show();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pDialog.dismiss();
                        Toast.makeText(EquipmentDetailsActivity.this, "Error in connecting to server", Toast.LENGTH_LONG).show();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // getParams runs when Volley sends the request, so it reads qrCode and the type at
                // that moment. onCreate sets qrCode before calling loadProductDetails.
                params.put("Qrcode", qrCode);
                params.put("type", AppData.userSession.getType());


                return params;
            }
        };
        // Uses the context field, which onCreate assigns before it calls loadProductDetails.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        // The collection returned by getCache() is emptied before this request is queued.
        requestQueue.getCache().clear();
        requestQueue.add(stringRequest);
    }
    /**
     * Starts ExectiveUserActivity on top of this screen without finishing it.
     */
    public void back(View v) {
        Intent intent = new Intent(this, ExectiveUserActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null when the request code is not the scanner's. Such
        // results go to super below.
        IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);

        if (scanningResult != null) {
            // A result whose getContents() is null is reported as a failed scan, and no new screen is
            // opened.
            if (scanningResult.getContents() == null) {
                Toast.makeText(EquipmentDetailsActivity.this, "Scanning Failed.." , Toast.LENGTH_LONG).show();
            } else {
                // The scanned code is passed in the same "QRcode" extra that onCreate reads. The
                // "type" extra carries the current hospitalType, which is null if this screen's
                // details never loaded.
                Intent newIntent = new Intent(EquipmentDetailsActivity.this, EquipmentDetailsActivity.class);
                newIntent.putExtra("QRcode", scanningResult.getContents());
                newIntent.putExtra("type", hospitalType);
                startActivity(newIntent);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment_details);

        productList = new ArrayList<>();
        productArrays = new ArrayList<>();

        SharedPreferences sp = getSharedPreferences(PrefKeys.PREFS_NAME, MODE_PRIVATE);
        context = this;

        statusSpinner =(Spinner) findViewById(R.id.statusesText);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The built-in title is hidden. The response writes the equipment name into the toolbar's
        // own tvTitle view instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

       toolbar.setNavigationOnClickListener(view -> navigateBack(view));

        districtNames = new ArrayList<>();
        districtValues = new ArrayList<>();
        hospitalTypeNames = new ArrayList<>();
        locationNames = new ArrayList<>();
        countValues = new ArrayList<>();
        barValues = new ArrayList<>();
        typeValues = new ArrayList<>();
        typeNames = new ArrayList<>();
        statusNames = new ArrayList<>();
        hospitalTypeValues = new ArrayList<>();
        locationValues = new ArrayList<>();

        // Fixed labels: "DHQ", "THQ", "RHC", "BHO" and "DTL".
        typeNames.add("DHQ");
        typeNames.add("THQ");
        typeNames.add("RHC");
        typeNames.add("BHO");
        typeNames.add("DTL");

        barChart = (BarChart) findViewById(R.id.barChart);
        barChart2 = (BarChart) findViewById(R.id.BarChart2);
        pieChart = (PieChart) findViewById(R.id.PieChart);

        productNameText = (TextView) findViewById(R.id.productName);
        productPriceText = (TextView) findViewById(R.id.productPrice);
        colorText = (TextView) findViewById(R.id.productColor);
        quantityText = (TextView) findViewById(R.id.productQuantity);
        modelText = (TextView)findViewById(R.id.productModel);
        makeText = (TextView) findViewById(R.id.productMake);
        qrCodeText = (TextView) findViewById(R.id.productQr);
        serialNoText = (TextView) findViewById(R.id.productSerial);
        originText = (TextView) findViewById(R.id.productOrigin);
        scanAgainText = (TextView) findViewById(R.id.scanAgain);
        lessText = (TextView) findViewById(R.id.lessTextView);
        pieChartTitle = (TextView) findViewById(R.id.pieChartHeading);
        barChartHeadingText = (TextView) findViewById(R.id.tvSingleBarChartHeading);
        // This is bound to the same view id as pieChartTitle, so both fields refer to one view.
        pieChartHeadingText = (TextView) findViewById(R.id.pieChartHeading);

        chartCard = (CardView) findViewById(R.id.chartLinear);
        barChartCard = (CardView) findViewById(R.id.BarLinear2);
        pieChartCard = (CardView) findViewById(R.id.PiechartLinear);

        purchaseDateText = (TextView) findViewById(R.id.productPurchaseDate);
        installationDateText = (TextView) findViewById(R.id.productDateInstallation);
        equipmentPriceText = (TextView) findViewById(R.id.productPriceEquip);
        slaText = (TextView) findViewById(R.id.productSla);
        scrollView = (ScrollView) findViewById(R.id.scrollView);

        scanButtonText = (TextView) findViewById(R.id.scan);
        detailCard3 = (CardView) findViewById(R.id.relativeLayout3);
        detailCard4 = (CardView) findViewById(R.id.relativeLayout4);
        detailCard5 = (CardView) findViewById(R.id.relativeLayout5);
        detailCard6 = (CardView) findViewById(R.id.relativeLayout6);

        typeHeading = (TextView) findViewById(R.id.headingTyp);
        hospitalHeading = (TextView) findViewById(R.id.headingHosp);
        conventionalHeading = (TextView) findViewById(R.id.headingConv);
        departmentOwnerHeading = (TextView) findViewById(R.id.headingDepOwner);
        modelHeading = (TextView)findViewById(R.id.headingModel);
        makeHeading = (TextView) findViewById(R.id.headingMake);
        originHeading = (TextView) findViewById(R.id.headingOrigin);
        serialHeading = (TextView) findViewById(R.id.headingSerial);
        installationDateHeading = (TextView) findViewById(R.id.headingDateInstallation);
        purchaseDateHeading = (TextView) findViewById(R.id.headingPurchaseDate);
        priceHeading = (TextView) findViewById(R.id.headingPriceEquip);
        slaHeading = (TextView) findViewById(R.id.headingSla);


        // Configures a QR-only scan on camera 0 with no beep and no saved barcode image. The
        // result returns through onActivityResult.
        scanButtonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentIntegrator scanIntegrator = new IntentIntegrator(EquipmentDetailsActivity.this);
                scanIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
                scanIntegrator.setPrompt("Scan");
                scanIntegrator.setCameraId(0);
                scanIntegrator.setBarcodeImageEnabled(false);
                scanIntegrator.setBeepEnabled(false);
                scanIntegrator.initiateScan();
            }
        });


        // The starting intent must carry extras. Without them b is null and getString throws.
        // onActivityResult supplies "QRcode" when it reopens this screen.
        Bundle b = getIntent().getExtras();
        qrCode = b.getString("QRcode");

        // Listeners are attached after the request is queued. The reply arrives later on the main
        // thread, after onCreate has finished.
        loadProductDetails();
        scanAgainText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls down 800 pixels to bring the revealed chart card into view.
                scrollView.smoothScrollTo(0, 800);
                lessText.setVisibility(View.VISIBLE);
                chartCard.setVisibility(View.VISIBLE);
                scanButtonText.setVisibility(View.VISIBLE);
                scanAgainText.setVisibility(View.INVISIBLE);
            }
        });

        lessText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ScrollView clamps the target to its range, so -800 scrolls back to the top.
                scrollView.smoothScrollTo(0, -800);
                scanAgainText.setVisibility(View.VISIBLE);
                lessText.setVisibility(View.GONE);
                chartCard.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {

            Toast toast = Toast.makeText(this, "Logged out", Toast.LENGTH_LONG);
            toast.show();
            SharedPreferences sp = getSharedPreferences(PrefKeys.PREFS_NAME, MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(PrefKeys.USER_NUMBER, null);
            editor.putString(PrefKeys.USER_CODE, null);
            editor.putString(PrefKeys.USER_TYPE, null);
            editor.commit();
            Intent i = new Intent(this, LoginActivity.class);
            startActivity(i);
            finish();
        }
        // Returns false for every item, including the logout item handled above.
        return false;
    }
    /**
     * Each array holds one colour, rgb(0, 191, 91).
     */
    public static final int[] chartColors = {
            Color.rgb(0, 191, 91)
    };
    public static final int[] barChartColors = {
            Color.rgb(0, 191, 91)
    };
}
