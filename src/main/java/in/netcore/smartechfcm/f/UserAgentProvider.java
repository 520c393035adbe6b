/*
 * Gets the default browser user agent string from WebSettings.getDefaultUserAgent. If that throws,
 * it builds a WebView and reads its settings instead. The result is "" when both attempts fail.
 */
package in.netcore.smartechfcm.f;

import android.content.Context;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class UserAgentProvider {

    public static final String TAG = "a";

    public static String getUserAgent(Context context) {
        String ua = "";
        try {
            ua = WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
            ua = getWebViewUserAgent(context);
        }
        return ua;
    }

    public static String getWebViewUserAgent(Context context) {
        String userAgent = "";
        try {
            WebView webView = new WebView(context);
            WebSettings webSettings = webView.getSettings();
            // The WebSettings null check keeps userAgent at "" instead of throwing.
            if (webSettings != null)
                userAgent = webSettings.getUserAgentString();
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }
        return userAgent;
    }
}
