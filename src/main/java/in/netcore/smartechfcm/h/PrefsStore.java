/*
 * Keeps SDK settings in one SharedPreferences file, reached through a lazily created shared
 * instance. On Android N and later the file is first moved into device-protected storage, which
 * can be read before the user unlocks the device. Each getter supplies its own default when its
 * key is absent, and each setter writes asynchronously with apply(). getInstance also copies two
 * legacy values from older preference files on every call, and the SharedPreferences handle is
 * static, so all instances read the same file.
 */
package in.netcore.smartechfcm.h;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public class PrefsStore {
    /**
     * Set on the first getInstance call and returned by every later one.
     */
    public static PrefsStore instance;
    /**
     * Static handle used by every instance method; it stays null if the constructor throws before
     * this assignment.
     */
    public static SharedPreferences prefs;
    public static String tag = "e";

    public PrefsStore(Context context) {
        try {
            // Device-protected storage exists from API 24. The existing file is moved out of
            // credential storage, and a false result is only logged, after which the new context
            // is used anyway.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Context newContext = context.createDeviceProtectedStorageContext();
                if(!newContext.moveSharedPreferencesFrom(context, "NetcorePrefsFile")) {
                    Log.w(tag, "Failed to migrate shared preferences.");
                }
                context = newContext;
            }

            // Uses the same file name as the migration, so after a successful move this opens the
            // migrated data.
            prefs = context.getSharedPreferences("NetcorePrefsFile", context.MODE_PRIVATE);
        }catch (Exception e) {
            Log.e(tag, "Error: " + e.getMessage());
        }
    }


    public String getAppId(){
        return prefs.getString("app_id", "");
    }

    public void setAppId(String appId) {
        prefs.edit().putString("app_id", appId).apply();
    }

    public String getRegisteredAppClass() {
        return prefs.getString("registeredappclass", "");
    }

    public void setRegisteredAppClass(String className) {
        prefs.edit().putString("registeredappclass", className).apply();
    }

    public String getRegisteredAppPkg() {
        return prefs.getString("registeredapppkg", "");
    }

    public void setRegisteredAppPkg(String packageName) {
        prefs.edit().putString("registeredapppkg", packageName).apply();
    }

    public int getExpiredFlag() {
        // Defaults to 1 when unset; SdkUtils.isSdkUsable treats only 0 as expired.
        return prefs.getInt("expiredFlag", 1);
    }

    public void setExpiredFlag(int flag) {
        prefs.edit().putInt("expiredFlag", flag).apply();
    }

    public String getSessionId() {
        // With no stored session, the current time in milliseconds is returned as text but not
        // saved, so repeated calls before setSessionId can give different values.
        return prefs.getString("sessionid", String.valueOf(SdkUtils.getCurrentTimeMillis()));
    }

    public void setSessionId(String sessionId) {
        prefs.edit().putString("sessionid", sessionId).apply();
    }

    public long getLastActiveTimeStamp() {
        // Defaults to now when unset, so SessionManager.isSessionExpired returns false until a
        // timestamp has been saved.
        return prefs.getLong("last_app_active_time_stamp", SdkUtils.getCurrentTimeMillis());
    }

    public void setLastAppActiveTimeStamp(long timestamp) {
        prefs.edit().putLong("last_app_active_time_stamp", timestamp).apply();
    }

    public boolean isAppLaunchOnOpen() {
        return prefs.getBoolean("app_launch_on_open", false);
    }

    public void setAppLaunchOnOpen(boolean launchOpen) {
        prefs.edit().putBoolean("app_launch_on_open", launchOpen).apply();

    }

    /**
     * Creates the instance once, then runs the legacy import on every call. The instance keeps the
     * context of the first call.
     */
    public static PrefsStore getInstance(Context context) {
        if(instance == null) {
            instance = new PrefsStore(context);
        }
        loadLegacyPrefs(context);
        return instance;
    }

    /**
     * Relies on instance being set, which getInstance ensures first. regId is copied from the
     * ah_firebase file only while the current value is absent. firstrun is copied from the
     * "preferences" file only while it is still true. A missing legacy value writes null or true
     * back, so the state stays as it was. Any failure is caught and logged.
     */
    public static void loadLegacyPrefs(Context context) {
        try{
            String oldRegId = "regId";
            String oldFirstRun = "firstrun";
            String firebasePrefsFile = "ah_firebase";

            //KEY:regId
            if(instance.getRegId() == null) {
                SharedPreferences ahFirebasePrefs = context.getSharedPreferences(firebasePrefsFile, Context.MODE_PRIVATE);
                instance.setRegId(ahFirebasePrefs.getString(oldRegId, null));
            }
            //KEY:firstrun
            if(instance.getFirstRun()) {
                SharedPreferences smartTechPrefs = context.getSharedPreferences("preferences", context.MODE_PRIVATE);
                instance.setFirstRun(smartTechPrefs.getBoolean(oldFirstRun, true));
            }
        }
        catch(Exception e) {
            Log.e(tag, "Error: " + e.getMessage());
        }
    }

    public String getPushId() {
        return prefs.getString("pushId", null);
    }

    public void setPushId(String pushId) {
        prefs.edit().putString("pushId", pushId).apply();
    }

    public String getOsVersion() {
        return prefs.getString("osVersion", "");
    }

    public void setOsVersion(String osVersion) {
        prefs.edit().putString("osVersion", osVersion).apply();
    }

    /**
     * The default 15 matches the frequency PushAmpParser assumes when pa_freq is missing, so such
     * a response does not count as a change.
     */
    public int getPaFrequency() {
        return prefs.getInt("paFrequency", 15);
    }

    public void setPaFrequency(int frequency) {
        prefs.edit().putInt("paFrequency", frequency).apply();
    }

    public long getPaLts() {
        // Defaults to the current time in seconds, not milliseconds, and that default is not
        // stored by this call.
        return prefs.getLong("paLts", SdkUtils.getCurrentTimeMillis() / 1000);
    }

    public void setPaLts(long pa_lts) {
        prefs.edit().putLong("paLts", pa_lts).apply();
    }

    public String getSdkVersion() {
        return prefs.getString("sdkVersion", "");
    }

    public void setSdkVersion(String version) {
        prefs.edit().putString("sdkVersion", version).apply();
    }

    public String getRegId() {
        return prefs.getString("regId", null);
    }

    public void setRegId(String id) {
        prefs.edit().putString("regId", id).apply();
    }

    public String getAppVersion() {
        return prefs.getString("appVersion", "");
    }

    public void setAppVersion(String version) {
        prefs.edit().putString("appVersion", version).apply();
    }

    /**
     * Returns a boxed Boolean whose default of true marks a first run until false is written.
     */
    public Boolean getFirstRun() {
        return prefs.getBoolean("firstrun", true);
    }

    public void setFirstRun(Boolean firstRun) {
        prefs.edit().putBoolean("firstrun", firstRun).apply();
    }

    public String getAdvertisingId() {
        return prefs.getString("advertisingId", "");
    }

    public void setAdvertisingId(String advertisingID) {
        prefs.edit().putString("advertisingId", advertisingID).apply();

    }

    public String getIdentity() {

        return prefs.getString("identity", "");
    }

    public void setIdentity(String identity) {
        prefs.edit().putString("identity", identity).apply();

    }

    public String getAttributionParams() {
        return prefs.getString("attributionParams","");
    }

    public void setAttributionParams(String attributionParams) {
        prefs.edit().putString("attributionParams", attributionParams).apply();
    }

    public int getIconId(Context context) {
        // Falls back to the icon resource id from the application's ApplicationInfo when no icon
        // was saved.
        return prefs.getInt("icon_id", SdkUtils.getAppIcon(context));
    }

    public void setIconId(int id) {
        prefs.edit().putInt("icon_id", id).apply();
    }

    public int getPushIconColor() {
        // Defaults to Color.GRAY when no colour was set.
        return PrefsStore.prefs.getInt("push_icon_color", Color.GRAY);
    }

    public void setPushIconColor(int color) {
        PrefsStore.prefs.edit().putInt("push_icon_color", color).apply();
    }

    public String getUserLatitude() {
        return prefs.getString("user_latitude", "");
    }

    public void setUserLatitude(String latitude) {
        prefs.edit().putString("user_latitude", latitude).apply();
    }

    public String getUserLongitude() {
        return prefs.getString("user_longitude", "");
    }

    public void setUserLongitude(String longitude) {
        prefs.edit().putString("user_longitude", longitude).apply();
    }

    public boolean isUserOptout() {
        return prefs.getBoolean("userOptout",false);
    }

    public void setUserOptout(boolean optout) {
        PrefsStore.prefs.edit().putBoolean("userOptout", optout).apply();
    }

    public String getInAppRuleList() {
        return prefs.getString("InAppRuleList","");
    }

    public void setInAppRuleList(String inapplist) {
        prefs.edit().putString("InAppRuleList", inapplist).apply();
    }

    public Boolean isNotificationListenerEnabled() {
        // PushAmpParser reads this flag to choose between handleNotification and
        // handleNotificationWithResult.
        return prefs.getBoolean("SMT_IS_NOTIFICATION_LISTENER_ENABLED", false);
    }

    public void setNotificationListenerEnabled(boolean value) {
        PrefsStore.prefs.edit().putBoolean("SMT_IS_NOTIFICATION_LISTENER_ENABLED", value).apply();
    }

    public int getShouldProcess() {
        return prefs.getInt("shouldProcess", 0);
    }

    public void setShouldProcess(int value) {
        PrefsStore.prefs.edit().putInt("shouldProcess", value).apply();
    }

    public String getUserAgent() {
        return prefs.getString("userAgent", "");
    }
    public void setUserAgent(String userAgent) {
        prefs.edit().putString("userAgent", userAgent).apply();
    }
}
