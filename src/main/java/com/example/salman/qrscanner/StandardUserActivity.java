/*
 * Lets a signed-in user get a QR code either from the ZXing camera scanner or by typing it into a
 * dialog, then opens EquipmentDetailsActivity with that code and a facility type read from shared
 * preferences. onCreate loads the stored role and profile values and wires the toolbar and
 * buttons. A scan needs the camera permission; every request uses code 124, so
 * onRequestPermissionsResult can restart the scan after a grant, or after a denial show a dialog
 * that asks again or one that opens the app settings. Scanner results return through
 * onActivityResult, and the logout menu item clears the stored login keys and returns to
 * LoginActivity.
 */
package com.example.salman.qrscanner;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.berc.eye.R;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import pub.devrel.easypermissions.EasyPermissions;
import utils.KeyboardUtils;
import utils.PrefKeys;

import java.util.ArrayList;
import java.util.List;

public class StandardUserActivity extends AppCompatActivity {


    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    /**
     * Profile values loaded from shared preferences in onCreate; each is null when no value is
     * stored.
     */
    public String name,job,contact;
    TextView userNameView;
    /**
     * Stored user type; the value "exective" shows the Up arrow and gives Back its normal
     * behaviour.
     */
    String userRole;

    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(this,android.Manifest.permission.CAMERA);
    }

    /**
     * Positive-button handler of the rationale dialog: it asks again with code 124, so the answer
     * comes back to onRequestPermissionsResult. Below API M there are no runtime permissions, so
     * it does nothing.
     */
    private void requestCameraPermission(DialogInterface dialogInterface, int i) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 124);
        }

    }

    /**
     * Opens the system details page for this package so the user can turn on the camera there.
     * NEW_TASK starts Settings in its own task, and the dialog is dismissed by hand here because
     * it cannot be cancelled.
     */
    private void openAppSettings(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + getPackageName())
        );
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        dialogInterface.dismiss();
    }

    /**
     * OK runs the given listener, while Cancel only closes the dialog and leaves the permission
     * denied.
     */
    private void showPermissionDialog(String message, DialogInterface.OnClickListener onClickListener){
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", onClickListener)
                .setNegativeButton("Cancel",null)
                .create()
                .show();
    }


    private Toolbar toolbar;

    public String qrCode;

    Button enterQrButton;
    EditText qrInput;
    /**
     * Loaded from the "userType" preference in onCreate and sent with every code to the details
     * screen.
     */
    public String facilityType;



    private ImageView scanButton;

    /**
     * Builds a new EditText each time, so each dialog starts empty and the typed text is read only
     * when OK is pressed.
     */
    private void showQrInputDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(StandardUserActivity.this);
        builder.setTitle("QR Code");

        EditText input = new EditText(this);
        input.setHint("QR Code goes here");
        // Phone input type brings up a phone-style keypad instead of the full keyboard.
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        builder.setView(input);


        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // strip spaces and line breaks from the typed code
                qrCode = input.getText().toString();
                qrCode = qrCode.replace(" ", "");
                qrCode = qrCode.replace("\n", "");
                qrCode = qrCode.replace(System.getProperty("line.separator"),"");
                // Example: "12 34\r\n" loses the space and the "\n" in the earlier replaces, and
                // this regex then removes the leftover "\r", giving "1234".
                qrCode = qrCode.replaceAll("\\r|\\n", "");

                // Hides the keyboard before leaving, so it is not left open over the next screen.
                KeyboardUtils.hideKeyboard(StandardUserActivity.this);
                Intent intent = new Intent(StandardUserActivity.this,
                        EquipmentDetailsActivity.class);
                // Uses the same extra keys as onActivityResult, so the details screen gets the
                // same kind of intent whether the code was typed or scanned.
                intent.putExtra("QRcode", qrCode);
                intent.putExtra("facilityType", facilityType);
                startActivity(intent);

            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();

            }
        });


        builder.show();

    }

    /**
     * Checks the permission itself because it is also called from onRequestPermissionsResult.
     * Without the grant it only sends the request, and the scan starts later from the grant
     * callback.
     */
    public void startQrScan(){
        if(ContextCompat.checkSelfPermission(StandardUserActivity.this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED)
        {

            ActivityCompat.requestPermissions(StandardUserActivity.this, CAMERA_PERMISSIONS, 124);

        }
        else {

            IntentIntegrator scan = new IntentIntegrator(StandardUserActivity.this);

            scan.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
            scan.setPrompt("Scan");
            // Camera 0 is the first camera the device lists.
            scan.setCameraId(0);
            scan.setBeepEnabled(true);
            // Asks the scanner to keep an image of the code, though onActivityResult reads only
            // the text contents.
            scan.setBarcodeImageEnabled(true);
            scan.initiateScan();
        }
    }

    /**
     * Opens the district charts, whose Back button returns to this screen.
     */
    public void showCharts(View view) {
        startActivity(new Intent(StandardUserActivity.this, GraphActivity.class));
    }
    /**
     * Counts Back presses for users who are not "exective": the first press shows a toast and adds
     * one, and any later press goes to the home screen.
     */
    int backPressCount =0;


    public void showCameraSettingsDialog()
    {

        AlertDialog.Builder builder= new AlertDialog.Builder(StandardUserActivity.this);
        builder.setTitle("Camera Settings");
        builder.setMessage("Camera permission is not granted. Please go to Permissions -> Camera and enable it to continue with status update");
        builder.setPositiveButton("Settings", this::openAppSettings);

        // Back and taps outside cannot close the dialog, so it closes only through the Settings
        // button.
        builder.setCancelable(false);
        builder.show();

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns null for request codes that IntentIntegrator did not start, and those go on to
        // super.
        IntentResult result=IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Null contents means the scan was cancelled or read nothing, so no details screen
            // opens.
            if(result.getContents() == null) {
                Toast.makeText(StandardUserActivity.this, "Scanning Failed..", Toast.LENGTH_LONG).show();
            }
            else{


                Intent intent = new Intent(StandardUserActivity.this,
                        EquipmentDetailsActivity.class);
                intent.putExtra("QRcode", result.getContents());
                intent.putExtra("facilityType", facilityType);
                startActivity(intent);

            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

        }



    @Override
    public void onBackPressed() {

        // Users with this role get the normal back-stack behaviour.
        if(userRole.equalsIgnoreCase("exective"))
        {
            super.onBackPressed();
        } else {

            // a second press sends the app to the home screen
            if (backPressCount >= 1) {
                // Launching the home screen moves the app into the background without finishing
                // this activity.
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(home);

            } else {
                Toast.makeText(this, "Press the back button once again to close the application.", Toast.LENGTH_SHORT).show();
                backPressCount++;
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_standard_user);


        SharedPreferences pref = getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE);
        // Read before the toolbar setup and onBackPressed, which both branch on it.
        userRole = pref.getString(PrefKeys.USER_TYPE, null);


         toolbar = (Toolbar) findViewById(R.id.toolbar);





       toolbar.setTitle(getString(R.string.app_name)+": Scan QR Code");
       setSupportActionBar(toolbar);
       if(userRole.contentEquals("exective")) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Goes to ExectiveUserActivity and finishes this screen, so Back there does not return
        // here. The arrow that triggers it is shown only for "exective".
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(StandardUserActivity.this, ExectiveUserActivity.class);
                startActivity(intent);

                finish();

            }
        });

        scanButton = (ImageView) findViewById(R.id.btnScanQrTag);


        enterQrButton=findViewById(R.id.btnEnterQrTag);
        qrInput=new EditText(this);
        enterQrButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQrInputDialog();
            }
        });
        SharedPreferences prefs = getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE);
        // The facility type comes from the "userType" key, while userRole above uses
        // PrefKeys.USER_TYPE.
        facilityType = prefs.getString("userType", null);
        name = prefs.getString("name", null);
        job = prefs.getString("job", null);
        contact = prefs.getString("contact", null);
        userNameView=(TextView)findViewById(R.id.userName);


        // With the grant the scan starts at once; otherwise the request goes out with code 124 and
        // the scan resumes in onRequestPermissionsResult.
        scanButton.setOnClickListener(view -> {
            if (hasCameraPermission()) {
                startQrScan();

            }
            else {

                List<String> permissionList = new ArrayList<>();

                permissionList.add(Manifest.permission.CAMERA);
                ActivityCompat.requestPermissions(this, permissionList.toArray(new String[0]), 124);
            }


        });





    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The settings item works as logout.
            case R.id.action_settings:
                Toast.makeText(StandardUserActivity.this, "Logged out", Toast.LENGTH_LONG).show();
                SharedPreferences pref = getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor editPref = pref.edit();
                // The user id, code and type are cleared together, which leaves no partial
                // login state.
                editPref.putString(PrefKeys.USER_ID, null);
                editPref.putString(PrefKeys.USER_CODE, null);
                editPref.putString(PrefKeys.USER_TYPE, null);

                // commit writes at once, before LoginActivity starts, so the login screen reads
                // the cleared values.
                editPref.commit();
                startActivity(new Intent(StandardUserActivity.this, LoginActivity.class));
                // Finishing removes this screen from the back stack. Like any other item, logout
                // then falls through to return false.
                finish();
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 124) {

            // An empty results array means the request was interrupted, and it is handled as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                startQrScan();

            } else {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // explain and ask again, or send the user to the app settings
                    if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        showPermissionDialog("You need to allow permissions", this::requestCameraPermission);
                    } else {
                       showCameraSettingsDialog();
                    }
                }
            }
        }
    }
}
