package com.example.salman.qrscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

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

import i1.g_2;
import i1.i_2;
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
    public void chartsShowTheActiveEquipmentPerDistrict() {
        GraphActivity screen = open();
        Chart bars = screen.findViewById(R.id.barChart);
        Chart line = screen.findViewById(R.id.lineChart);
        Host.waitUntil(() -> bars.getData() != null && line.getData() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("[Northfield, Southvale] [2.0@0, 1.0@1]", plotted(bars));
        assertEquals("[Northfield, Southvale] [2.0@0, 1.0@1]", plotted(line));

        Host.find(screen.findViewById(android.R.id.content), v -> v instanceof Button).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(StandardUserActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void noAnswerShowsAConnectionErrorAndNoCharts() {
        server.removeAllEquipment();
        GraphActivity screen = open();
        Host.waitUntil(() -> "Error in connecting to server".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(((Chart) screen.findViewById(R.id.barChart)).getData());
        assertNull(((Chart) screen.findViewById(R.id.lineChart)).getData());
    }

    private static GraphActivity open() {
        GraphActivity screen = Host.start(GraphActivity.class, new Intent(Host.context(), GraphActivity.class));
        assertEquals("Loading stats ...", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
        return screen;
    }

    /** The chart's labels, then its one data set's entries as value@x. */
    private static String plotted(Chart chart) {
        g_2<?> data = chart.getData();
        List<String> entries = new ArrayList<>();
        for (i_2 e : data.getDataSets().get(0).getEntries()) {
            entries.add(e.getValue() + "@" + e.getX());
        }
        return data.getLabels() + " " + entries;
    }
}
