package b.z;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.widget.ImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.network.api.TeldetraApi;
import app.network.ApiClient;
import app.utils.AppUtils;

import okhttp3.OkHttpClient;

/**
 * The app's static helpers under their short names; the date, name and image helpers are the
 * ones in AppUtils.
 */
public class x {

    /**
     * Formats date with pattern, e.g. "dd-MM-yyyy".
     */
    public static String A(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Parses value with inPattern and formats it with outPattern; null when it cannot be parsed.
     */
    public static String z(String value, String inPattern, String outPattern) {
        return AppUtils.formatDate(value, inPattern, outPattern);
    }

    public static void A0(ImageView imageView, String url) {
        AppUtils.loadProfileImage(imageView, url);
    }

    public static void x0(ImageView imageView, String url) {
        AppUtils.loadImage(imageView, url);
    }

    public static void y0(ImageView imageView, String url) {
        AppUtils.loadStampImage(imageView, url);
    }

    public static String p1(String name) {
        return AppUtils.capitalizeName(name);
    }

    /**
     * Server text of articles comes as HTML; this gives its plain display form.
     */
    public static CharSequence X(String text) {
        if (text == null) {
            return "";
        }
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Debug output: logs msg when show is true.
     */
    public static void u(boolean show, String msg) {
        if (show) {
            Log.d("x", msg);
        }
    }

    /**
     * The REST service on the given client.
     */
    public static TeldetraApi Z(OkHttpClient client) {
        return ApiClient.create(client);
    }

    /**
     * The location sent with the home screen request: the country of the app's locale, e.g.
     * "India" (callers URL-encode it).
     */
    public static String i0(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getDisplayCountry();
    }
}
