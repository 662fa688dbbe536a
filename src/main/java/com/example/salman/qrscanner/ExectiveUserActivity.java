/*
 * Shows a landing screen for users routed here by their stored type. onCreate reads the facility
 * type and user details from the shared preferences file, and the two click handlers pass the
 * facility type on to the dashboard or the scan screen. Logging out from the options menu clears
 * the stored number, code and facility type, then returns to LoginActivity. Back presses go
 * through a counter: the first shows a hint, and every later press sends the home intent.
 */
package com.example.salman.qrscanner;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.berc.eye.R;

import utils.PrefKeys;

public class ExectiveUserActivity extends AppCompatActivity {

    private Toolbar toolbar;

    /**
     * These are loaded from preferences in onCreate, and each is null when its key was never
     * stored. facilityType is forwarded in the extras as it is, null included.
     */
    public String facilityType,userName,userStatus,userNumber;
    /**
     * The shown code only ever increments this counter, so once the first hint has shown, any
     * later back press leaves for the home screen, however much later it comes.
     */
    int backPressCount=0;

    /**
     * Click handler bound by name. It opens DashboardActivity with facilityType as an extra.
     */
    public void  exectiveUser(View view)
    {
        Intent dashboardPage=new Intent(ExectiveUserActivity.this, DashboardActivity.class);
        dashboardPage.putExtra("facilityType",facilityType);
        startActivity(dashboardPage);
    }


    @Override
    public void onBackPressed() {      //to close the app on double back click
        if (backPressCount >= 1) {

            // The home intent sends the task to the background; this activity is not finished.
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
        setContentView(R.layout.activity_exective_user);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.app_name));
        setSupportActionBar(toolbar);

        SharedPreferences sharedPreferences = getSharedPreferences(PrefKeys.PREFS_FILE, MODE_PRIVATE);
        facilityType = sharedPreferences.getString(PrefKeys.FACILITY_TYPE, null);
        userName = sharedPreferences.getString(PrefKeys.USER_NAME, null);
        userStatus = sharedPreferences.getString(PrefKeys.USER_STATUS, null);
        userNumber = sharedPreferences.getString(PrefKeys.USER_NUMBER, null);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        if (id == R.id.action_settings) {
            Toast.makeText(this, "Logged out", Toast.LENGTH_LONG).show();
            SharedPreferences sharedPreferences = getSharedPreferences(PrefKeys.PREFS_FILE, MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Only these three keys are nulled, so name, status and the other stored values
            // remain. LoginActivity logs in automatically only when both number and code are
            // non-null, so it shows its form next.
            editor.putString(PrefKeys.USER_NUMBER, null);
            editor.putString(PrefKeys.USER_CODE ,null);
            editor.putString(PrefKeys.FACILITY_TYPE, null);
            editor.commit();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
        // Returns false even after the logout item has been handled.
        return false;
    }

    public void showScan(View view) {
        Intent standardPage=new Intent(ExectiveUserActivity.this, StandardUserActivity.class);
        standardPage.putExtra("facilityType",facilityType);
        startActivity(standardPage);
    }
}
