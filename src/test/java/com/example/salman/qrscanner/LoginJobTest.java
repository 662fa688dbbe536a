/*
 * Drives LoginActivity through a login: the user types a number, reveals the code field, types the
 * code and continues, while the StandInServer answers on Volley's threads. Each test checks one
 * outcome: the home screen picked by user type, the stored preferences, the session in AppData,
 * the server's rejection, refusals made before any request, and the permission rationale. Tests
 * share no screen state; each starts its activity through Host, and AppData.userSession is cleared
 * first so one test's login cannot satisfy another's checks.
 */
package com.example.salman.qrscanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.berc.eye.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import utils.AppData;
import utils.PrefKeys;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /**
     * A fresh server per test, started in setUp and stopped in tearDown, so every test sees the
     * same accounts.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        // The session is static, so without this reset a session left by an earlier test would
        // make the null checks and id checks meaningless.
        AppData.userSession = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void launcherLogsAUserInWithNumberAndCodeAndOpensTheHomeScreen() throws Exception {
        Activity splash = Host.launch();
        // The splash only moves on after its delay on the main looper's clock; two seconds of
        // looper time lets it ask for the login screen.
        Host.pass(Duration.ofSeconds(2));
        LoginActivity login = (LoginActivity) Host.follow(splash);
        // Starting the login screen asks for permissions under request code 1, the same code the
        // permission test passes back.
        assertEquals(1, shadowOf(login).getLastRequestedPermission().requestCode);

        login.numberField.setText("03001234567");
        login.nextButton.performClick();
        login.codeField.setText("1111");
        login.continueButton.performClick();
        // The server's answer arrives on another thread, so the test keeps running the main looper
        // until the login screen closes itself.
        Host.waitUntil(login::isFinishing);

        Activity home = Host.follow(login);
        assertTrue(home instanceof MainActivity);
        assertEquals("Amina Basic", ((TextView) home.findViewById(R.id.tvName)).getText().toString());
        // With id 1, the test expects the session to carry the id of the account the server
        // accepted.
        assertEquals("1", AppData.userSession.getId());
        SharedPreferences prefs = Host.prefs();
        assertEquals("03001234567", prefs.getString(PrefKeys.USER_NUMBER, null));
        assertEquals("1111", prefs.getString(PrefKeys.USER_CODE, null));
        assertEquals("basic", prefs.getString(PrefKeys.USER_TYPE, null));
    }

    @Test
    public void rejectedCodeShowsTheServersMessageAndTheRightCodeThenLogsIn() {
        LoginActivity login = Host.start(LoginActivity.class, new Intent());
        login.numberField.setText("03001234567");
        login.nextButton.performClick();
        login.codeField.setText("9999");
        login.continueButton.performClick();
        // An emptied code field is what the test takes as a sign that the rejection has been
        // handled.
        Host.waitUntil(() -> login.codeField.getText().length() == 0);
        assertEquals("Invalid number or code", ShadowToast.getTextOfLatestToast());
        // A rejected code must leave the screen open so the user can try again with the same
        // number.
        assertFalse(login.isFinishing());

        login.codeField.setText("1111");
        login.continueButton.performClick();
        Host.waitUntil(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Amina Basic", AppData.userSession.getName());
    }

    @Test
    public void exectiveLoginOpensTheExecutiveHomeAsTheSplashDoes() throws Exception {
        LoginActivity login = Host.start(LoginActivity.class, new Intent());
        login.numberField.setText("03111222333");
        login.nextButton.performClick();
        login.codeField.setText("3333");
        login.continueButton.performClick();
        Host.waitUntil(login::isFinishing);
        // The user type exective leads to ExectiveUserActivity instead of MainActivity.
        assertTrue(Host.follow(login) instanceof ExectiveUserActivity);
        assertEquals("exective", Host.prefs().getString(PrefKeys.USER_TYPE, null));
    }

    @Test
    public void emptyNumberOrCodeIsRefusedWithoutAskingTheServer() {
        LoginActivity login = Host.start(LoginActivity.class, new Intent());
        login.nextButton.performClick();
        assertEquals("We need it", login.numberField.getError());
        assertEquals("Please enter your number", ShadowToast.getTextOfLatestToast());
        // The code field stays INVISIBLE until a number has been entered and Next accepted it.
        assertEquals(View.INVISIBLE, login.codeField.getVisibility());

        login.numberField.setText("03001234567");
        login.nextButton.performClick();
        assertEquals(View.VISIBLE, login.codeField.getVisibility());
        assertEquals(View.VISIBLE, login.continueButton.getVisibility());
        login.continueButton.performClick();
        // No request should go out, so there is no condition to wait for; settle just runs the
        // looper a few rounds.
        Host.settle();
        assertEquals("Please enter credentials..", ShadowToast.getTextOfLatestToast());
        // A null session shows that no login reached the server and came back.
        assertNull(AppData.userSession);
    }

    @Test
    public void splashOpensTheStoredUsersHomeByTypeWithTheSessionRestored() throws Exception {
        Host.storeLogin("3", "Carla Exective", "03111222333", "3333", "exective");
        Activity splash = Host.launch();
        Host.pass(Duration.ofSeconds(2));
        assertTrue(Host.follow(splash) instanceof ExectiveUserActivity);
        assertEquals("3", AppData.userSession.getId());
        // The splash restores the session from preferences but does not set its code, so getCode
        // stays null.
        assertNull(AppData.userSession.getCode());

        // A second launch with a basic login overwrites the stored keys, so the same splash now
        // has to pick MainActivity.
        Host.storeLogin("1", "Amina Basic", "03001234567", "1111", "basic");
        splash = Host.launch();
        Host.pass(Duration.ofSeconds(2));
        Activity home = Host.follow(splash);
        assertTrue(home instanceof MainActivity);
        assertEquals("Amina Basic", ((TextView) home.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void storedLoginLogsInByItselfOnStart() {
        Host.storeLogin("1", "Amina Basic", "03001234567", "1111", "basic");
        LoginActivity login = Host.start(LoginActivity.class, new Intent());
        // No typing happens here, so only a stored number and code can make the screen log in and
        // finish.
        Host.waitUntil(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", AppData.userSession.getId());
    }

    @Test
    public void deniedPermissionsShowTheRationaleWhoseOkAsksAgainForWhatIsMissing() {
        LoginActivity login = Host.start(LoginActivity.class, new Intent());
        // The permissions the screen asked for at start, passed back unchanged so the screen
        // handles its own list.
        String[] asked = shadowOf(login).getLastRequestedPermission().requestedPermissions;
        shadowOf(login.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.SEND_SMS, true);

        // An empty grant array reports every requested permission as not granted; because the
        // rationale flag for SEND_SMS is set, the screen shows its rationale dialog.
        login.onRequestPermissionsResult(1, asked, new int[0]);
        // The negative button gives up and only points the user to the settings by toast.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.settle();
        assertEquals("Go to setting and enable permissions", ShadowToast.getTextOfLatestToast());

        shadowOf(login.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With fine location now granted, the rationale's positive button must ask again only for
        // what is still missing.
        login.onRequestPermissionsResult(1, asked, new int[0]);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle();
        // The expected order, SEND_SMS then WRITE_EXTERNAL_STORAGE, is the order the screen builds
        // its new request in.
        assertArrayEquals(new String[] {Manifest.permission.SEND_SMS, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(login).getLastRequestedPermission().requestedPermissions);
    }

}
