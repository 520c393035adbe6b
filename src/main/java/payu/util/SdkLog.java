/*
 * Writes verbose-level Android log lines only while SdkConfig.SINGLETON has logging enabled and a
 * log level of 2 or below; both methods are synchronized on the class.
 */
package payu.util;

import android.util.Log;

import checkout.sdk.upi.core.SdkConfig;

public final class SdkLog {

    public static synchronized void logDebug (final String message) {
        if (SdkConfig.SINGLETON.loggingEnabled && SdkConfig.SINGLETON.logLevel <= 2) {
            Log.v ("### PAYU ####", message);
        }
    }

    public static synchronized void logTagged (final String tag, final String message) {
        if (SdkConfig.SINGLETON.loggingEnabled && SdkConfig.SINGLETON.logLevel <= 2) {
            Log.v (tag, message);
        }
    }
}
