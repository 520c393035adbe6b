/*
 * Routes the checkout SDK's messages to Android's log, at info level through log and at debug
 * level through debug.
 */
package payment.checkout.util;

import android.util.Log;

import payment.checkout.CheckoutSdk;

/** The checkout SDK's log; silent unless CheckoutSdk.loggingEnabled. */
public class Logger {
    public static void log(String tag, String message) {
        // The flag is read on every call, so switching it takes effect from the next message.
        if (CheckoutSdk.loggingEnabled) {
            Log.i(tag, message);
        }
    }

    public static void debug(String tag, String message) {
        if (CheckoutSdk.loggingEnabled) {
            Log.d(tag, message);
        }
    }
}
