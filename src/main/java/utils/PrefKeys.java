/*
 * Names the SharedPreferences file and the keys under which the login is stored. PREFS_NAME is an
 * alias of PREFS_FILE, so both reach the same file.
 */
package utils;

/**
 * Shared preference file and keys.
 */
public class PrefKeys {
    public static final String PREFS_FILE = "user_prefs";
    public static final String PREFS_NAME = PREFS_FILE;

    public static final String USER_ID = "id";
    public static final String USER_NAME = "name";
    public static final String USER_NUMBER = "contact";
    public static final String USER_CODE = "code";
    /**
     * The position is stored under "job".
     */
    public static final String USER_POSITION = "job";
    public static final String USER_TYPE = "userType";
    public static final String FACILITY_TYPE = "facilityType";
    public static final String USER_STATUS = "status";
    public static final String EMAIL = "email";
}
