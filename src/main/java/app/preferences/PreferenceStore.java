package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key/value store: one SharedPreferences file shared by every screen. getString and get
 * return "" for a missing key, getInt 0 and getBoolean false; getValue returns null instead.
 */
public class PreferenceStore {

    public static final String PREFS_NAME = "AppPref";

    /**
     * The store's file, set by every factory method, so Splash can read it directly.
     */
    public static SharedPreferences sharedPreferences;

    private static PreferenceStore instance;

    private final Context context;

    private PreferenceStore(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One store per application. In Application.attachBaseContext getApplicationContext() is still
     * null, so the given context is used itself there.
     */
    public static synchronized PreferenceStore getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != appContext) {
            instance = new PreferenceStore(appContext);
        }
        return instance;
    }

    public static PreferenceStore create(Context context) {
        return getInstance(context);
    }

    public static PreferenceStore init(Context context) {
        return getInstance(context);
    }

    public static PreferenceStore c(Context context) {
        return getInstance(context);
    }

    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public String get(String key) {
        return getString(key);
    }

    /**
     * The stored value as text whatever its type (USER_ID is stored as an int), or null when the
     * key is absent.
     */
    public String getValue(String key) {
        Object value = sharedPreferences.getAll().get(key);
        return value == null ? null : String.valueOf(value);
    }

    public int getInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * IS_LOGIN is the only login flag the app writes.
     */
    public boolean isLoggedIn() {
        return getBoolean("IS_LOGIN");
    }

    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void setString(String key, String value) {
        putString(key, value);
    }

    public void saveString(String key, String value) {
        putString(key, value);
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void put(String key, int value) {
        putInt(key, value);
    }

    public void putInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }

    public void clear() {
        sharedPreferences.edit().clear().apply();
    }

    public void clearAll() {
        clear();
    }

    // Short names some callers use for the methods above.

    public int d(String key) {
        return getInt(key);
    }

    public String e(String key) {
        return getString(key);
    }

    public String f(String key, String defValue) {
        return getString(key, defValue);
    }

    public void i(String key, String value) {
        putString(key, value);
    }

    public void j(String key, boolean value) {
        putBoolean(key, value);
    }
}
