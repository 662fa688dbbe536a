package com.example.salman.qrscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.berc.eye.R;

import models.UserSession;
import server.StandInServer;
import utils.AppData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ComplaintListJobTest {

    private StandInServer server;
    private MainActivity main;

    @Before
    public void loggedInOnMainScreen() {
        server = StandInServer.start();
        AppData.userSession = new UserSession("1", "Amina Basic", "03001234567", "1111", "Focal Person", "basic", "active");
        main = Host.start(MainActivity.class, new Intent(Host.context(), MainActivity.class));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void myComplaintsListsOnlyTheUsersOpenComplaints() {
        main.drawerLayout.openDrawer(GravityCompat.START, false);
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_my_unaddressed_complaints, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Complaint Status", main.toolbar.getTitle().toString());
        Dialog wait = ShadowDialog.getLatestDialog();
        assertEquals("Please Wait", shadowOf(wait).getTitle().toString());
        String rows = rows();
        assertFalse(wait.isShowing());
        assertTrue(rows, rows.contains("Ventilator") && rows.contains("Not Working") && rows.contains("Power Failure"));
        assertFalse(rows, rows.contains("Patient Monitor") || rows.contains("X-Ray Machine"));
    }

    @Test
    public void addressedComplaintsItemListsOnlyTheUsersAddressedComplaints() {
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_my_addressed_complaints, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Addressed Complaints", main.toolbar.getTitle().toString());
        String rows = rows();
        assertTrue(rows, rows.contains("Patient Monitor") && rows.contains("Display Fault"));
        assertFalse(rows, rows.contains("Ventilator") || rows.contains("Infusion Pump"));
    }

    private String rows() {
        RecyclerView list = main.findViewById(R.id.rvComplaintPreChecks);
        Host.waitUntil(() -> list.getAdapter() != null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return Host.texts(list);
    }
}
