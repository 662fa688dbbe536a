/*
 * Lets a user file a complaint about a piece of equipment. onCreate reads the isTagged extra:
 * tagged equipment has its stored record fetched by QR code, and untagged equipment is described
 * in manual inputs. It also fetches the complaint nature, detail and pre-check options into
 * AppData. The pre-checks are shown in an on-screen list, and the other two appear in pop-up
 * dialogs on demand. The activity is passed to the adapters of all three lists, and selectionState
 * decides which list a click in onItemClick belongs to. Submitting checks the description length,
 * asks for confirmation, then posts the gathered values and returns to MainActivity on a
 * successful reply.
 */
package com.example.salman.qrscanner;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.berc.eye.R;

import listeners.OnItemClickListener;

import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import adapters.ComplaintOptionAdapter;
import adapters.PreCheckAdapter;
import models.ComplaintField;
import models.ComplaintItem;
import utils.AppData;
import utils.ProgressHelper;

/**
 * Implements OnItemClickListener so the option and pre-check adapters can report picks back into
 * onItemClick.
 */
public class RegisterComplaintActivity extends AppCompatActivity implements OnItemClickListener
{
    String sla;
    CardView natureCard;
    CardView detailCard;
    /**
     * The latest nature or detail dialog; each show replaces it, and onItemClick dismisses it
     * after a pick.
     */
    androidx.appcompat.app.AlertDialog dialog;
    int selectedNatureIndex, selectedDetailIndex;
    Toolbar toolbar;
    TextView selectedNatureText, serialHeading, originHeading, departmentOwnerHeading, equipmentView, selectedDetailText, modelHeading, makeHeading;
    Button submitButton;
    TextInputLayout descriptionInput;
    TextInputLayout equipmentNameInput;
    private LinearLayoutManager preCheckLayoutManager;
    RecyclerView preCheckList, natureList, detailList;
    ComplaintOptionAdapter natureAdapter, detailAdapter;
    /**
     * Equipment values from the products reply, so they are set only for tagged equipment; make
     * and model become "" when the server sends null.
     */
    String hospitalType, hospitalName, locationId, conventionalName, hospitalLocation;
    String departmentOwnership, make, model, qrCode;
    /**
     * Read only when the user type is not basic, so for basic users these stay null.
     */
    String serialNo, origin, installDate, purchaseDate, equipmentCost;
    TextInputLayout makeInput, modelInput, serialInput;
    LinearLayout scannedDetailsLayout, equipmentNameLayout, makeLayout, modelLayout, serialLayout;
    TextView productSlaView, productNameView, productPriceView, productColorView, productQuantityView, productModelView, productMakeView, productQrView, productSerialView, productOriginView, productPurchaseDateView, productInstallDateView, productEquipmentPriceView;
    ComplaintItem selectedItem = null;
    /**
     * Null until the matching dialog gets a pick; submitComplaint then sends an empty id for that
     * field.
     */
    ComplaintItem selectedNatureItem = null;
    ComplaintItem selectedDetailItem = null;
    /**
     * Stays "0" unless a products reply supplies conventional_id.
     */
    String conventionalId = "0";
    boolean natureSelected = false;
    boolean detailSelected = false;
    /**
     * Set from the isTagged extra in setupEquipmentViews. It chooses whether the getters return
     * server values or typed inputs, and whether onCreate loads products.
     */
    boolean tagged;
    /**
     * Same object as this; onSubmitResponse uses it as the toast and intent context.
     */
    RegisterComplaintActivity self;
    PreCheckAdapter preCheckAdapter;
    /**
     * Built at field initialisation with this; shown by the lookup and submit requests and hidden
     * in their callbacks.
     */
    ProgressHelper progressHelper = new ProgressHelper(this);
    RegisterComplaintActivity.SelectionState selectionState;

    boolean flag = false;

    /**
     * Which list the next onItemClick is for: None means the pre-check list, and the other two
     * mean the matching option dialog is open.
     */
    enum SelectionState
    {
        None,
        ComplaintNature,
        ComplaintDetail
    }

    /**
     * Handles the lookup reply. An unparsable body goes to onLookupError as a ParseError;
     * otherwise the three option lists are stored in AppData for the dialogs and the pre-check
     * adapter is attached.
     */
    private void onLookupResponse(String s)
    {
        // Hides the progress dialog shown by loadComplaintLookup.
        progressHelper.hide();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(s);
        } catch (JSONException e) {
            e.printStackTrace();
            onLookupError(new ParseError(e));
            return;
        }
        // A JSONException here is only logged. Lists assigned before the failing call keep their
        // new value, the rest keep what they held, and the adapter below is still built from
        // AppData.preChecks.
        try {
            AppData.complaintNatures = ComplaintItem.fromJson(jsonObject, ComplaintField.ComplaintNature);
            AppData.complaintDetails = ComplaintItem.fromJson(jsonObject, ComplaintField.ComplaintDetail);
            AppData.preChecks = ComplaintItem.fromJson(jsonObject, ComplaintField.ComplaintPrecheck);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // preCheckAdapter is assigned only here and in onLookupError, and submitComplaint reads
        // its selected items.
        preCheckAdapter = new PreCheckAdapter(AppData.preChecks, this);
        preCheckList.setHasFixedSize(true);
        // Sets a fresh layout manager in place of the one from setupPreChecks.
        preCheckList.setLayoutManager(new LinearLayoutManager(this));
        preCheckList.setAdapter(preCheckAdapter);
    }

    /**
     * Only tells the user; the scanned detail views stay as laid out, and there is no progress
     * dialog to hide because loadProducts shows none.
     */
    private void onProductsError(VolleyError volleyError) {
        Toast.makeText(this, "Error in connecting to server", Toast.LENGTH_LONG).show();
    }

    /**
     * The toolbar's up arrow behaves exactly like the back button.
     */
    private void onToolbarNavigationClick(View view) {
        onBackPressed();
    }

    private void onNatureCardClick(View view) {
        showComplaintNatureDialog();
    }

    private void onDetailCardClick(View view) {
        showComplaintDetailDialog();
    }

    /**
     * OK closes the dialog without a pick and clears selectionState, so a later click is routed to
     * the pre-check list.
     */
    private void onDetailOkClick(View view) {
        selectionState = RegisterComplaintActivity.SelectionState.None;
        dialog.dismiss();
    }

    /**
     * Nature counterpart of onDetailOkClick.
     */
    private void onNatureOkClick(View view) {
        dialog.dismiss();
        selectionState = RegisterComplaintActivity.SelectionState.None;
    }

    /**
     * Expects a JSON object with a boolean success and an optional message; a missing or
     * non-boolean success throws into the catch and shows the generic error toast.
     */
    private void onSubmitResponse(String response) {
        progressHelper.hide();
        try {
            JSONObject obj = new JSONObject(response);
            Boolean success = obj.getBoolean("success");
            String message = "";
            if (obj.has("message")) {
                message = obj.getString("message");
            }
            // On success, MainActivity is opened and this screen finished, so back does not return
            // to the filled form. On failure the form stays for another try, with the server's
            // message, which is empty if none was sent.
            if (Boolean.TRUE.equals(success)) {
                Toast.makeText(self, message, Toast.LENGTH_LONG).show();
                Intent i = new Intent(this.self, MainActivity.class);
                startActivity(i);
                finish();
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "Error in getting results", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Hiding the progress lets the user try submitting again.
     */
    private void onSubmitError(VolleyError error) {
        progressHelper.hide();
        error.printStackTrace();
        Toast.makeText(this, "Error in connecting to server", Toast.LENGTH_LONG).show();
    }

    /**
     * The NO button needs a listener, but the alert closes itself on either button, so nothing
     * more is done.
     */
    private static void onConfirmNo(DialogInterface dialogInterface, int i) {
    }

    /**
     * Only the YES button leads to the network submission.
     */
    private void onConfirmYes(DialogInterface dialogInterface, int i) {
        submitComplaint();
    }

    /**
     * Reads the equipment record for the scanned QR code into the fields, then fills only the
     * views meant for the current user type.
     */
    private void onProductsResponse(String s) {
        try {
            JSONObject products = new JSONObject(s);
            // success starts false, takes the reply's success flag if present, and is forced true
            // whenever a products object exists. For example, {"success":false,"products":{...}}
            // is handled as success, while a body with only a message is a failure.
            Boolean success = false;

            if (products.has("success")) {
                success = products.getBoolean("success");
            }
            String message = "";
            if (products.has("message")) {
                message = products.getString("message");
            }
            if (products.has("products")) {
                success = true;
            }
            if (Boolean.TRUE.equals(success)) {
                // Each getString below throws on a missing key, skipping the rest into the catch;
                // make and model are the only keys allowed to be null.
                JSONObject products2 = products.getJSONObject("products");
                conventionalId = products2.getString("conventional_id");
                hospitalType = products2.getString("hospital_type");
                hospitalName = products2.getString("hospital_name");
                locationId = products2.getString("location_id");
                conventionalName = products2.getString("conventional_name");
                // Set before the type checks, so even a user type matching none of the branches
                // below sees the equipment name.
                equipmentView.setText(conventionalName);
                hospitalLocation = products2.getString("hospital_location");
                departmentOwnership = products2.getString("department_ownership");
                make = products2.isNull("make") ? "" : products2.getString("make");
                model= products2.isNull("model")? "":products2.getString("model");
                qrCode = products2.getString("QR_Code");
                // Every type except basic also reads serial, origin, dates, cost and SLA, so the
                // reply must carry those keys for them.
                if (!AppData.userSession.getType().equals("basic")) {

                    serialNo = products2.getString("equipment_serial_no");
                    origin = products2.getString("origin");
                    installDate = products2.getString("date_of_installation");
                    purchaseDate = products2.getString("date_of_purchase");
                    equipmentCost = products2.getString("equipment_cost");
                    sla = products2.getString("Service_Level_Agreement");

                }

                // advance shows the base fields plus make, model, serial and origin.
                if (AppData.userSession.getType().contentEquals("advance")) {

                    productNameView.setText(hospitalType);
                    productPriceView.setText(hospitalName);
                    equipmentView.setText(conventionalName);
                    productColorView.setText(hospitalLocation);
                    productQuantityView.setText(departmentOwnership);
                    productMakeView.setText(make);
                    productModelView.setText(model);
                    productQrView.setText(qrCode);
                    productSerialView.setText(serialNo);
                    productOriginView.setText(origin);


                }
                // exective shows everything advance does plus purchase and install dates, cost and
                // SLA.
                if (AppData.userSession.getType().contentEquals("exective")) {

                    productNameView.setText(hospitalType);
                    productPriceView.setText(hospitalName);
                    equipmentView.setText(conventionalName);
                    productColorView.setText(hospitalLocation);
                    productQuantityView.setText(departmentOwnership);
                    productMakeView.setText(make);
                    productModelView.setText(model);
                    productQrView.setText(qrCode);
                    productSerialView.setText(serialNo);
                    productOriginView.setText(origin);
                    productPurchaseDateView.setText(purchaseDate);
                    productInstallDateView.setText(installDate);
                    productEquipmentPriceView.setText(equipmentCost);
                    productSlaView.setText(sla);
                }
                // basic shows only the base fields and hides the make, model, origin and serial
                // headings; INVISIBLE keeps their space in the layout.
                if (AppData.userSession.getType().contentEquals("basic")) {
                    productNameView.setText(hospitalType);
                    productQrView.setText(qrCode);
                    productPriceView.setText(hospitalName);
                    productColorView.setText(hospitalLocation);
                    equipmentView.setText(conventionalName);
                    productQuantityView.setText(departmentOwnership);

                    makeHeading.setVisibility(View.INVISIBLE);
                    modelHeading.setVisibility(View.INVISIBLE);
                    departmentOwnerHeading.setVisibility(View.VISIBLE);
                    originHeading.setVisibility(View.INVISIBLE);
                    serialHeading.setVisibility(View.INVISIBLE);

                }
            } else {
                // The toast shows the server message, empty if none came. The listed value views
                // are hidden while the headings and the other value views keep their state.
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                productNameView.setVisibility(View.INVISIBLE);
                productPriceView.setVisibility(View.INVISIBLE);
                productQuantityView.setVisibility(View.INVISIBLE);
                productMakeView.setVisibility(View.INVISIBLE);
                productModelView.setVisibility(View.INVISIBLE);
                productQrView.setVisibility(View.INVISIBLE);
                productSerialView.setVisibility(View.INVISIBLE);
                productOriginView.setVisibility(View.INVISIBLE);
            }
        } catch (JSONException e) {
            // Reached for a body that is not JSON and for any missing required key.
            e.printStackTrace();
            Toast.makeText(this, "Error in getting results", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens a fresh list dialog over AppData.complaintDetails; selectionState is set first so the
     * adapter's clicks are routed to the detail fields.
     */
    private void showComplaintDetailDialog() {
        selectionState = RegisterComplaintActivity.SelectionState.ComplaintDetail;
        LayoutInflater inflater = LayoutInflater.from(this);

        // Inflated with no parent because the dialog supplies the container through setView.
        View view = inflater.inflate(R.layout.multiselect_layout, null);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        // A new dialog replaces the field on every open, so onItemClick and OK always act on the
        // latest one.
        dialog = builder.create();
        dialog.setTitle("Select Complaint Detail");
        dialog.setView(view);
        // Back or a tap outside closes the dialog without a pick; later taps go to the pre-checks.
        dialog.setOnCancelListener(d -> selectionState = RegisterComplaintActivity.SelectionState.None);

        // Handle OK button click
        view.findViewById(R.id.btnOk).setOnClickListener(view1 -> onDetailOkClick(view1));

        // Looked up inside the inflated dialog view, not the activity layout.
        detailList = view.findViewById(R.id.recycler_view);

        // Define RecyclerView's adapter
        detailAdapter = new ComplaintOptionAdapter(AppData.complaintDetails, this);

        // Set RecyclerView's layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getApplicationContext());
        detailList.setLayoutManager(layoutManager);
        detailList.setItemAnimator(new DefaultItemAnimator());
        detailList.setAdapter(detailAdapter);
        detailAdapter.notifyDataSetChanged();
        dialog.show();
    }

    /**
     * Same steps as showComplaintDetailDialog, but over AppData.complaintNatures and routing picks
     * to the nature fields.
     */
    private void showComplaintNatureDialog() {
        selectionState = RegisterComplaintActivity.SelectionState.ComplaintNature;
        LayoutInflater inflater = LayoutInflater.from(this);

        View view = inflater.inflate(R.layout.multiselect_layout, null);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        dialog = builder.create();
        dialog.setTitle("Select Complaint Nature");
        dialog.setView(view);
        // Back or a tap outside closes the dialog without a pick; later taps go to the pre-checks.
        dialog.setOnCancelListener(d -> selectionState = RegisterComplaintActivity.SelectionState.None);

        // Handle OK button click
        view.findViewById(R.id.btnOk).setOnClickListener(view1 -> onNatureOkClick(view1));

        natureList = view.findViewById(R.id.recycler_view);
        natureAdapter = new ComplaintOptionAdapter(AppData.complaintNatures, this);

        // Set RecyclerView's layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getApplicationContext());
        natureList.setLayoutManager(layoutManager);
        natureList.setItemAnimator(new DefaultItemAnimator());
        natureList.setAdapter(natureAdapter);
        natureAdapter.notifyDataSetChanged();
        dialog.show();
    }

    /**
     * Reads isTagged, then shows either the scanned-details block (tagged) or the four manual
     * inputs for name, make, model and serial (untagged). onCreate calls it before anything reads
     * tagged.
     */
    public void setupEquipmentViews()
    {
        scannedDetailsLayout = findViewById(R.id.llScannedEquipmentDetails);
        equipmentNameLayout = findViewById(R.id.llEquipmentName);
        makeLayout = findViewById(R.id.llEquipmentMake);
        modelLayout = findViewById(R.id.llEquipmentModel);
        serialLayout = findViewById(R.id.llEquipmentSerialNumber);
        equipmentNameInput = findViewById(R.id.etEquipmentName);
        makeInput = findViewById(R.id.etEquipmentMake);
        modelInput = findViewById(R.id.etEquipmentModel);
        serialInput = findViewById(R.id.etSerialNumber);

        // The launching intent must carry extras; a missing isTagged key reads as false, which
        // means manual entry.
        Bundle extras = getIntent().getExtras();
        tagged = extras.getBoolean("isTagged");
        if (tagged)
        {
            scannedDetailsLayout.setVisibility(View.VISIBLE); equipmentNameLayout.setVisibility(View.GONE);
            makeLayout.setVisibility(View.GONE);   modelLayout.setVisibility(View.GONE); serialLayout.setVisibility(View.GONE);
        }
        else
        {
            scannedDetailsLayout.setVisibility(View.GONE);
            equipmentNameLayout.setVisibility(View.VISIBLE);
            makeLayout.setVisibility(View.VISIBLE);
            modelLayout.setVisibility(View.VISIBLE);
            serialLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The dialog cannot be cancelled, so back and outside taps do nothing and the user must press
     * YES or NO.
     */
    private void showConfirmDialog() {
        AlertDialog alrtDiag = new AlertDialog.Builder(this).create();
        alrtDiag.setCanceledOnTouchOutside(false);
        alrtDiag.setCancelable(false);
        alrtDiag.setTitle("Confirm");
        alrtDiag.setMessage("Are you sure you want to submit? ");
        alrtDiag.setIcon(android.R.drawable.ic_dialog_alert);
        alrtDiag.setButton(AlertDialog.BUTTON_POSITIVE,
                "YES", this::onConfirmYes);
        alrtDiag.setButton(AlertDialog.BUTTON_NEGATIVE,
                "NO", RegisterComplaintActivity::onConfirmNo);
        alrtDiag.show();
    }

    /**
     * Each of these getters returns the server value for tagged equipment and the typed text
     * otherwise; submitComplaint's params call them.
     */
    public String getMake() {
        if (tagged) {
            return make;
        } else {
            return makeInput.getEditText().getText().toString();
        }
    }

    public String getModel() {
        if (tagged) {
            return model;
        } else {
            return modelInput.getEditText().getText().toString();
        }
    }

    public String getEquipmentName() {
        if (tagged) {
            return conventionalName;
        } else {
            return equipmentNameInput.getEditText().getText().toString();
        }
    }

    /**
     * Untagged equipment has no QR code, so an empty tag number is sent.
     */
    public String getTagNumber() {
        if (tagged) {
            return qrCode;
        } else {
            return "";
        }
    }

    public String getSerialNumber() {
        if (tagged) {
            // A basic user's answer has no serial number.
            return serialNo == null ? "" : serialNo;
        } else {
            return serialInput.getEditText().getText().toString();
        }
    }

    /**
     * Receives clicks from the option dialogs and the pre-check list and tells them apart by
     * selectionState. For example, with the nature dialog open, tapping the third row stores index
     * 2, takes AppData.complaintNatures.get(2) and shows its name.
     */
    @Override
    public void onItemClick(View view, int index) {
        // Closes the open option dialog straight after a pick.
        if (dialog != null)
            dialog.dismiss();

        if (selectionState == RegisterComplaintActivity.SelectionState.ComplaintNature) {
            natureSelected = true;
            selectedNatureIndex = index;
            selectedNatureItem = AppData.complaintNatures.get(index);
            selectedNatureText.setText(selectedNatureItem.getName());
        }
        if (selectionState == RegisterComplaintActivity.SelectionState.ComplaintDetail) {
            detailSelected = true;
            selectedDetailIndex = index;
            selectedDetailItem = AppData.complaintDetails.get(index);
            selectedDetailText.setText(selectedDetailItem.getName());
        }

        // With no dialog open the click comes from the pre-check list
        if (selectionState == RegisterComplaintActivity.SelectionState.None) {
            preCheckAdapter.onItemSelected(index);
        }
        // Reset so that a following click is not routed to a closed dialog's list.
        selectionState = RegisterComplaintActivity.SelectionState.None;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * setupEquipmentViews must run before the tagged check because it sets tagged. The products
     * and lookup requests then run side by side, and Volley delivers their replies on the main
     * thread after onCreate returns.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_register_complaint);
        setupEquipmentViews();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> onToolbarNavigationClick(view));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // Assigned before any reply can reach onSubmitResponse, which uses it.
        self = this;
        selectionState = RegisterComplaintActivity.SelectionState.None;
        equipmentView = findViewById(R.id.tvEquipment);
        descriptionInput = findViewById(R.id.etComplaintDescription);
        selectedNatureText = findViewById(R.id.tvSelectedComplaintNature);
        selectedDetailText = findViewById(R.id.tvSelectedComplaintDetail);

        natureCard = findViewById(R.id.cvSelectComplaintNature);
        detailCard = findViewById(R.id.cvSelectComplaintDetail);

        natureCard.setOnClickListener(view ->
        {
            onNatureCardClick(view);
        });

        detailCard.setOnClickListener(view ->
        {
            onDetailCardClick(view);
        });

        submitButton = findViewById(R.id.btnRegisterComplaint);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateAndSubmit();
            }
        });

        preCheckList = findViewById(R.id.rvComplaintPreChecks);
        productNameView = findViewById(R.id.productName);
        productPriceView = findViewById(R.id.productPrice);
        productColorView = findViewById(R.id.productColor);
        productQuantityView = findViewById(R.id.productQuantity);
        productModelView = findViewById(R.id.productModel);
        productMakeView = findViewById(R.id.productMake);
        productQrView = findViewById(R.id.productQr);
        productSerialView = findViewById(R.id.productSerial);
        productOriginView = findViewById(R.id.productOrigin);
        productPurchaseDateView = findViewById(R.id.productPurchaseDate);
        productInstallDateView = findViewById(R.id.productDateInstallation);
        productEquipmentPriceView = findViewById(R.id.productPriceEquip);
        productSlaView = findViewById(R.id.productSla);
        makeHeading = findViewById(R.id.headingMake);
        modelHeading = findViewById(R.id.headingModel);
        departmentOwnerHeading = findViewById(R.id.headingDepOwner);
        originHeading = findViewById(R.id.headingOrigin);
        serialHeading = findViewById(R.id.headingSerial);

        // Only tagged equipment has a QR record to fetch; untagged equipment relies on the manual
        // inputs.
        if (tagged) {
            loadProducts();
        }
        // Configures the pre-check list before the lookup reply attaches its adapter.
        setupPreChecks();
        loadComplaintLookup();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Posts AppData.qrCode and the user type as form fields; the reply goes to onProductsResponse
     * and failures to onProductsError.
     */
    public void loadProducts() {
        StringRequest getProductsRequest = new StringRequest
                (
                        Request.Method.POST,
                        "https://service.example/api/get_products.json",
                        response -> onProductsResponse(response),
                        error -> onProductsError(error)
                ) {
            // Volley calls getParams when it builds the request body, so these values are read at
            // send time.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("Qrcode", AppData.qrCode);
                params.put("type", AppData.userSession.getType());
                return params;
            }
        };

        // Make the request
        RequestQueue queue = Volley.newRequestQueue(this);
        // A new queue is made for each call and its cache cleared, so the record comes from the
        // server rather than a cached copy.
        queue.getCache().clear();
        queue.add(getProductsRequest);
    }

    /**
     * Fetches the nature, detail and pre-check options with no parameters, showing the progress
     * dialog until onLookupResponse or onLookupError hides it.
     */
    public void loadComplaintLookup() {
        progressHelper.show("Please Wait", "Loading...", false);
        StringRequest lookupRequest = new StringRequest
                (
                        Request.Method.POST,
                        "https://service.example/api/complaints_lookup.json",
                        response -> onLookupResponse(response),
                        error -> onLookupError(error)
                ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };

        // Make the request
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.getCache().clear();
        queue.add(lookupRequest);
    }

    private void onLookupError(VolleyError error) {
        progressHelper.hide();
        // Without the options the complaint can still be sent, with no pre-checks.
        preCheckAdapter = new PreCheckAdapter(null, this);
    }

    /**
     * Posts the complaint. getParams reads the getters, picks, description and pre-checks when
     * Volley builds the body, so the request reflects the form as it is at send time.
     */
    public void submitComplaint() {
        progressHelper.show("Please Wait", "Submitting your complaint...", false);
        StringRequest submitRequest = new StringRequest
                (
                        Request.Method.POST,
                        "https://service.example/api/focal_person_complaint.json",
                        response -> onSubmitResponse(response),
                        error -> onSubmitError(error)
                ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("tag_num", getTagNumber());
                params.put("equipment", getEquipmentName());
                params.put("make", getMake());
                params.put("model", getModel());
                params.put("serial_no", getSerialNumber());
                // An unpicked nature or detail is sent as an empty id.
                params.put("comp_nature", selectedNatureItem == null ? "" : selectedNatureItem.getId());
                params.put("comp_details", selectedDetailItem == null ? "" : selectedDetailItem.getId());
                // Trimmed the same way as the length check in validateAndSubmit.
                params.put("remarks", descriptionInput.getEditText().getText().toString().trim());
                // Needs preCheckAdapter to have been assigned by one of the lookup callbacks.
                params.put("pre_checks", preCheckAdapter.getSelectedItems());
                params.put("created_by", AppData.userSession.getId());
                return params;
            }
        };
        Volley.newRequestQueue(this).add(submitRequest);
    }

    /**
     * Refuses a description under 5 characters after trimming, so "  abc  " (3) is refused while
     * "leaks" (5) passes. It then asks for confirmation instead of sending at once.
     */
    public void validateAndSubmit()
    {
        if (descriptionInput.getEditText().getText().toString().trim().length() < 5) {
            Toast.makeText(this, "Complaint description should be minimum 5 characters long", Toast.LENGTH_SHORT).show();
            return;
        }
        showConfirmDialog();
    }

    /**
     * Sets layout, animator, fixed size and a vertical divider on the pre-check list; no adapter
     * is set here, as onLookupResponse attaches one once the options arrive.
     */
    public void setupPreChecks() {
        preCheckList = findViewById(R.id.rvComplaintPreChecks);
        preCheckLayoutManager = new LinearLayoutManager(this);
        preCheckList.setLayoutManager(preCheckLayoutManager);
        preCheckList.setItemAnimator(new DefaultItemAnimator());
        preCheckList.setHasFixedSize(true);
        preCheckList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
    }


}
