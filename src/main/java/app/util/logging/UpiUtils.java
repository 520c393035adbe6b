/*
 * Static helpers for a UPI payment flow that build result objects with a code, status and payload,
 * serialize an analytics event as JSON, parse URL query strings, copy service endpoints from
 * manifest meta-data into the shared SdkState payment config, set static fields by reflection,
 * check whether an option's class can be loaded, and label the network type. Each helper stands
 * alone; the only shared state they read or write is SdkState.SINGLETON.paymentConfig and
 * Upi.cbVersion. createError and createDefaultError both go through createResult with the status
 * "ERROR".
 */
package app.util.logging;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.payu.upisdk.PaymentOption;
import com.payu.upisdk.Upi;
import com.payu.upisdk.generatepostdata.PostDataUpiSdk;

import app.upi.sdk.SdkState;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class UpiUtils {
    /**
     * Builds an error result with the given code.
     */
    public static PostDataUpiSdk createError(int responseStatus, String error) {
        // The status is always "ERROR"; the code is passed through unchanged.
        return createResult(responseStatus, "ERROR", error);
    }

    /**
     * @param code   result code
     * @param status result status
     * @param result result payload
     */
    public static PostDataUpiSdk createResult(int code, String status, String result) {
        // Each call returns a new object, so callers can change one result without affecting
        // another.
        PostDataUpiSdk postDataUpiSdk = new PostDataUpiSdk();
        postDataUpiSdk.setCode(code);
        postDataUpiSdk.setStatus(status);
        postDataUpiSdk.setResult(result);
        return postDataUpiSdk;
    }


    /**
     * Builds the event JSON; returns "{}" if building fails.
     */
    public static String buildPaymentJson(Context context, String eventKey, String eventValue, String key, String txnId) {
        try {
            JSONObject paymentJson = new JSONObject();
            paymentJson.put("txnid", txnId);
            paymentJson.put("merchant_key", key);
            paymentJson.put("event_key", eventKey);
            // The value is URL-encoded as UTF-8 before it is stored, so "a b&c" is sent as
            // "a+b%26c".
            paymentJson.put("event_value", URLEncoder.encode(eventValue, "UTF-8"));
            paymentJson.put("package_name", context.getPackageName());
            String timestampAsString = "";
            try {
                // A new formatter is made on each call because SimpleDateFormat is not
                // thread-safe; it uses the device's default time zone, and if formatting fails
                // "ts" stays "".
                SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date now = new Date(System.currentTimeMillis());
                timestampAsString = sdfDate.format(now);
            } catch (Exception e) {
                e.printStackTrace();
            }
            paymentJson.put("ts", timestampAsString);
            // The key is left out entirely, rather than sent empty, when no version is set.
            if (!TextUtils.isEmpty(Upi.cbVersion)) {
                paymentJson.put("cb_version_name", Upi.cbVersion);
            }
            paymentJson.put("upi_sdk_version", "1.0.2");
            String versionName = "";
            try {
                // Flags 0 fetch only basic package info; if the lookup fails,
                // "application_version" is sent as "".
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                DebugLog.logVerbose("Version name " + packageInfo.versionName);
                versionName = packageInfo.versionName;

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            paymentJson.put("application_version", versionName);
            return paymentJson.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
    }

    /**
     * Returns the value of the first parameter named {@code key}, or "" if absent.
     */
    @Deprecated
    public static String getQueryParam(String query, String key) {
        // query must be non-null. The key match ignores case and the first match wins; "a=b=c"
        // yields "b", and "flag" or "flag=" is skipped because split drops trailing empty strings.
        String params[] = query.split("&");
        for (String param : params) {
            String[] pairs = param.split("=");
            if (pairs.length >= 2 && pairs[0].equalsIgnoreCase(key)) {
                return pairs[1];
            }
        }
        return "";
    }

    /**
     * Splits a query string into a key/value map.
     */
    public static HashMap<String, String> parseQuery(String query) {
        HashMap<String, String> queryMap = new HashMap<>();

        if (query != null) {
            // StringTokenizer skips empty tokens, so "a=1&&b=2" gives two entries. A repeated key
            // keeps its last value, unlike getQueryParam, and keys are case-sensitive. Nothing is
            // URL-decoded.
            StringTokenizer st1 = new StringTokenizer(query, "&");
            while (st1.hasMoreTokens()) {
                String[] keyValue = st1.nextToken().split("=");
                if (keyValue != null) {
                    if ((keyValue.length > 0) && (keyValue[0] != null)) {
                        // A bare "=" splits to an empty array and is skipped; "flag" maps to "",
                        // and "=x" maps the empty key to "x".
                        queryMap.put(keyValue[0], (keyValue.length > 1) ? keyValue[1] : "");
                    }
                }
            }
        }
        return queryMap;
    }

    /**
     * Reads the service URLs from the manifest meta-data into the current config.
     */
    public static void loadWebServiceUrls(Activity activity) {
        Bundle bundle = null;
        try {
            bundle = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // An app without <meta-data> has no bundle: the defaults apply.
            if (bundle == null) bundle = Bundle.EMPTY;
            // Meta-data only overrides the host; the fixed path is always appended, so with no
            // meta-data the default host plus "/merchant/postservice.php?form=2" is used.
            String webServiceUrl = bundle.getString("payu_web_service_url", "https://info.payu.in") + "/merchant/postservice.php?form=2";
            String postUrl = bundle.getString("payu_post_url", "https://secure.payu.in") + "/_payment";
            // Nothing is stored while paymentConfig is null, so this must run after the config has
            // been assigned.
            if (SdkState.SINGLETON.paymentConfig != null) {
                // A post URL already set on the config wins over the manifest, while the web
                // service URL is overwritten on every call.
                if (TextUtils.isEmpty(SdkState.SINGLETON.paymentConfig.getPostUrl())) {
                    SdkState.SINGLETON.paymentConfig.setPostUrl(postUrl);
                }
                SdkState.SINGLETON.paymentConfig.setWebServiceUrl(webServiceUrl);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets a static String field by reflection when the value is not blank.
     */
    public static void setStaticField(String fullyQualifiedClassName, String fieldValue, String fieldName) {
        try {
            // Null, empty or whitespace-only values leave the field unchanged. Passing null to set
            // means only a static field can be written; a missing class or field, or a wrong type,
            // is printed and swallowed.
            if ((fieldValue != null) && (!fieldValue.trim().equals(""))) {
                Class aClass = Class.forName(fullyQualifiedClassName);
                Field urlData = aClass.getDeclaredField(fieldName);
                urlData.setAccessible(true);
                urlData.set(null, fieldValue);
                urlData.setAccessible(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks whether the class backing the payment option is on the classpath.
     */
    public static boolean isOptionAvailable(PaymentOption paymentOption) {
        try {
            // Only ClassNotFoundException counts as "not available"; loadClass finds the class
            // without running its static initializers.
            UpiUtils.class.getClassLoader().loadClass(paymentOption.getClassName());
            return true;
        } catch (ClassNotFoundException e) {
            String error = "Please import " + paymentOption.getPackageName() + " to make Payment by " + paymentOption.toString();
            // Locking on DebugLog.class shares the lock that DebugLog.logVerbose takes, so these
            // error lines and verbose lines are not interleaved.
            synchronized (DebugLog.class) {
                if (Log.isLoggable("PAYU", Log.ERROR)) {
                    Log.e("PAYU", String.valueOf(error));
                }
            }
            return false;
        }
    }

    public static boolean matchesRegex(String value, String patternString) {
        // A null or empty value returns false before the pattern is compiled.
        if (TextUtils.isEmpty(value))
            return false;

        Pattern pattern = Pattern.compile(patternString);
        // The value is trimmed and must match the whole pattern, so " abc " matches "[a-z]+" but
        // "abc1" does not; the pattern is recompiled on every call.
        Matcher matcher = pattern.matcher(value.trim());
        return matcher.matches();
    }

    /**
     * @return a label for the active network's connection type
     */
    public static String getNetworkType(Context context) {
        // A null context, a connected network that is neither Wi-Fi nor mobile, an unlisted mobile
        // subtype, or any exception all give "?"; no active or no connected network gives "Not
        // connected".
        if (context == null)
            return "?";
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkinfo = cm.getActiveNetworkInfo();
            if (networkinfo != null && networkinfo.isConnected()) {
                if (networkinfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    return "WIFI";
                }
                if (networkinfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // The subtype decides the label: EVDO_0 and EVDO_A fall under "HSPA", EVDO_B
                    // under "3G", and any subtype not listed, such as a newer one, under "?".
                    switch (networkinfo.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                            return "GPRS";
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                            return "EDGE";
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                            return "HSPA";
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                            return "CDMA";
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            return "2G";
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            return "3G";
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            return "4G";
                        default:
                            return "?";
                    }
                }
            } else {
                return "Not connected";
            }
            return "?";
        } catch (Exception e) {
            return "?";
        }
    }

    public static String buildQueryPair(String key, String value) {
        // Nothing is encoded, and a "&" is always appended, so chained pairs need trimTrailingAmp:
        // "a=1&" + "b=2&" becomes "a=1&b=2".
        return key + "=" + value + "&";
    }

    public static String trimTrailingAmp(String paramString) {
        // Only one trailing '&' is removed, and an empty string throws because charAt(-1) is out
        // of range.
        return paramString.charAt(paramString.length() - 1) == '&' ? paramString.substring(0, paramString.length() - 1) : paramString;
    }

    public static PostDataUpiSdk createDefaultError(String error) {
        // 5001 serves as the code for errors that have no more specific one.
        return createResult(5001, "ERROR", error);
    }
}
