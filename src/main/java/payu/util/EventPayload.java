/*
 * Builds the JSON string for one analytics event from a context, an event key and value, a
 * merchant key and a transaction id, adding the package name, a local timestamp and the app's
 * version name. Any failure while building returns the string {} instead of throwing.
 */
package payu.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public final class EventPayload {
    public static String buildEventJson(Context context, String eventKey, String eventValue,
                                        String merchantKey, String txnId) {
        try {
            String packName;
            String timeStamp = "";

            JSONObject object = new JSONObject ();
            object.put ("txnid", txnId);
            object.put ("merchant_key", merchantKey);
            object.put ("page_type", "");
            object.put ("event_key", eventKey);
            // Form-encoded as UTF-8: "socket_connected" stays unchanged, while a space would
            // become +.
            object.put ("event_value", URLEncoder.encode (eventValue, "UTF-8"));
            object.put ("bank", "");
            packName = context.getPackageName ();
            object.put ("package_name", packName);
            try {
                Date date = new Date (System.currentTimeMillis ());
                // Uses 24-hour HH in the device's default time zone; if formatting throws, ts
                // keeps the empty string set above.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String viewDate = sdf.format(date);
                timeStamp = viewDate;
            } catch (Exception e) {
                e.printStackTrace ();
            }
            object.put ("ts", timeStamp);
            String version = "";
            try {
                // Flags 0 asks for no extra package details; a missing package leaves version_code
                // as an empty string.
                final PackageInfo pInfo = context.getPackageManager ().getPackageInfo (context.getPackageName (), 0);
                SdkLog.logTagged("PayU", "Version name " + pInfo.versionName);
                version = pInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace ();
            }

            object.put ("version_code", version);
            return object.toString ();
        } catch (Exception e) {
            e.printStackTrace ();
            return "{}";
        }
    }
}
