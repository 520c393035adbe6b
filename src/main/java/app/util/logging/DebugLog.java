/*
 * Writes verbose messages under one fixed tag, only when that tag's verbose level is loggable,
 * serialized on the class lock.
 */
package app.util.logging;

import android.util.Log;

public final class DebugLog {
    public static synchronized void logVerbose(java.lang.String msg) {
        if (Log.isLoggable("PAYU", Log.VERBOSE)) {
            Log.v("PAYU", msg);
        }
    }
}
