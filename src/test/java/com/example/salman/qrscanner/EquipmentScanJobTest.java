/*
 * Robolectric tests of reaching equipment details with the StandInServer running. They reach
 * details by typing a code on the scan screen, through the camera scanner's result, and with a
 * session whose user type decides which fields and cards are shown. They also cover an unknown
 * code and logging out from the scan and details screens. Helpers open details for a chosen user
 * type, wait until its title is filled, and flatten the thirteen detail fields into one string.
 */
package com.example.salman.qrscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.berc.eye.R;
import com.google.zxing.client.android.Intents;

import java.time.Duration;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import models.UserSession;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;
import utils.AppData;
import utils.PrefKeys;

@RunWith(RobolectricTestRunner.class)
public class EquipmentScanJobTest {

    private static final String[] CAMERA = {Manifest.permission.CAMERA};
    private StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static EquipmentDetailsActivity details(String type, String code) {
        // The session is placed in AppData directly, without a stored login, and the code travels
        // in the QRcode extra.
        AppData.userSession = new UserSession("1", "U", "0300", "1111", "Staff", type, "active");
        return Host.start(EquipmentDetailsActivity.class, new Intent().putExtra("QRcode", code));
    }

    private static EquipmentDetailsActivity shown(Activity a) {
        // An empty title means the details have not loaded yet.
        Host.waitUntil(() -> ((TextView) a.findViewById(R.id.tvTitle)).length() > 0);
        return (EquipmentDetailsActivity) a;
    }

    private static String fields(EquipmentDetailsActivity d) {
        // Empty segments between bars are fields left blank, such as the basic user's make and
        // model.
        return Stream.of(d.productNameText, d.productPriceText, d.colorText, d.quantityText, d.makeText, d.modelText,
                d.qrCodeText, d.serialNoText, d.originText, d.purchaseDateText, d.installationDateText,
                d.equipmentPriceText, d.slaText).map(t -> t.getText().toString()).collect(Collectors.joining("|"));
    }

    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling the main looper runs work that the click posted, such as starting the next
        // screen, before the test looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertLoggedOut(Activity from, String... keys) throws Exception {
        for (String key : keys) {
            assertNull(key, Host.prefs().getString(key, null));
        }
        Activity login = Host.follow(from);
        assertTrue(login instanceof LoginActivity);
        Host.settle();
        // The login form must not move on by itself, so after settling it has started nothing.
        assertNull(Host.follow(login));
    }

    @Test
    public void executiveTypesACodeOnTheScanScreenAndSeesAllOfThatEquipment() throws Exception {
        Host.storeLogin("3", "Carla Exective", "03111222333", "3333", "exective");
        Activity splash = Host.launch();
        // Two seconds are let pass so the splash has moved on before the next screen is read.
        Host.pass(Duration.ofSeconds(2));
        Activity home = Host.follow(splash);
        Host.button(home, "Scan QR").performClick();
        Activity scan = Host.follow(home);
        assertEquals(scan.getString(R.string.app_name) + ": Scan QR Code", ((Toolbar) scan.findViewById(R.id.toolbar)).getTitle());

        scan.findViewById(R.id.btnEnterQrTag).performClick();
        // Cancelling the code dialog must not open any screen.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertNull(Host.follow(scan));
        scan.findViewById(R.id.btnEnterQrTag).performClick();
        ((EditText) Host.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof EditText)).setText(" AB 12\r\n");
        press(AlertDialog.BUTTON_POSITIVE);
        EquipmentDetailsActivity details = shown(Host.follow(scan));

        assertEquals("Ventilator", ((TextView) details.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("DHQ|District Hospital North|North Town|ICU|Airwave|V-200|AB12|SN-0001|Germany|2019-01-20|2019-03-12|2500000|Yes", fields(details));
    }

    @Test
    public void detailsShowWhatTheUserTypeMaySee() {
        EquipmentDetailsActivity advance = shown(details("advance", "GH78"));
        // An advance user sees make, model, serial and origin, but not purchase, installation,
        // price or SLA.
        assertEquals("DHQ|District Hospital South|South Town|Radiology|Radix|XR-90|GH78|SN-0004|USA||||", fields(advance));
        assertEquals(View.GONE, advance.detailCard5.getVisibility());
        assertEquals(View.VISIBLE, advance.pieChartCard.getVisibility());

        EquipmentDetailsActivity basic = shown(details("basic", "GH78"));
        // A basic user sees only the first four fields and the code, gets the scan button and
        // loses the chart card.
        assertEquals("DHQ|District Hospital South|South Town|Radiology|||GH78||||||", fields(basic));
        assertEquals(View.VISIBLE, basic.scanButtonText.getVisibility());
        assertEquals(View.GONE, basic.chartCard.getVisibility());
        for (View hidden : new View[]{basic.makeHeading, basic.serialHeading, basic.detailCard3, basic.detailCard6}) {
            // These are INVISIBLE rather than GONE, so they still take up their space.
            assertEquals(View.INVISIBLE, hidden.getVisibility());
        }
    }

    @Test
    public void unknownCodeShowsTheServersMessageAndOnlyTheScanButton() {
        EquipmentDetailsActivity d = details("exective", "ZZ99");
        Host.waitUntil(() -> "No equipment found for this QR code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.INVISIBLE, d.productNameText.getVisibility());
        assertEquals(View.VISIBLE, d.scanButtonText.getVisibility());
    }

    @Test
    public void scanImageAsksForTheCameraAndTheScannersAnswerOpensThatCodesDetails() throws Exception {
        Host.storeLogin("3", "Carla Exective", "03111222333", "3333", "basic");
        StandardUserActivity scan = Host.start(StandardUserActivity.class, new Intent());
        scan.findViewById(R.id.btnScanQrTag).performClick();
        // 124 is the request code the scan button asks with, and the results below are fed back
        // under it.
        assertEquals(124, shadowOf(scan).getLastRequestedPermission().requestCode);
        // -1 is PERMISSION_DENIED; a denial must offer a dialog that leads to Camera Settings.
        scan.onRequestPermissionsResult(124, CAMERA, new int[]{-1});
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Camera Settings"));
        shadowOf(scan.getApplication()).grantPermissions(CAMERA);
        // 0 is PERMISSION_GRANTED. It is granted on the shadow application first so the app's
        // state matches the callback.
        scan.onRequestPermissionsResult(124, CAMERA, new int[]{0});

        Intent scanner = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intents.Scan.ACTION, scanner.getAction());
        // Clearing the started list makes the next check see only what the scan result starts.
        shadowOf(scan).clearNextStartedActivities();
        shadowOf(scan).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "GH78"));
        assertEquals("GH78", shadowOf(scan).getNextStartedActivity().getStringExtra("QRcode"));
        // A cancelled scan with no data must start nothing and show a toast.
        shadowOf(scan).receiveResult(scanner, Activity.RESULT_CANCELED, null);
        assertEquals("Scanning Failed..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(scan).getNextStartedActivity());

        EquipmentDetailsActivity details = shown(details("basic", "AB12"));
        // The details screen has its own scan button, and a new code there opens another details
        // screen.
        details.scanButtonText.performClick();
        scanner = shadowOf(details).getNextStartedActivityForResult().intent;
        shadowOf(details).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "CD34"));
        assertEquals("Patient Monitor", ((TextView) shown(Host.follow(details)).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void logoutsClearTheStoredLoginAndOpenTheLoginForm() throws Exception {
        Host.storeLogin("3", "Carla Exective", "03111222333", "3333", "exective");
        StandardUserActivity scan = Host.start(StandardUserActivity.class, new Intent());
        scan.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
        assertLoggedOut(scan, PrefKeys.USER_ID, PrefKeys.USER_CODE, PrefKeys.USER_TYPE);

        // Stored again because the first logout removed it.
        Host.storeLogin("3", "Carla Exective", "03111222333", "3333", "exective");
        EquipmentDetailsActivity details = shown(details("exective", "AB12"));
        details.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
        // The two screens are checked against partly different keys, and both must clear the code
        // and the type.
        assertLoggedOut(details, PrefKeys.USER_NUMBER, PrefKeys.USER_CODE, PrefKeys.USER_TYPE);
    }
}
