/*
 * Main screen for users who are not routed to the executive screen. A navigation drawer switches
 * the content frame between a QR scan fragment and two complaint-list fragments, and it also
 * offers logout. Scanning goes through ZXing's IntentIntegrator once camera permission (request
 * code 124) is held. The scan comes back in onActivityResult, is stored in AppData.qrCode and
 * opens RegisterComplaintActivity with the code. A denied permission leads either to a rationale
 * dialog that asks again or to a dialog that opens the app's settings page.
 */
package com.example.salman.qrscanner;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.berc.eye.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import app.complaints.ui.ComplaintListFragment;
import app.complaints.ui.QrScanFragment;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;
import java.util.List;

import utils.AppData;
import utils.PrefKeys;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

   private static final String[] CAMERA_PERMISSIONS = {
           android.Manifest.permission.CAMERA
   };



   /**
    * Read from preferences in onCreate; each is null for a key that was never stored.
    */
   public String facilityType, userName, userStatus, userNumber;
   public Toolbar toolbar;
   NavigationView navigationView;
   DrawerLayout drawerLayout;

   /**
    * EasyPermissions checks that the camera permission is currently granted.
    */
   private boolean hasCameraPermission() {
      return EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA);
   }

   private static void showSnackbar(View view) {
      Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
              .setAction("Action", null).show();
   }

   /**
    * Runtime permission requests exist only from API 23 (M) on, so on older versions nothing is
    * requested. The answer arrives in onRequestPermissionsResult under code 124.
    */
   private void requestCameraPermission(DialogInterface dialog, int which) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         requestPermissions(new String[]{Manifest.permission.CAMERA}, 124);
      }
   }

   private void onLogoutConfirmed(DialogInterface dialog, int which) {
      logout();
   }

   private static void onLogoutCancelled(DialogInterface dialog, int which) {
      // nothing to do, the dialog closes itself
   }

   private void openAppSettings(DialogInterface dialog, int which) {
      // The "package:" URI opens this app's own details page in system settings.
      Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
      intent.addCategory(Intent.CATEGORY_DEFAULT);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
      dialog.dismiss();
   }

   private void logout() {
      Toast.makeText(this, "Logged out", Toast.LENGTH_LONG).show();
      SharedPreferences sharedPreferences = getSharedPreferences(PrefKeys.PREFS_FILE, MODE_PRIVATE);
      // clear() removes every stored key, unlike the executive screen's logout, which nulls only
      // three. commit() writes synchronously before LoginActivity starts and reads the file.
      sharedPreferences.edit().clear().commit();
      startActivity(new Intent(MainActivity.this, LoginActivity.class));
      finish();
   }

   private void showLogoutDialog() {
      AlertDialog alertDialog = new AlertDialog.Builder(this).create();
      // Neither a touch outside nor the back key closes the dialog, so only YES or NO does.
      alertDialog.setCanceledOnTouchOutside(false);
      alertDialog.setCancelable(false);
      alertDialog.setTitle("Confirm");
      alertDialog.setMessage("Are you sure you want to logout? ");
      alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
      alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "YES", this::onLogoutConfirmed);
      alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "NO", MainActivity::onLogoutCancelled);
      alertDialog.show();
   }

   private void showPermissionRationale(String message, DialogInterface.OnClickListener listener) {
      new AlertDialog.Builder(this)
              .setMessage(message)
              .setPositiveButton("OK", listener)
              .setNegativeButton("Cancel", null)
              .create()
              .show();
   }

   /**
    * Without camera permission this asks for it under code 124, and onRequestPermissionsResult
    * calls back here once it is granted. With permission it starts the ZXing capture screen
    * limited to QR codes on camera index 0, with a beep and image saving turned on; the result
    * comes back in onActivityResult.
    */
   public void startScanner() {
      int cameraPermissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
      if (cameraPermissionResult != PackageManager.PERMISSION_GRANTED) {
         List<String> listPermissionNeeded = new ArrayList<>();
         listPermissionNeeded.add(Manifest.permission.CAMERA);
         ActivityCompat.requestPermissions(this, listPermissionNeeded.toArray(new String[listPermissionNeeded.size()]), 124);
      } else {
         IntentIntegrator integrator = new IntentIntegrator(this);
         integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
         integrator.setPrompt("Scan");
         integrator.setCameraId(0);
         integrator.setBeepEnabled(true);
         integrator.setBarcodeImageEnabled(true);
         integrator.initiateScan();
      }
   }

   /**
    * The facility type is taken from AppData.userSession, not from the field read in onCreate.
    * isTagged is always sent as true from here.
    */
   public void openRegisterComplaint(String QRcode) {
      Intent registerComplaint = new Intent(this, RegisterComplaintActivity.class);
      registerComplaint.putExtra("QRcode", QRcode);
      registerComplaint.putExtra("facilityType", AppData.userSession.getFacilityType());
      registerComplaint.putExtra("isTagged", true);
      startActivity(registerComplaint);
   }

   /**
    * Goes through startScanner when permission is held, and otherwise makes the same code-124
    * request that startScanner makes itself.
    */
   public void onScanClicked() {
      if (hasCameraPermission()) {
         startScanner();
      } else {
         List<String> listPermissionNeeded = new ArrayList<>();
         listPermissionNeeded.add(Manifest.permission.CAMERA);
         ActivityCompat.requestPermissions(this, listPermissionNeeded.toArray(new String[listPermissionNeeded.size()]), 124);
      }
   }

   @Override
   public boolean onNavigationItemSelected(MenuItem item) {
      int id = item.getItemId();

      FragmentManager fragmentManager = getSupportFragmentManager();

      Fragment selectedFragment = null;

      if (id == R.id.nav_scan) {
         selectedFragment=new QrScanFragment();
      } else if (id == R.id.nav_my_unaddressed_complaints) {
         selectedFragment = ComplaintListFragment.newInstance("unAddressed", "");
      } else if (id == R.id.nav_my_addressed_complaints) {
         selectedFragment = ComplaintListFragment.newInstance("addressed", "");
      }

      // Logout is checked after the fragment choice and returns before any fragment transaction,
      // so the content frame stays unchanged while the dialog is open.
      if (id == R.id.nav_logout) {
         showLogoutDialog();
         return true;
      }

      // An item other than scan, either complaint list or logout leaves selectedFragment null here.
      fragmentManager.beginTransaction().replace(R.id.frameLayout, selectedFragment).commit();

      // Closes the drawer once the new fragment is committed.
      drawerLayout.closeDrawer(GravityCompat.START);
      return true;
   }

   public void showCameraSettingsDialog() {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle("Camera Settings");
      builder.setMessage("Camera permission is not granted. Please go to Permissions -> Camera and enable it to continue with status update");
      // This is the only button, and the dialog cannot be cancelled, so Settings is the only way
      // to close it.
      builder.setPositiveButton("Settings", this::openAppSettings);
      builder.setCancelable(false);
      builder.show();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent intent) {
      super.onActivityResult(requestCode, resultCode, intent);

      // Only a scan that read a code opens the complaint screen; a cancelled scan or another
      // request's result opens nothing.
      IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
      if (scanResult == null || scanResult.getContents() == null) {
         return;
      }
      String scannedCode = scanResult.getContents();
      // Stored in AppData before the complaint screen opens, so other code can read the last
      // scanned code.
      AppData.qrCode = scannedCode;
      openRegisterComplaint(scannedCode);
   }
   @Override
   public void onBackPressed() {
      DrawerLayout drawer = findViewById(R.id.drawer_layout);
      // A back press first closes an open drawer and only otherwise does the default back action.
      if (drawer.isDrawerOpen(GravityCompat.START)) {
         drawer.closeDrawer(GravityCompat.START);
      } else {
         super.onBackPressed();
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_main);

      SharedPreferences sharedPreferences = getSharedPreferences(PrefKeys.PREFS_FILE, MODE_PRIVATE);

      facilityType = sharedPreferences.getString(PrefKeys.FACILITY_TYPE, null);
      userName = sharedPreferences.getString(PrefKeys.USER_NAME, null);
      userStatus = sharedPreferences.getString(PrefKeys.USER_STATUS, null);
      userNumber = sharedPreferences.getString(PrefKeys.USER_NUMBER, null);

      toolbar = findViewById(R.id.toolbar);
      toolbar.setTitle("");
      setSupportActionBar(toolbar);

      FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
      // The button is hidden, but it keeps its click listener.
      fab.setVisibility(View.INVISIBLE);
      fab.setOnClickListener(MainActivity::showSnackbar);

      drawerLayout = findViewById(R.id.drawer_layout);

      ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
              this, drawerLayout, toolbar, R.string.nav_open, R.string.nav_close);
      drawerLayout.addDrawerListener(toggle);
      // syncState makes the toolbar's drawer icon match the drawer's current state.
      toggle.syncState();

      navigationView = findViewById(R.id.nav_view);
      navigationView.setNavigationItemSelectedListener(this);
      // Marks scan as checked to match the scan fragment loaded at the end of onCreate.
      navigationView.setCheckedItem(R.id.nav_scan);
      View headerView = navigationView.getHeaderView(0);
      TextView navUsername = (TextView) headerView.findViewById(R.id.tvName);
      // Needs AppData.userSession to be set already: by a login, or restored from the stored
      // preferences by SplashActivity.
      navUsername.setText(AppData.userSession.getName());

      FragmentManager fragmentManager = getSupportFragmentManager();
      QrScanFragment scannerFragment = new QrScanFragment();
      // The scan fragment is put into the frame on every create, including each recreation.
      fragmentManager.beginTransaction().replace(R.id.frameLayout, scannerFragment).commit();
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      int id = item.getItemId();
      // The logout menu item is consumed here with no further action.
      if (id == R.id.logout) {
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);

      if (requestCode == 124) {
         // Only the first result is checked, because code 124 is used only for a request that
         // holds just the camera permission.
         if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startScanner();
         } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When this is true the user is asked again through a rationale dialog. When it is
            // false, as after the user chose not to be asked again, the settings dialog is shown
            // instead.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
               showPermissionRationale("You need to allow permissions", this::requestCameraPermission);
            } else {
               showCameraSettingsDialog();
            }
         }
      }
   }
}
