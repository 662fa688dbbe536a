/*
 * Opens RegisterComplaintActivity as the main screen would, for a tagged code or untagged, and
 * fills in and submits the complaint form against the StandInServer. The tests check which
 * equipment details each user type sees, how choice dialogs, pre-check rows and the description
 * reach the submitted form, and how server errors, a failed options load and the confirm dialog
 * are handled. The server begins with four complaints, so a new one is read back as entry four and
 * flattened by newComplaint into one pipe-joined line for comparison.
 */
package com.example.salman.qrscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.berc.eye.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import models.UserSession;
import server.StandInServer;
import utils.AppData;

@RunWith(RobolectricTestRunner.class)
public class RegisterComplaintJobTest {
    /**
     * The label and value lines Host.texts gives for AB12's detail block: a label, then its value,
     * each followed by a newline.
     */
    private static final String AB12 = "Hospital type\nDHQ\nHospital\nDistrict Hospital North\nLocation\nNorth Town\n"
            + "Department\nICU\nQR code\nAB12\n";
    /**
     * The extra lines shown for AB12 to advance and exective users only.
     */
    private static final String AB12_MORE = "Make\nAirwave\nModel\nV-200\nSerial number\nSN-0001\nOrigin\nGermany\n";

    private StandInServer server;

    @Before
    public void setUp() {
        // Started per test because two tests stop it to simulate an unreachable server.
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void registersAComplaintForATaggedCode() {
        RegisterComplaintActivity screen = open("1", "basic", "AB12");
        // The wait dialog is shown as soon as the screen starts loading and must be dismissed once
        // the equipment arrives.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("Please Wait", shadowOf(loading).getTitle());
        await(screen);
        assertFalse(loading.isShowing());
        assertEquals("Ventilator", text(screen, R.id.tvEquipment));

        // Picking position 1 of the nature list and position 2 of the detail list; the expected
        // form below sends them as 2 and 3.
        pick(screen, R.id.cvSelectComplaintNature, 1);
        assertEquals("Partially Working", text(screen, R.id.tvSelectedComplaintNature));
        pick(screen, R.id.cvSelectComplaintDetail, 2);
        assertEquals("Sensor Error", text(screen, R.id.tvSelectedComplaintDetail));
        RecyclerView preChecks = screen.findViewById(R.id.rvComplaintPreChecks);
        // Row 0 is tapped twice and row 2 once, so only row 2 ends up checked; a second tap must
        // uncheck a row.
        row(preChecks, 0).performClick();
        row(preChecks, 2).performClick();
        row(preChecks, 0).performClick();
        assertFalse(((CheckedTextView) row(preChecks, 0)).isChecked());
        assertTrue(((CheckedTextView) row(preChecks, 2)).isChecked());

        type(screen, R.id.etComplaintDescription, "Alarm keeps sounding");
        confirm(screen);
        Host.waitUntil(screen::isFinishing);
        // Serial number is empty for a tagged basic user, the choices and the one checked
        // pre-check go out as 2, 3 and 3, and created_by is the session's user id 1.
        assertEquals("AB12|Ventilator|Airwave|V-200||2|3|Alarm keeps sounding|3|1", newComplaint());
        assertEquals("Complaint registered successfully (no. 5)", ShadowToast.getTextOfLatestToast());
        // A successful submit shows the server's message, goes back to MainActivity and finishes.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void detailsFollowTheUserType() {
        // Date and cost labels are shown for every type, but only exective gets values; empty
        // value views add no lines to Host.texts.
        String noDates = "Purchase date\nInstallation date\nCost\nService level agreement\n";
        String[][] cases = {{"1", "basic", AB12 + noDates}, {"2", "advance", AB12 + AB12_MORE + noDates},
                {"3", "exective", AB12 + AB12_MORE + "Purchase date\n2019-01-20\nInstallation date\n2019-03-12\n"
                        + "Cost\n2500000\nService level agreement\nYes\n"}};
        for (String[] c : cases) {
            RegisterComplaintActivity screen = open(c[0], c[1], "AB12");
            await(screen);
            // The user type is the assertion message, so a failure names the case.
            assertEquals(c[1], c[2], Host.texts(screen.findViewById(R.id.llScannedEquipmentDetails)));
        }
    }

    @Test
    public void unknownCodeShowsTheServersMessageAndHidesTheDetails() {
        RegisterComplaintActivity screen = open("2", "advance", "ZZ99");
        // ZZ99 is not known to the server, which answers with the message shown here.
        Host.waitUntil(() -> "No equipment found for this QR code".equals(ShadowToast.getTextOfLatestToast()));
        for (int id : new int[]{R.id.productName, R.id.productPrice, R.id.productQuantity, R.id.productMake,
                R.id.productModel, R.id.productQr, R.id.productSerial, R.id.productOrigin}) {
            // After that answer every product view stays INVISIBLE instead of showing stale or
            // empty values.
            assertEquals(View.INVISIBLE, screen.findViewById(id).getVisibility());
        }
    }

    @Test
    public void untaggedSendsWhatTheUserTyped() {
        RegisterComplaintActivity screen = open("1", "basic", null);
        await(screen);
        // Without a tag the scanned-details block is GONE and the four typed equipment fields
        // appear instead.
        assertEquals(View.GONE, screen.findViewById(R.id.llScannedEquipmentDetails).getVisibility());
        for (int id : new int[]{R.id.llEquipmentName, R.id.llEquipmentMake, R.id.llEquipmentModel, R.id.llEquipmentSerialNumber}) {
            assertEquals(View.VISIBLE, screen.findViewById(id).getVisibility());
        }
        type(screen, R.id.etEquipmentName, "Suction Pump");
        type(screen, R.id.etEquipmentMake, "Aspira");
        type(screen, R.id.etEquipmentModel, "SP-4");
        type(screen, R.id.etSerialNumber, "SN-0100");
        type(screen, R.id.etComplaintDescription, "No suction at all");
        confirm(screen);
        Host.waitUntil(() -> server.complaints().size() == 5);
        // Untagged, tag_num is empty and the typed name, make, model and serial go out as entered,
        // with no choice or pre-check made.
        assertEquals("|Suction Pump|Aspira|SP-4|SN-0100|||No suction at all||1", newComplaint());
    }

    @Test
    public void submitNeedsFiveCharactersAndAYesAndShowsARejection() {
        // User id 99 is not known to the server, so the submit reaches it and is refused there.
        RegisterComplaintActivity screen = open("99", "advance", "AB12");
        await(screen);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // Six characters with the spaces but four without: the screen counts the trimmed text, so
        // this is refused.
        type(screen, R.id.etComplaintDescription, " abcd ");
        screen.findViewById(R.id.btnRegisterComplaint).performClick();
        assertEquals("Complaint description should be minimum 5 characters long", ShadowToast.getTextOfLatestToast());
        // The latest alert dialog is unchanged, showing a too-short description never opens the
        // confirm dialog.
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());

        type(screen, R.id.etComplaintDescription, "Leaks");
        screen.findViewById(R.id.btnRegisterComplaint).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Confirm", shadowOf(ask).getTitle());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.settle();
        // Answering no to the confirm dialog sends nothing, so the server still holds its four
        // complaints.
        assertEquals(4, server.complaints().size());

        confirm(screen);
        Host.waitUntil(() -> "Unknown user, complaint not registered".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, server.complaints().size());
        // A refused complaint keeps the screen open with nothing stored.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void complaintStillGoesOutWhenTheOptionsFailToLoad() {
        // With the server down the options load fails, yet await still ends because the pre-check
        // adapter gets set anyway.
        server.stop();
        RegisterComplaintActivity screen = open("1", "basic", null);
        await(screen);
        // A new server is started before submitting, so only the option load failed.
        server = StandInServer.start();
        type(screen, R.id.etEquipmentName, "Suction Pump");
        type(screen, R.id.etComplaintDescription, "No suction at all");
        confirm(screen);
        Host.waitUntil(() -> server.complaints().size() == 5);
        // Only the name and description were typed, so every other field goes out empty apart from
        // created_by.
        assertEquals("|Suction Pump||||||No suction at all||1", newComplaint());
    }

    @Test
    public void failedEquipmentLoadIsReported() {
        server.stop();
        open("1", "basic", "AB12");
        // A failed equipment load for a tagged code ends in this toast.
        Host.waitUntil(() -> "Error in connecting to server".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void closedChoiceDialogLeavesTapsToThePreChecks() {
        RegisterComplaintActivity screen = open("1", "basic", null);
        await(screen);
        screen.findViewById(R.id.cvSelectComplaintNature).performClick();
        // Cancelling the choice dialog must leave the screen taking taps and the nature label at
        // its prompt.
        ShadowDialog.getLatestDialog().cancel();
        RecyclerView preChecks = screen.findViewById(R.id.rvComplaintPreChecks);
        row(preChecks, 2).performClick();
        assertTrue(((CheckedTextView) row(preChecks, 2)).isChecked());
        assertEquals("Select complaint nature", text(screen, R.id.tvSelectedComplaintNature));
    }

    /** Opens the screen as the main screen does for a scanned code, or untagged when code is null. */
    private static RegisterComplaintActivity open(String userId, String type, String code) {
        // Only the id and type matter to these screens, so the other session fields are left
        // empty.
        AppData.userSession = new UserSession(userId, "", "", "", "", type, "active");
        AppData.qrCode = code;
        // isTagged is always set; QRcode and facilityType are added only for a tagged code, and
        // facilityType carries the user type.
        Intent intent = new Intent(Host.context(), RegisterComplaintActivity.class).putExtra("isTagged", code != null);
        if (code != null) {
            intent.putExtra("QRcode", code).putExtra("facilityType", type);
        }
        return Host.start(RegisterComplaintActivity.class, intent);
    }

    /** The form fields of the complaint the server stored after its four. */
    private String newComplaint() {
        // Index 4 is the fifth entry, the one added after the server's four.
        Map<String, String> c = server.complaints().get(4);
        return Stream.of("tag_num", "equipment", "make", "model", "serial_no", "comp_nature", "comp_details",
                "remarks", "pre_checks", "created_by").map(c::get).collect(Collectors.joining("|"));
    }

    private static void await(RegisterComplaintActivity screen) {
        // Loading is done once the pre-check adapter exists and, for a tagged code, the equipment
        // name has been filled in.
        Host.waitUntil(() -> screen.preCheckAdapter != null
                && (!screen.tagged || ((TextView) screen.findViewById(R.id.tvEquipment)).length() > 0));
    }

    private static String text(RegisterComplaintActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(RegisterComplaintActivity screen, int id, String text) {
        ((TextInputLayout) screen.findViewById(id)).getEditText().setText(text);
    }

    private static void pick(RegisterComplaintActivity screen, int card, int index) {
        screen.findViewById(card).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A choice dialog lists its options in its own recycler_view, and tapping a row must close
        // the dialog.
        row(dialog.findViewById(R.id.recycler_view), index).performClick();
        Host.settle();
        assertFalse(dialog.isShowing());
    }

    private static View row(RecyclerView list, int index) {
        // Settle first so the list has bound its rows; an unbound position gives no view holder.
        Host.settle();
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    private static void confirm(RegisterComplaintActivity screen) {
        screen.findViewById(R.id.btnRegisterComplaint).performClick();
        // Submitting takes two steps: the register button opens the confirm dialog, and its
        // positive button sends the form.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
