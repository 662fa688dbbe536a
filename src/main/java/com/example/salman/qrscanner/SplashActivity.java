package com.example.salman.qrscanner;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.berc.eye.R;

import utils.PrefKeys;
import models.UserSession;
import utils.AppData;

/***
 *******************************************************************************************************
 *
 * The first screen user see when starting app. The screen redirects to the login if user not currently
 * loged in.
 *
 */

public class SplashActivity extends AppCompatActivity {

    // Stored credentials used for the automatic login
    String username, password, userType;
    /**
     * Created on the main thread, so the delayed callback runs on the UI thread.
     */
    private final Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set app to full-screen mode
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Set splash screen layout
        setContentView(R.layout.activity_splash_berc);
        // Open the next screen after 2 seconds
        handler.postDelayed(this::openNextScreen, 2000);
    }

    @Override
    protected void onDestroy() {
        // A splash left or rotated within the delay opens nothing; a recreated one posts again.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Check for user saved credentials and login automatically
     * if previously authenticated, otherwise open the login screen.
     */
    private void openNextScreen() {
        // Check for stored user login data
        SharedPreferences preferences = getSharedPreferences(PrefKeys.PREFS_NAME, MODE_PRIVATE);
        username = preferences.getString(PrefKeys.USER_NUMBER, null);
        password = preferences.getString(PrefKeys.USER_CODE, null);
        userType = preferences.getString(PrefKeys.USER_TYPE, null);
        // The stored code is only checked below; the session does not carry it.
        AppData.userSession = new UserSession(
                preferences.getString(PrefKeys.USER_ID, null),
                preferences.getString(PrefKeys.USER_NAME, null),
                preferences.getString(PrefKeys.USER_NUMBER, null),
                null,
                preferences.getString(PrefKeys.EMAIL, null),
                preferences.getString(PrefKeys.USER_TYPE, null),
                preferences.getString(PrefKeys.USER_POSITION, null));
        if (username != null && password != null) {
            Intent intent;
            // Only the "exective" type opens ExectiveUserActivity; every other type opens
            // MainActivity.
            if (userType.contentEquals("exective")) {
                intent = new Intent(this, ExectiveUserActivity.class);
            } else {
                intent = new Intent(this, MainActivity.class);
            }
            intent.putExtra("type", userType);
            startActivity(intent);
            // Finishing the splash keeps Back from returning to it.
            finish();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }
}
