/*
 * Runs MainActivity for a logged-in basic user and checks what each entry point leads to: a typed
 * tag, the camera scan with its permission flow, logout, and the two complaint lists in the
 * navigation drawer. A typed tag or scanned code is followed to RegisterComplaintActivity through
 * the started intent and AppData.qrCode, and the list items load from the StandInServer and are
 * read back as screen text. Permission results and scan results are fed in by hand through
 * Robolectric shadows, so each test controls exactly what was granted, denied or returned.
 */
package com.example.salman.qrscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.berc.eye.R;
import com.google.zxing.client.android.Intents;

import models.UserSession;
import server.StandInServer;
import utils.AppData;
import utils.PrefKeys;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Each test begins from the same logged-in main screen built in loggedIn.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobTest {

    private StandInServer server;
    /**
     * Rebuilt before every test, so menu choices and dialogs from one test never carry over.
     */
    private MainActivity main;

    @Before
    public void loggedIn() {
        server = StandInServer.start();
        // Both the stored preferences and the in-memory session are set, matching what a completed
        // login leaves behind, so logout has something to clear.
        Host.storeLogin("1", "Amina Basic", "03001234567", "1111", "basic");
        AppData.userSession = new UserSession("1", "Amina Basic", "03001234567", "1111", "Focal Person", "basic", "active");
        main = Host.start(MainActivity.class, new Intent(Host.context(), MainActivity.class));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void typedTagOpensComplaintScreenForThatEquipment() throws Exception {
        // On start the screen shows the scan section: title Scan, the user's name in the drawer
        // header, and the scan item checked.
        assertEquals("Scan", main.toolbar.getTitle().toString());
        assertEquals("Amina Basic", ((TextView) main.navigationView.getHeaderView(0).findViewById(R.id.tvName)).getText().toString());
        assertTrue(main.navigationView.getMenu().findItem(R.id.nav_scan).isChecked());

        main.findViewById(R.id.btnEnterQrTag).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) Host.find(dialog.getWindow().getDecorView(), v -> v instanceof EditText)).setText(" AB 12\n");
        click(dialog, DialogInterface.BUTTON_POSITIVE);

        // Follows the activity the dialog asked for, so the complaint screen receives the same
        // intent MainActivity built.
        RegisterComplaintActivity complaint = (RegisterComplaintActivity) Host.follow(main);
        assertEquals("AB12", complaint.getIntent().getStringExtra("QRcode"));
        assertTrue(complaint.getIntent().getBooleanExtra("isTagged", false));
        assertEquals("AB12", AppData.qrCode);
        // The complaint screen loads the equipment for AB12 from the server; Ventilator appearing
        // on screen means that request came back.
        Host.waitUntil(() -> Host.texts(complaint.getWindow().getDecorView()).contains("Ventilator"));
    }

    @Test
    public void logoutNoKeepsLoginAndYesClearsItAndOpensLoginScreen() {
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // No keeps the stored code and must not start or finish anything.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        SharedPreferences prefs = Host.prefs();
        assertEquals("1111", prefs.getString(PrefKeys.USER_CODE, null));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());

        main.navigationView.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        click((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        // Yes empties the whole preferences file, not just the login keys, then opens the login
        // screen and finishes the main screen.
        assertTrue(prefs.getAll().isEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void cameraGrantStartsScannerWhoseResultOpensComplaintScreen() {
        main.findViewById(R.id.btnScanQrTag).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The scan button asks for the camera permission first, and the scanner is only started
        // once the grant arrives.
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());

        // Delivers a scanner result holding CD34, which must open the complaint screen and set
        // AppData.qrCode like a typed tag does.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "CD34"));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(RegisterComplaintActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("CD34", opened.getStringExtra("QRcode"));
        assertEquals("CD34", AppData.qrCode);

        main.findViewById(R.id.btnScanQrTag).performClick();
        scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        // Cleared first so any activity started by the cancelled scan or the stray result below
        // would show up in the final check.
        shadowOf(main).clearNextStartedActivities();
        shadowOf(main).receiveResult(scan, Activity.RESULT_CANCELED, null);
        // A direct result with request code 7 and no data must start nothing, just as the
        // cancelled scan does.
        main.onActivityResult(7, Activity.RESULT_OK, null);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void cameraDenialShowsRationaleThenSettingsDialog() {
        String[] camera = {Manifest.permission.CAMERA};
        int[] denied = {PackageManager.PERMISSION_DENIED};
        // With the rationale flag set, a denial leads to the explanation dialog, whose positive
        // button asks for the camera again.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(camera[0], true);
        main.findViewById(R.id.btnScanQrTag).performClick();
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, camera, denied);
        click((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.PermissionsRequest again = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, again.requestedPermissions[0]);

        // Once the rationale flag is off, a second denial is treated as final and the screen
        // offers the app's settings page.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(camera[0], false);
        main.onRequestPermissionsResult(again.requestCode, camera, denied);
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Host.texts(settings.getWindow().getDecorView()).contains("Camera Settings"));
        shadowOf(main).clearNextStartedActivities();
        click(settings, DialogInterface.BUTTON_POSITIVE);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        // The settings intent must point at this app's own details page through a package URI.
        assertEquals("package:" + main.getPackageName(), opened.getDataString());
    }

    @Test
    public void myComplaintsListsOnlyTheUsersOpenComplaints() {
        // The drawer is opened without animation so no animation is left pending while the menu
        // action and looper run.
        main.drawerLayout.openDrawer(GravityCompat.START, false);
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_my_unaddressed_complaints, 0);
        // Runs the work the menu action posted, such as swapping the content and showing the wait
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Complaint Status", main.toolbar.getTitle().toString());
        Dialog wait = ShadowDialog.getLatestDialog();
        assertEquals("Please Wait", shadowOf(wait).getTitle().toString());
        String rows = rows();
        // The wait dialog must be gone once the list has data, because rows waits for the adapter
        // first.
        assertFalse(wait.isShowing());
        assertTrue(rows, rows.contains("Ventilator") && rows.contains("Not Working") && rows.contains("Power Failure"));
        // Patient Monitor and X-Ray Machine must be left out; the test expects only this user's
        // open complaints.
        assertFalse(rows, rows.contains("Patient Monitor") || rows.contains("X-Ray Machine"));
    }

    @Test
    public void addressedComplaintsItemListsOnlyTheUsersAddressedComplaints() {
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_my_addressed_complaints, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Addressed Complaints", main.toolbar.getTitle().toString());
        String rows = rows();
        assertTrue(rows, rows.contains("Patient Monitor") && rows.contains("Display Fault"));
        // The addressed list must leave out the complaints that are still open, such as
        // Ventilator.
        assertFalse(rows, rows.contains("Ventilator") || rows.contains("Infusion Pump"));
    }

    private String rows() {
        RecyclerView list = main.findViewById(R.id.rvComplaintPreChecks);
        // The adapter is set only once the server's answer reaches the main looper, so this waits
        // for it.
        Host.waitUntil(() -> list.getAdapter() != null);
        // A RecyclerView creates and binds its row views only during layout, so the list is
        // measured and laid out at a fixed 1080 by 1920 size before its text is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return Host.texts(list);
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Dialog button handlers may post more work, so the looper is run right after each click.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
