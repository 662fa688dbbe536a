package com.example.salman.qrscanner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import utils.PrefKeys;

/**
 * What the app's host does for it under Robolectric: starts activities as the system would, lets
 * the main looper run while Volley answers on its own threads, and reads back a screen.
 */
public final class Host {

    private Host() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE, and the file is the one named by PrefKeys.PREFS_FILE.
        return context().getSharedPreferences(PrefKeys.PREFS_FILE, 0);
    }

    /** Stores a login as LoginActivity does when the server accepts it. */
    public static void storeLogin(String id, String name, String number, String code, String type) {
        // commit rather than apply, so the values are on disk before the activity under test reads
        // them.
        prefs().edit().putString(PrefKeys.USER_ID, id).putString(PrefKeys.USER_NAME, name)
                .putString(PrefKeys.USER_NUMBER, number).putString(PrefKeys.USER_CODE, code)
                .putString(PrefKeys.USER_TYPE, type).commit();
    }

    /** Starts an activity on a device whose Wi-Fi scan found nothing (Robolectric's answers null). */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Set before building, so code in onCreate already sees the empty list.
        shadowOf((WifiManager) context().getSystemService(Context.WIFI_SERVICE)).setScanResults(new ArrayList<>());
        // setup() carries the activity through create, start and resume, so it is on screen when
        // returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the manifest's launcher activity, as a tap on the app's icon does. */
    public static Activity launch() throws ClassNotFoundException {
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Starts the activity that {@code from} asked for last, or returns null when it asked for none. */
    public static Activity follow(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Implicit intents, such as the scanner's action or the settings screen, have no component
        // and count as none.
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Lets the main looper's clock run, e.g. past the splash delay. */
    public static void pass(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        // Wall-clock time, because Volley answers on real threads while the looper's clock stands
        // still.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked once more after each idle, so the test fails only when the
            // deadline has passed with it still false.
            assertTrue("timed out waiting", System.currentTimeMillis() < deadline);
            sleep();
        }
    }

    /** Runs the main looper for a while, for requests whose answer changes nothing to wait for. */
    public static void settle() {
        // Ten rounds of 50 ms give roughly half a second of idling.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    /** The texts a person sees on the screen: shown texts, and the hints of empty fields. */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty EditText shows its hint, so the hint is what a person reads.
            CharSequence shown = text.getText().length() == 0 && view instanceof EditText ? text.getHint() : text.getText();
            if (shown != null && shown.length() > 0) {
                out.append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The first view in the tree under v, v itself included, that p accepts; null when none. */
    public static View find(View v, Predicate<View> p) {
        // The loop stops at once when v itself matches. Otherwise it searches children depth-first
        // in order.
        for (int i = 0; !p.test(v) && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), p);
            if (found != null) {
                return found;
            }
        }
        return p.test(v) ? v : null;
    }

    /** The first view on the activity's screen that shows the text, such as a button. */
    public static View button(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Uses the first match. With no match, get(0) throws IndexOutOfBoundsException rather than
        // returning null.
        return found.get(0);
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Clamped to at least 1×1 because createBitmap rejects a zero width or height, which an
        // unlaid-out window has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see it.
            Thread.currentThread().interrupt();
        }
    }
}
