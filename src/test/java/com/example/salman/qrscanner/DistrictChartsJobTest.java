/*
 * Robolectric tests of the district charts screen, reached from the executive home through the
 * scan screen. With the StandInServer running, the screen must plot one value per district on both
 * the bar and the line chart. With no equipment it must show a connection error and leave both
 * charts empty. In both cases the loading dialog must be gone.
 */
package com.example.salman.qrscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.berc.eye.R;
import com.github.mikephil.charting.charts.Chart;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DistrictChartsJobTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void chartsShowTheActiveEquipmentPerDistrict() throws Exception {
        GraphActivity screen = open();
        Chart bars = screen.findViewById(R.id.barChart);
        Chart line = screen.findViewById(R.id.lineChart);
        // The data arrives after the screen opens, so the checks wait until both charts have it.
        Host.waitUntil(() -> bars.getData() != null && line.getData() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Northfield is plotted with 2 at x 0 and Southvale with 1 at x 1, following the label
        // order.
        assertEquals("[Northfield, Southvale] [2.0@0, 1.0@1]", plotted(bars));
        assertEquals("[Northfield, Southvale] [2.0@0, 1.0@1]", plotted(line));

        View back = Host.button(screen, "Back");
        int[] at = new int[2];
        back.getLocationInWindow(at);
        // The back button must keep at least its minimum height and end within the window's
        // height, so it is fully on screen.
        assertTrue(back.getHeight() >= back.getMinimumHeight());
        assertTrue(at[1] + back.getHeight() <= screen.getWindow().getDecorView().getHeight());
        back.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(StandardUserActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void noAnswerShowsAConnectionErrorAndNoCharts() throws Exception {
        server.removeAllEquipment();
        GraphActivity screen = open();
        Host.waitUntil(() -> "Error in connecting to server".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(((Chart) screen.findViewById(R.id.barChart)).getData());
        assertNull(((Chart) screen.findViewById(R.id.lineChart)).getData());
    }

    /** Opens the charts as an executive does: home, Scan QR, then the scan screen's charts button. */
    private static GraphActivity open() throws Exception {
        Host.storeLogin("3", "Carla Exective", "03111222333", "3333", "exective");
        ExectiveUserActivity home = Host.start(ExectiveUserActivity.class, new Intent());
        Host.button(home, "Scan QR").performClick();
        Activity scan = Host.follow(home);
        Host.button(scan, "District charts").performClick();
        GraphActivity screen = (GraphActivity) Host.follow(scan);
        // Checking the dialog here, right after the screen opens, is what makes the later
        // isShowing checks prove it was dismissed rather than never shown.
        assertEquals("Loading stats ...", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
        return screen;
    }

    /** The chart's labels, then its one data set's entries as value@x. */
    private static String plotted(Chart chart) {
        ChartData<?> data = chart.getData();
        List<String> entries = new ArrayList<>();
        for (Entry e : data.getDataSets().get(0).getEntries()) {
            entries.add(e.getValue() + "@" + e.getX());
        }
        // Labels come first, so one string compares names, values and positions at once.
        return data.getLabels() + " " + entries;
    }
}
