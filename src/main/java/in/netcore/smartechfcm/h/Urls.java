/*
 * Builds the SDK's endpoint URLs by replacing the path of one of three base addresses. rulesUrl
 * and paUrl default to baseUrl when the class loads, so setting only smartech.baseUrl moves all
 * three. The Context arguments are not used.
 */
package in.netcore.smartechfcm.h;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class Urls {
    public final static String tag = "f";
    // The push service runs on this machine (stubs/in/netcore): system properties smartech.baseUrl,
    // smartech.rulesUrl and smartech.paUrl override the address.
    public static String baseUrl = System.getProperty("smartech.baseUrl", "http://127.0.0.1:8790/");
    /**
     * Evaluated after baseUrl in declaration order, so baseUrl, including any override, is already
     * set.
     */
    public static String rulesUrl = System.getProperty("smartech.rulesUrl", baseUrl);
    public static String paUrl = System.getProperty("smartech.paUrl", baseUrl);

    public static String getInAppUrl(Context context) {
        return buildUrl(rulesUrl,"inapp");
    }

    public static String getInAppActivityUrl(Context context) {
        return buildUrl(rulesUrl, "inappactivity/");
    }

    public static String getRegisterUrl(Context context) {
        return buildUrl(baseUrl,"pn_register");
    }

    public static String getLoginUrl(Context context) {
        return buildUrl(baseUrl,"pn_login");
    }

    public static String getLogoutUrl(Context context) {
        return buildUrl(baseUrl,"pn_logout");
    }

    public static String getDeliverUrl(Context context) {
        return buildUrl(baseUrl,"pn_deliver");
    }

    public static String getOpenUrl(Context context) {
        return buildUrl(baseUrl,"pn_open");
    }

    public static String getAppActivityUrl(Context context) {
        return buildUrl(baseUrl,"app_activity");
    }

    public static String getAppActivityNgnUrl(Context context) {
        return buildUrl(baseUrl,"app_activity_ngn");
    }

    public static String getProfilePushUrl(Context context) {
        return buildUrl(baseUrl,"profilePush");
    }

    public static String getReplyUrl(Context context) {
        return buildUrl(baseUrl,"pn_reply");
    }



    public static String getNotificationsUrl(Context context, HashMap<String, String> requestParams) {
        return buildUrlWithParams(paUrl,"getnotifications", requestParams);
    }

    public static String buildUrl(String host,String path) {
        // path() replaces any path the host already has while keeping scheme, authority and query.
        // For example, a base ending in /api/ with path pn_register yields /pn_register, not
        // /api/pn_register.
        Uri.Builder builder = Uri.parse(host).buildUpon();
        builder.path(path);
        Uri uri = builder.build();

        try {
            // The round trip through java.net.URL only validates the text; a string it rejects is
            // logged and the empty string returned.
            URL url = new URL(uri.toString());
            return url.toString();
        } catch (MalformedURLException e) {
            Log.e(tag, "Error: " + e.getMessage());
        }
        return "";
    }

    public static String buildUrlWithParams(String host,String path, HashMap<String, String> params) {
        Uri.Builder builder = Uri.parse(host).buildUpon();
        builder.path(path);
        // Each entry becomes an encoded query parameter in HashMap iteration order, which is
        // unspecified.
        for(Map.Entry<String,String> entry: params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        Uri uri = builder.build();

        try {
            URL url = new URL(uri.toString());
            return url.toString();
        } catch (MalformedURLException e) {
            Log.e(tag, "Error: " + e.getMessage());
        }
        return "";
    }


}
