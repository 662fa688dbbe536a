/*
 * Signs a user in with a phone number and a code in two on-screen steps: the number first, then
 * the code, then a POST to the verify URL. When a number and code are already stored, onCreate
 * skips the form and logs in with them. A successful reply becomes a UserSession held in AppData
 * and copied into the shared preferences; the activity then opens ExectiveUserActivity or
 * MainActivity by user type and finishes. A rejected reply shows the server message and clears the
 * code. At start the activity also asks for location, SMS and storage permissions, and back
 * presses follow the same two-press rule as the other screens.
 */
package com.example.salman.qrscanner;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.berc.eye.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import models.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

import utils.AppData;
import utils.KeyboardUtils;
import utils.PrefKeys;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class LoginActivity extends AppCompatActivity {

    EditText numberField, codeField;
    Button nextButton, continueButton;

    /**
     * number and code are the values that login() sends. They come either from the two fields or
     * from the stored preferences.
     */
    String number,code,savedNumber,savedCode;

    /**
     * Set only once, in onCreate. Without a network the click listeners are never attached.
     */
    boolean networkAvailable = false;

    private static String verifyUrl = "https://maintenance.example/api/verify.json";

    int backPressCount = 0;

    /**
     * Requests only the permissions still missing, under request code 1, which
     * onRequestPermissionsResult handles, and returns true when nothing is missing. Storage is
     * requested only together with SMS. For example, with location granted and SMS denied, the
     * request is [SEND_SMS, WRITE_EXTERNAL_STORAGE].
     */
    private boolean checkPermissions() {
        int smsPermission = ContextCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.SEND_SMS);
        int permissionLocation = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);

        List<String> listPermissionNeeded = new ArrayList<>();

        if (permissionLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (smsPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionNeeded.add(Manifest.permission.SEND_SMS);
            listPermissionNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!listPermissionNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionNeeded.
                    toArray(new String[listPermissionNeeded.size()]), 1);
            return false;
        }
        return true;
    }

    /**
     * Only the active network's connected state decides the result.
     */
    private boolean isNetworkAvailable()
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            return true;
        } else {
            return false;
        }


    }

    /**
     * Called on the main thread from the Volley listener. The dialog is dismissed before anything
     * else so that every path closes it.
     */
    private void handleLoginResponse(ProgressDialog progressDialog, String response) {
        progressDialog.dismiss();

        Log.d("numberCheck", "Login response received");
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getBoolean throws JSONException when "success" is missing, and the catch shows an
            // error.
            Boolean success = jsonObject.getBoolean("success");
            // A missing message becomes an empty string, and the rejection toast then shows no
            // text.
            String message = jsonObject.has("message") ? jsonObject.getString("message") : "";

            if (Boolean.TRUE.equals(success)) {
                // Any missing userData field throws inside the constructor arguments, so
                // AppData.userSession is not replaced and the catch shows the error toast.
                JSONObject userData = jsonObject.getJSONObject("userData");
                AppData.userSession = new UserSession(
                        userData.getString("id"),
                        userData.getString("name"),
                        userData.getString("contact"),
                        userData.getString("code"),
                        userData.getString("position"),
                        userData.getString("type"),
                        userData.getString("status")
                );

                SharedPreferences sharedPreferences = getSharedPreferences(PrefKeys.PREFS_FILE, MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                editor.putString(PrefKeys.USER_ID, AppData.userSession.getId());
                editor.putString(PrefKeys.USER_NAME, AppData.userSession.getName());
                editor.putString(PrefKeys.USER_NUMBER, AppData.userSession.getContact());
                editor.putString(PrefKeys.USER_CODE, AppData.userSession.getCode());
                editor.putString(PrefKeys.USER_POSITION, AppData.userSession.getPosition());
                editor.putString(PrefKeys.FACILITY_TYPE, AppData.userSession.getFacilityType());
                editor.putString(PrefKeys.USER_TYPE, AppData.userSession.getType());
                // commit() writes synchronously, so the stored values are on disk before the next
                // activity starts and reads them.
                editor.commit();
                // The next screen is chosen by the stored type, as SplashActivity chooses it.
                startActivity(new Intent(LoginActivity.this, AppData.userSession.getType().contentEquals("exective")
                        ? ExectiveUserActivity.class : MainActivity.class));
                finish();
            } else {
                Toast.makeText(LoginActivity.this, message, Toast.LENGTH_LONG).show();
                // The code is cleared after a rejected login; the hidden number stays, so the
                // user can type the right code and continue again.
                codeField.setText("");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(LoginActivity.this, "Error in getting results", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Network and HTTP failures arrive here.
     */
    private void handleLoginError(ProgressDialog progressDialog, VolleyError error) {
        progressDialog.dismiss();
        error.printStackTrace();
        Toast.makeText(LoginActivity.this, "Error in connecting to server", Toast.LENGTH_LONG).show();
    }

    /**
     * Checks only that the number is non-empty. INVISIBLE hides the number field but keeps its
     * text, which onContinueClicked still reads.
     */
    private void onNextClicked(View v) {
        if (numberField.getText().toString().isEmpty()) {
            numberField.setError("We need it");
            Toast.makeText(LoginActivity.this, "Please enter your number", Toast.LENGTH_SHORT).show();
        } else {
            numberField.setVisibility(View.INVISIBLE);
            codeField.setVisibility(View.VISIBLE);
            codeField.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left));
            nextButton.setVisibility(View.INVISIBLE);
            continueButton.setVisibility(View.VISIBLE);
        }
    }

    private void onContinueClicked(View v) {
        number = numberField.getText().toString();
        code = codeField.getText().toString();

        // Both values are checked again here, because this button can be reached without going
        // through the next step's check on the code.
        if (number.isEmpty() || code.isEmpty()) {
            Toast.makeText(LoginActivity.this, "Please enter credentials..", Toast.LENGTH_LONG).show();
        } else {
            KeyboardUtils.hideKeyboard(LoginActivity.this);
            login();
        }
    }

    /**
     * The same listener handles both buttons, so it must tell them apart by the which argument.
     */
    private void showConfirmDialog(String message, DialogInterface.OnClickListener listener) {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", listener)
                .setNegativeButton("Cancel", listener)
                .create();

        alertDialog.show();
    }

    /**
     * POSTs number and code to the verify URL; the fields must be set before calling, because
     * getParams() reads them when the request is built.
     */
    public void login() {
        final ProgressDialog progressDialog = new ProgressDialog(LoginActivity.this);
        progressDialog.setTitle("Please wait...");
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, verifyUrl,
                response -> handleLoginResponse(progressDialog, response),
                error -> handleLoginError(progressDialog, error)
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("number", number);
                params.put("code", code);
                return params;
            }
        };
        // Each login creates its own request queue.
        Volley.newRequestQueue(LoginActivity.this).add(stringRequest);
    }

    @Override
    public void onBackPressed() {
        // The counter is only ever incremented, so after the first hint every later back press
        // sends the home intent.
        if (backPressCount >= 1) {

            Intent i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_HOME);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        } else {
            Toast.makeText(this, "Press the back button once again to close the application.", Toast.LENGTH_SHORT).show();

            backPressCount++;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The result is ignored, so the screen setup and any automatic login carry on while the
        // permission prompt is open.
        checkPermissions();

        TextView helplineText = (TextView) findViewById(R.id.berctext);
        // Html.fromHtml turns the u tags into underlined text.
        String underlined = "<u>" + "HELPDESK 1000" + "</u>";
        helplineText.setText(Html.fromHtml(underlined));
        numberField = (EditText) findViewById(R.id.editText);
        codeField = (EditText) findViewById(R.id.editText2);
        nextButton = (Button) findViewById(R.id.btnNext);
        continueButton = (Button) findViewById(R.id.btnContinue);
        // Network state is checked only once, when the activity is created.
        networkAvailable = isNetworkAvailable();
        if (!networkAvailable) {
            Toast.makeText(LoginActivity.this, "Connect to internet and Start again!!", Toast.LENGTH_LONG).show();
        } else {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));

            SharedPreferences sharedPreferences = getSharedPreferences(PrefKeys.PREFS_FILE, MODE_PRIVATE);
            savedNumber = sharedPreferences.getString(PrefKeys.USER_NUMBER, null);
            savedCode = sharedPreferences.getString(PrefKeys.USER_CODE, null);

            // Both stored values must be non-null to log in automatically. The number field is
            // made visible only when they are not both present.
            if (savedNumber != null && savedCode != null) {
                number = savedNumber;
                code = savedCode;
                login();
            } else {
                numberField.setVisibility(View.VISIBLE);
            }

            // Method references route the clicks to the two-step handlers.
            nextButton.setOnClickListener(this::onNextClicked);
            continueButton.setOnClickListener(this::onContinueClicked);
        }
    }


   @Override
   public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
       Log.d("d", "Permission callback called-------");
       switch (permsRequestCode) {
           case 1: {
               // Every permission defaults to granted, and the real results then overwrite it.
               // Permissions left out of the request, because they were already granted, therefore
               // still count as granted.
               Map<String, Integer> perms = new HashMap<>();
               perms.put(Manifest.permission.SEND_SMS, PackageManager.PERMISSION_GRANTED);
               perms.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
               perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

               // An empty grantResults array means the request was cancelled before the user
               // answered.
               if (grantResults.length > 0) {
                   for (int i = 0; i < permissions.length; i++) {
                       perms.put(permissions[i], grantResults[i]);
                   }

                   if (perms.get(Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED
                           && perms.get(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                           && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                   }

               } else {
                   // Reached only when grantResults is empty. A rationale dialog appears when any
                   // of the three permissions should have one; otherwise a toast points to the
                   // settings.
                   if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.SEND_SMS)
                           || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)
                           || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                       showConfirmDialog("SMS and Location Services Permission required for this app", new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialog, int which) {
                               switch (which) {
                                   case DialogInterface.BUTTON_POSITIVE:
                                       // OK runs checkPermissions again, which requests whatever
                                       // is still missing.
                                       checkPermissions();
                                       break;
                                   case DialogInterface.BUTTON_NEGATIVE:
                                       Toast.makeText(LoginActivity.this, "Go to setting and enable permissions", Toast.LENGTH_LONG).show();
                                       break;
                               }
                           }
                       });

                   } else {
                       Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                   }
               }
           }
       }
   }
}
