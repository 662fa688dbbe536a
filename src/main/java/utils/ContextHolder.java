package utils;

import android.content.Context;

/**
 * The last context handed over by a screen, for helpers built before their screen had one.
 */
public class ContextHolder {
    public static Context context;

    public static void init(Context context) {
        // Each call replaces the previous context, which stays referenced until it is replaced.
        ContextHolder.context = context;
    }
}
