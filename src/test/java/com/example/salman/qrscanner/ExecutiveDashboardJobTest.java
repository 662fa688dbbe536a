/*
 * Robolectric tests of the executive home and its dashboard with the StandInServer running. A
 * stored executive login opens home after the splash, and the dashboard fills six totals from the
 * server and returns home. Failures keep the "-" placeholders and show an error toast. Logout
 * clears the stored login and shows the login form.
 */
package com.example.salman.qrscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.berc.eye.R;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import utils.AppData;
import utils.PrefKeys;

@RunWith(RobolectricTestRunner.class)
public class ExecutiveDashboardJobTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        // AppData.userSession is cleared so no user carries over from another test; the
        // preferences below are then the only login.
        AppData.userSession = null;
        Host.prefs().edit().putString(PrefKeys.USER_ID, "3").putString(PrefKeys.USER_NAME, "Carla Exective")
                .putString(PrefKeys.USER_NUMBER, "03111222333").putString(PrefKeys.USER_CODE, "3333")
                .putString(PrefKeys.USER_TYPE, "exective").putString(PrefKeys.FACILITY_TYPE, "exective").commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void storedExecutiveLoginOpensHomeWhoseDashboardShowsTheServersTotals() throws Exception {
        Activity splash = Host.launch();
        Host.pass(Duration.ofSeconds(2));
        ExectiveUserActivity home = (ExectiveUserActivity) Host.follow(splash);
        assertEquals(home.getString(R.string.app_name), home.getSupportActionBar().getTitle().toString());

        Host.button(home, "Scan QR").performClick();
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals(StandardUserActivity.class.getName(), scan.getComponent().getClassName());
        // Scan QR passes the facility type on to the scan screen as the facilityType extra.
        assertEquals("exective", scan.getStringExtra("facilityType"));

        Host.button(home, "Dashboard").performClick();
        DashboardActivity dashboard = (DashboardActivity) Host.follow(home);
        assertEquals(dashboard.getString(R.string.dashboard_screen), dashboard.getSupportActionBar().getTitle().toString());
        // The totals start as "-" and are replaced once the server answers.
        Host.waitUntil(() -> !dashboard.equipmentText.getText().toString().equals("-"));
        // Equipment 7, functional 3, and 1 each for non-functional, new packed, unknown and
        // others, in the order totals reads them.
        assertEquals("7 3 1 1 1 1", totals(dashboard));

        Host.button(dashboard, "Back").performClick();
        // Back both finishes the dashboard and starts home again.
        assertTrue(dashboard.isFinishing());
        assertEquals(ExectiveUserActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dashboardReportsANoAnswerAndKeepsItsPlaceholders() {
        server.removeAllEquipment();
        DashboardActivity dashboard = Host.start(DashboardActivity.class, new Intent());
        Host.waitUntil(() -> "Error in getting results".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("- - - - - -", totals(dashboard));
    }

    @Test
    public void countThatIsNotANumberIsReportedAndKeepsThePlaceholders() throws IOException {
        // Port 0 lets the system pick a free port, which is read back below for api.base.
        HttpServer reply = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        reply.createContext("/", exchange -> {
            // The count is an empty string rather than a number, and the dashboard must treat it
            // as an error.
            byte[] body = "{\"All\":[{\"count\":\"\"}]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        reply.start();
        System.setProperty("api.base", "http://127.0.0.1:" + reply.getAddress().getPort());
        try {
            DashboardActivity dashboard = Host.start(DashboardActivity.class, new Intent());
            Host.waitUntil(() -> "Error in getting results".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("- - - - - -", totals(dashboard));
        } finally {
            // Stopped in finally so a failing assertion does not leave the server bound.
            reply.stop(0);
        }
    }

    @Test
    public void logoutForgetsTheStoredLoginSoTheLoginFormShows() throws Exception {
        ExectiveUserActivity home = Host.start(ExectiveUserActivity.class, new Intent());
        shadowOf(home).clickMenuItem(R.id.action_settings);
        // The logout item finishes home and removes the number, code and facility type from the
        // stored login.
        assertTrue(home.isFinishing());
        SharedPreferences prefs = Host.prefs();
        assertNull(prefs.getString(PrefKeys.USER_NUMBER, null));
        assertNull(prefs.getString(PrefKeys.USER_CODE, null));
        assertNull(prefs.getString(PrefKeys.FACILITY_TYPE, null));

        LoginActivity login = (LoginActivity) Host.follow(home);
        Host.settle();
        // The number field showing, together with the login screen not finishing, shows the form
        // stays up rather than passing through.
        assertEquals(View.VISIBLE, login.numberField.getVisibility());
        assertFalse(login.isFinishing());
    }

    private static String totals(DashboardActivity d) {
        TextView[] views = {d.equipmentText, d.functionalText, d.nonFunctionalText, d.newPackedText, d.unknownText, d.othersText};
        StringBuilder out = new StringBuilder();
        for (TextView view : views) {
            // Joined with single spaces, so six placeholders read "- - - - - -".
            out.append(out.length() > 0 ? " " : "").append(view.getText());
        }
        return out.toString();
    }
}
