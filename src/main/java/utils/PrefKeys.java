package utils;

/**
 * Shared preference file and keys; constants with equal values name the same key.
 */
public class PrefKeys {
    public static final String PREFS_FILE = "user_prefs";
    public static final String PREFS_NAME = PREFS_FILE;

    public static final String USER_ID = "id";
    public static final String KEY_USER_ID = USER_ID;

    public static final String USER_NAME = "name";
    public static final String FULL_NAME = USER_NAME;

    public static final String USER_NUMBER = "contact";
    public static final String USERNAME = USER_NUMBER;
    public static final String KEY_NUMBER = USER_NUMBER;

    public static final String USER_CODE = "code";
    public static final String PASSWORD = USER_CODE;
    public static final String KEY_CODE = USER_CODE;
    public static final String KEY_AUTH_TOKEN = USER_CODE;

    public static final String USER_POSITION = "job";
    public static final String DESIGNATION = USER_POSITION;

    public static final String USER_TYPE = "userType";
    public static final String KEY_USER_ROLE = USER_TYPE;
    public static final String KEY_TYPE = USER_TYPE;

    public static final String FACILITY_TYPE = "facilityType";
    public static final String USER_STATUS = "status";
    public static final String EMAIL = "email";
}
