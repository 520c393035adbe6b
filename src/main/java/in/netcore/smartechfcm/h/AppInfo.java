package in.netcore.smartechfcm.h;

import android.util.Log;

/**
 *     Holds a string value together with a fixed version number
 */
public class AppInfo {
    public final String value;
    public final int version;

    public AppInfo(String value) {
        this.value = value;
        // The version is fixed at 3 for every instance, and no constructor takes a version.
        this.version = 3;
    }

    public static AppInfo of(String value) {
        return new AppInfo(value);
    }

    // Returns this instance unchanged; the argument is ignored.
    public AppInfo withValue(String value) {
        return this;
    }

    /**
     * Logs the message at debug level under the value given to of() as its tag.
     */
    public void log(String message) {
        Log.d(value, message);
    }
}
