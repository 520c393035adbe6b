/*
 * Static helpers for in-app message rules and display. Payload filters take values from a JSON
 * payload and compare them with a rule value, as text when the filter key starts with "s^" and as
 * numbers otherwise. evaluatePayloadFilters uses regex text matching over a "payload" array.
 * checkPayloadFilter uses literal wildcard matching over a "payload" object with nested key paths.
 * The other helpers check an HH:mm window, convert UTC timestamps to local time, and show popups
 * with an optional dim behind them.
 */
package in.netcore.smartechfcm.d;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class SdkUtils {

    public static final String TAG = "a";

    /**
     * @param payloadfilter : contains key for filter payload data
     * @param value : contains value for filter payload data
     * @param operator : contains rule for filter payload data
     */
    public static Boolean evaluatePayloadFilters(String payload, String payloadfilter, String operator, String value, Boolean flag) {

        JSONObject payloadObject;
        JSONArray jsonArrayPayload;

        // Every object in the "payload" array that has the key overwrites flag, so the last such
        // object decides. If none has it, or parsing fails before any match, the caller's flag is
        // returned as it stood.
        try {
            payloadObject = new JSONObject(payload);
            jsonArrayPayload = payloadObject.getJSONArray("payload");

            for (int i = 0; i < jsonArrayPayload.length(); i++) {
                JSONObject obj = jsonArrayPayload.getJSONObject(i);
                if (obj.has(payloadfilter)) {

                    String payloadValue = obj.getString(payloadfilter);
                    String valueDataType = "";
                    // A key such as "s^city" selects text matching; any other key, for example
                    // "price", is compared numerically.
                    boolean isStringFilter = Pattern.matches("^s\\^.*$", payloadfilter);
                    if (isStringFilter) {
                        valueDataType = "String";
                    } else {
                        valueDataType = "Integer";
                    }

                    if (valueDataType.equals("String")) {
                        flag = matchTextRule(operator, payloadValue, value);
                    } else {
                        flag = compareNumbers(operator, payloadValue, value);
                    }
                }
            }

        } catch (final Exception exception) {
            Log.e(TAG, "Error: " + exception.getMessage());
        }
        return flag;
    }

    /**
     * Compares case-insensitively after lowercasing both sides. Operator "!" means the payload
     * must not contain the value; any other operator treats the value as a pattern. A value
     * wrapped in ^ and $ must match the whole payload as a regex, and one with only a leading ^
     * must match at the start. One with only a trailing $ must match at the end, and anything else
     * is a plain substring check.
     */
    public static boolean matchTextRule(String operator, String payloadValue, String value) {
        boolean flag = true;
        payloadValue = payloadValue.toLowerCase();
        value = value.toLowerCase();

        if (operator.equals("!")) {
            flag = !payloadValue.contains(value); // ruleType:text && filterOperator:'!'
        } else {
            //If value contains ^.*$, means regex value
            boolean isRegex1 = Pattern.matches("^\\^.*.\\$$", value);
            // Compiled on every non-"!" call, so a value that is not a valid regex throws here
            // even when a later branch would not use it. evaluatePayloadFilters catches that and
            // returns its flag as it stood.
            boolean isRegexMatch = Pattern.matches(value, payloadValue);

            if (isRegex1) {
                flag = isRegexMatch;
            } else {
                boolean isStartingWith = Pattern.matches("^\\^.*$", value);
                if (isStartingWith) {
                    // For value "^sale" the pattern "^sale.*$" accepts "sale today" but not "big
                    // sale".
                    flag = Pattern.matches(value + ".*$", payloadValue);
                } else {
                    boolean isEndingWith = Pattern.matches("^.*\\$$", value);
                    if (isEndingWith) {
                        // For value "off$" the pattern "^.*off$" accepts "50% off".
                        flag = Pattern.matches("^.*" + value, payloadValue);
                    } else {
                        flag = payloadValue.contains(value);
                    }
                }
            }
        }
        return flag;
    }

    /**
     * Use this method when it is Number rule
     *
     * @param operator     : rule to be applied for filter payload data
     * @param payloadValue : contains the payload value to compare
     * @param value        : contains value for filter payload data
     * @return: true if the comparison matches, else false.
     */
    public static boolean compareNumbers(String operator, String payloadValue, String value) {
        boolean flag = false;

        // The operator is trimmed, so " >= " still matches. Both strings are parsed as floats, so
        // "10" against "9.5" with ">=" is true. An unknown operator returns false, and non-numeric
        // text throws NumberFormatException for the caller to catch.
        switch (operator.trim()) {
            case ">":
                flag = Float.parseFloat(payloadValue) > Float.parseFloat(value);
                break;
            case "==":
                flag = Float.parseFloat(payloadValue) == Float.parseFloat(value);
                break;
            case ">=":
                flag = Float.parseFloat(payloadValue) >= Float.parseFloat(value);
                break;
            case "<=":
                flag = Float.parseFloat(payloadValue) <= Float.parseFloat(value);
                break;
            case "<":
                flag = Float.parseFloat(payloadValue) < Float.parseFloat(value);
                break;
            case "!=":
                flag = Float.parseFloat(payloadValue) != Float.parseFloat(value);
                break;
            default:
                break;
        }

        return flag;
    }

    /**
     * Literal counterpart of matchTextRule: ^ and $ only mark anchors and the rest is compared as
     * plain text, so characters like "." have no special meaning. "^abc$" needs equality, "^abc" a
     * prefix, "abc$" a suffix, and other values a substring. "!" negates a substring check on the
     * raw value, anchors included.
     */
    public static boolean matchTextWildcard(String rule, String inputText, String regexText) {

        inputText = inputText.toLowerCase();

        regexText = regexText.toLowerCase();

        if (rule.equals("!")) {

            return !inputText.contains(regexText);

        }

        if (regexText.startsWith("^")) {

            if (regexText.endsWith("$")) {

                String searchVal = regexText.substring(1, regexText.length() - 1);

                return inputText.equals(searchVal);

            } else {

                return inputText.startsWith(regexText.substring(1));
            }
        }
        if (regexText.endsWith("$")) {
            return inputText.endsWith(regexText.substring(0, regexText.length() - 1));
        }
        return inputText.contains(regexText);
    }

    /**
     * @param jsonObject: Filter json object, which contains operator, value and filter
     * @param customPayload: Payload json which contains a "payload" object
     * @return  : Return true if the filter matches the rule
     */
    public static boolean checkPayloadFilter(JSONObject jsonObject, String customPayload) {
        boolean result = false;
            try {
                String operator = jsonObject.optString("operator");
                String value = jsonObject.optString("value");
                String filter = jsonObject.optString("filter");

                // Everything after the first "^" is the key path, so "s^tags[]" gives "tags[]". A
                // filter with no "^" is used whole, because indexOf returns -1.
                String keyName = filter.substring(filter.indexOf("^") + 1);
                List<String> payloadVal;
                // Here "payload" must be an object; any parsing or lookup failure is logged and
                // leaves result false.
                JSONObject finalObject = new JSONObject(customPayload).getJSONObject("payload");
                payloadVal = getPayloadFilterValues(finalObject, keyName);

                boolean isStringFilter = Pattern.matches("^s\\^.*$", filter);
                if (isStringFilter) {
                    // Any single value that matches makes the whole filter true.
                    for (String s : payloadVal) {
                        if (matchTextWildcard(operator, s, value)) {
                            result = true;
                            break;
                        }
                    }
                } else {
                    for (String string : payloadVal) {
                        if (compareNumbers(operator, string, value)) {
                            result = true;
                            break;
                        }
                    }
                }
            } catch (final Exception exception) {
                Log.e(TAG, "Error: " + exception.getMessage());
                Log.d(TAG, "checkNgnPayload: " + exception);
            }

        return result;

    }

    /**
     * Supports four key forms. "name[]" takes every element of that array, and "name[].field"
     * takes that field from each object in the array. "obj.field" takes one nested field, and a
     * plain name takes one top-level value. Blank values are skipped except in the first form.
     */
    public static List<String> getPayloadFilterValues(JSONObject jsonObject, String KeyName) {

        List<String> filterList = new ArrayList<>();
        try {
            if (KeyName.endsWith("[]")) { //kn=tag(cltg)[]
                String arrayName = KeyName.substring(0, KeyName.indexOf("["));
                // A missing array or object makes optJSONArray or optJSONObject return null, so
                // the next access throws and the values gathered so far are returned.
                JSONArray jsonArray = jsonObject.optJSONArray(arrayName);
                for (int i = 0; i < jsonArray.length(); i++) {
                    String value = jsonArray.optString(i);
                    filterList.add(value);
                }
            } else if (KeyName.contains("[]")) {//kn=array(a).str
                String arrayName = KeyName.substring(0, KeyName.indexOf("["));
                // For "items[].price" this gives array "items" and field "price".
                String fName = KeyName.substring(KeyName.indexOf(".") + 1);

                JSONArray jsonArray = jsonObject.optJSONArray(arrayName);
                for (int i = 0; i < jsonArray.length(); i++) {
                    String inKeyName = jsonArray.getJSONObject(i).optString(fName);
                    if (!inKeyName.trim().isEmpty()) {
                        filterList.add(inKeyName);
                    }
                }
            } else if (KeyName.contains(".")) {//kn=obj(a).str
                String objName = KeyName.substring(0, KeyName.indexOf("."));
                String fName = KeyName.substring(KeyName.indexOf(".") + 1);

                JSONObject jsonObject1 = jsonObject.optJSONObject(objName);
                String inKeyName = jsonObject1.optString(fName);

                if (!inKeyName.trim().isEmpty()) {
                    filterList.add(inKeyName);
                }
            } else {
                String keyName = jsonObject.optString(KeyName);
                if (!keyName.trim().isEmpty()) {
                    filterList.add(keyName);
                }
            }
        } catch (final Exception exception) {
            Log.e(TAG, "Error: " + exception.getMessage());
            Log.d(TAG, "getPayloadFilterValues: " + exception);
        }
        return filterList;
    }

    /**
     * This method is used to check the current time in the given range
     */
    public static boolean isTimeInRange(String currentDate, String startDateInString, String endDateInString) {
        boolean isTimeInRange = false;

        try {
            // Only hours and minutes are parsed, so all three times fall on the same reference day
            // and compare by clock time alone.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            Date startDate = sdf.parse(startDateInString);
            Date endDate = sdf.parse(endDateInString);
            Date currentDateObj = sdf.parse(currentDate);

            // True only when the current time is strictly after the end and strictly before the
            // start. With start 22:00, end 06:00 and current 12:00 the result is true, while
            // current 23:00 gives false. Any unparseable time also gives false.
            if (startDate.after(currentDateObj) && endDate.before(currentDateObj)) {
                isTimeInRange = true;
            }
        } catch (final ParseException exception) {
            Log.e(TAG, "Error: " + exception.getMessage());
        }
        return isTimeInRange;
    }

    public static String formatIsoDate(String timeStamp) {
        Date utcDate = null;
        String formattedDateTime = "";
        // Reads a UTC timestamp in the form yyyy-MM-dd'T'HH:mm:ss and formats the same instant as
        // dd-MM-yyyy HH:mm:ss in the device's default time zone.
        SimpleDateFormat simpleUtcDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        simpleUtcDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            utcDate = simpleUtcDateFormat.parse(timeStamp);
        } catch (final ParseException exception) {
            Log.e(TAG, "Error: " + exception.getMessage());
        }

        SimpleDateFormat localDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
        localDateFormat.setTimeZone(TimeZone.getDefault());

        formattedDateTime = localDateFormat.format(utcDate);

        return formattedDateTime;

    }

    /**
     * Finds the popup's window root view and sets FLAG_DIM_BEHIND with the given amount on its
     * layout params. It must run after the popup is shown, since only an attached root view
     * carries WindowManager.LayoutParams.
     */
    public static void setDimAmount(PopupWindow popupWindow, float dimAmount) {
        View container;
        // A background drawable adds one wrapping view and Android M and later add another, so the
        // root is the content view itself, its parent or its grandparent. Popups from
        // showPopupWindow always have a background, so they take one of the last two paths.
        if (popupWindow.getBackground() == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                container = (View) popupWindow.getContentView().getParent();
            } else {
                container = popupWindow.getContentView();
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                container = (View) popupWindow.getContentView().getParent().getParent();
            } else {
                container = (View) popupWindow.getContentView().getParent();
            }
        }
        Context context = popupWindow.getContentView().getContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) container.getLayoutParams();
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = dimAmount;
        wm.updateViewLayout(container, layoutParams);
    }

    /**
     * Creates a focusable popup with a transparent background, sized from the given height and
     * width, and shows it at once. Types 1 and 2 are full-width strips a fifth of the height tall
     * at the top or bottom. Type 3 is 90% of both sides, centered; type 4 is 90% of the width by
     * half the height; type 5 fills the screen. Any other type behaves like 2.
     */
    public static PopupWindow showPopupWindow(int type, View view, int height, int width) {
        PopupWindow popupWindow;
        switch (type) {
            case 1: //   Top
                popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, (height / 5), true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                popupWindow.showAtLocation(view, Gravity.TOP, 0, 0);
                break;
            case 2: //  Bottom
                popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, (height / 5), true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case 3://  full screen
                // With width 1080 and height 1920 this gives 972 by 1728.
                popupWindow = new PopupWindow(view, (width - (width / 10)), (height - (height / 10)), true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                break;
            case 4:///half screen
                popupWindow = new PopupWindow(view, (width - (width / 10)), (height / 2), true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                break;
            case 5:// overlays all
                popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                break;
            default:
                popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, (height / 5), true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
        }
        return popupWindow;
    }
}
