/*
 * Writes a long under key in the private prefs file named by PaymentClient.PREFS; apply saves it
 * to disk in the background.
 */
package payment.checkout.util;

import android.content.Context;

import payment.checkout.PaymentClient;

public class SharedPrefsUtils {
    public static void putLong(Context context, String key, long value) {
        context.getSharedPreferences(PaymentClient.PREFS, 0).edit().putLong(key, value).apply();
    }
}
