/*
 * Static helpers that build text with StringBuilder or concatenation, fill maps, lists, sets,
 * bundles and sparse arrays, and push colors, drawables and text into views and dialog windows.
 * The class holds no state, so each method works only on its arguments. Many methods take a
 * StringBuilder owned by the caller, append to it, and then show or return its whole content, so
 * any text already in the builder comes before the new parts. Other methods read fields from
 * response models through chained getters with no null checks, so a missing part of a response
 * throws a NullPointerException.
 */
package app.helpers;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import b.z.x;

import com.galrara.api_model.AllAstroloerModel;
import com.galrara.api_model.TeldetraDetailModel;
import com.galrara.api_model.FilterScreenModel;
import com.galrara.api_model.HomeScreenModel;
import com.galrara.api_model.MyReportsModel;
import com.galrara.api_model.ReportDetailModel;
import com.galrara.ui.shopping.MyCartActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.home.ObroDexAdapter;
import app.teldetra.profile.TeldetraProfileFragment;
import app.preferences.PreferenceStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import retrofit2.Response;

/**
 * Shared static helpers for building strings, collections and updating views.
 */
public class UiStringHelper {
    /**
     * Appends the int in decimal, so joinStringInt("Page ", 3, " of") gives "Page 3 of". A null
     * text or suffix is appended as "null".
     */
    public static StringBuilder joinStringInt(String text, int number, String suffix) {
        return new StringBuilder().append(text).append(number).append(suffix);
    }

    public static View inflateLayout(ViewGroup container, int layoutResId, ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater.from(container.getContext()).inflate(layoutResId, parent, attachToRoot);
    }

    public static StringBuilder joinMixedFive(String text, int number, String middle, int number2, String suffix) {
        return new StringBuilder().append(text).append(number).append(middle).append(number2).append(suffix);
    }

    /**
     * equalsIgnoreCase is called on the response value, so a null call_now throws, while a null
     * status just gives false.
     */
    public static boolean isCallNowEqual(TeldetraDetailModel.TeldetraDetailRes response, String status) {
        return response.getData().getCall_now().equalsIgnoreCase(status);
    }

    public static StringBuilder concatStrings(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static boolean isReportStatusEqual(ReportDetailModel.ReportDetailRes response, String status) {
        return response.getDataList().getStatus().equalsIgnoreCase(status);
    }

    public static StringBuilder appendResponse(String text, Response response) {
        return new StringBuilder().append(text).append(response);
    }

    /**
     * The feature must be requested before setContentView, because Android throws if a window
     * feature is requested after content has been added. The window is returned so the caller can
     * style the dialog further.
     */
    public static Window setupDialogWindow(Dialog dialog, int featureId, int layoutResId) {
        dialog.requestWindowFeature(featureId);
        dialog.setContentView(layoutResId);
        return dialog.getWindow();
    }

    public static StringBuilder appendResponseText(String text, Response response, String suffix) {
        return new StringBuilder().append(text).append(response).append(suffix);
    }

    /**
     * The map keeps the list passed as current, stored under the autoboxed key; an existing entry
     * for that key is replaced. The returned list is a new object that already holds value, so
     * items added to it later do not reach the map entry.
     */
    public static ArrayList putListAndCreate(int key, HashMap map, ArrayList current, int capacity, String value) {
        map.put(key, current);
        ArrayList newList = new ArrayList(capacity);
        newList.add(value);
        return newList;
    }

    /**
     * The list is cleared in place, so every other reference to it also sees it empty. The
     * returned list is a separate, empty object.
     */
    public static ArrayList clearAndReset(ArrayList list) {
        list.clear();
        ArrayList newList = new ArrayList();
        return newList;
    }

    /**
     * value goes into current, but the map gets newCurrent, so current itself is not stored by
     * this call. The returned list is empty; newCapacity only sets its starting size.
     */
    public static ArrayList addAndPutNew(ArrayList current, String value, int key, HashMap map, ArrayList newCurrent, int newCapacity) {
        current.add(value);
        map.put(key, newCurrent);
        return new ArrayList(newCapacity);
    }

    /**
     * String.valueOf turns a null text into "null", so lengthPlus(null, 2) returns 6 instead of
     * throwing.
     */
    public static int lengthPlus(String text, int length) {
        return String.valueOf(text).length() + length;
    }

    /**
     * Raw HashMap, so callers get unchecked Object values back. A null key or value is allowed.
     */
    public static HashMap singletonMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * If key1 equals key2, the second put overwrites the first, and the map ends with one entry
     * holding value2.
     */
    public static HashMap pairMap(String key1, String value1, String key2, String value2) {
        HashMap map = new HashMap();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    /**
     * The event is passed to the given analytics instance. The returned JSONObject is new and
     * empty and has no link to the bundle.
     */
    public static JSONObject logAnalyticsEvent(FirebaseAnalytics firebaseAnalytics, String eventName, Bundle bundle) {
        firebaseAnalytics.logEvent(eventName, bundle);
        return new JSONObject();
    }

    /**
     * color is a packed ARGB int, so alpha in the top byte controls how transparent the window is.
     */
    public static void setWindowBackgroundColor(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    /**
     * The StringBuilder starts with length as its capacity, which only sets its first size. The
     * value is appended in decimal after text.
     */
    public static void showConcatText(int length, String text, int value, boolean show) {
        x.u(show, new StringBuilder(length).append(text).append(value).toString());
    }

    public static void setImageFromResource(Context context, int drawableResId, ImageView imageView) {
        imageView.setImageDrawable(context.getResources().getDrawable(drawableResId));
    }

    public static void setTextColorFromResource(Context context, int colorResId, TextView textView) {
        textView.setTextColor(context.getResources().getColor(colorResId));
    }

    /**
     * Resource lookups throw Resources.NotFoundException for an unknown id.
     */
    public static void appendResourceString(Context context, int stringResId, StringBuilder builder) {
        builder.append(context.getResources().getString(stringResId));
    }

    public static void appendResourceWithText(Context context, int stringResId, StringBuilder builder, String suffix) {
        builder.append(context.getResources().getString(stringResId));
        builder.append(suffix);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so no
     * success result reaches the caller.
     */
    public static void saveStringPreference(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * int arithmetic wraps on overflow. For example, "a".hashCode() is 97, so hashScaled("a", 3,
     * 2) = (97 + 3) * 2 = 200.
     */
    public static int hashScaled(String text, int hashSeed, int multiplier) {
        return (text.hashCode() + hashSeed) * multiplier;
    }

    /**
     * Passes the response list straight to the adapter. A null data or list is not checked here.
     */
    public static void submitObroDex(AllAstroloerModel.AllTeldetraRes response, ObroDexAdapter adapter) {
        adapter.addAstrologers(response.getData().getAstrologerslist());
    }

    public static void appendFirstName(AllAstroloerModel.Teldetra teldetra, StringBuilder builder, String suffix) {
        builder.append(teldetra.getFirst_name());
        builder.append(suffix);
    }

    /**
     * The item at index is converted with its toString and added to the builder the caller passes.
     * An out-of-range index throws IndexOutOfBoundsException before the text is set.
     */
    public static void setPriceRangeText(FilterScreenModel.FilterScreenRes response, int index, StringBuilder builder, TextView textView) {
        builder.append(response.getData().getPrice_range().get(index));
        textView.setText(builder.toString());
    }

    public static void setPriceText(MyReportsModel.Data data, StringBuilder builder, TextView textView) {
        builder.append(data.getPrice());
        textView.setText(builder.toString());
    }

    /**
     * getActivity returns null when the fragment is not attached, and then this call throws.
     */
    public static void setFragmentLayoutColor(TeldetraProfileFragment fragment, int colorResId, LinearLayout layout) {
        layout.setBackgroundColor(fragment.getActivity().getResources().getColor(colorResId));
    }

    public static void setFragmentTextColor(TeldetraProfileFragment fragment, int colorResId, TextView textView) {
        textView.setTextColor(fragment.getActivity().getResources().getColor(colorResId));
    }

    /**
     * parseFloat ignores spaces at the ends but throws NumberFormatException on empty or
     * non-numeric text. For example, "12.5" gives 12.5f.
     */
    public static float getTextAsFloat(TextView textView) {
        return Float.parseFloat(textView.getText().toString());
    }

    /**
     * The drawable is resolved against the given theme, so theme attributes in it take that
     * theme's values.
     */
    public static void setBackgroundWithTheme(MyCartActivity activity, int drawableResId, Resources.Theme theme, TextView textView) {
        textView.setBackground(activity.getResources().getDrawable(drawableResId, theme));
    }

    /**
     * The product is computed before division, and integer division truncates. For example,
     * scaleWithOffset(7, 3, 4, 1) = 21 / 4 + 1 = 5 + 1 = 6. A zero denominator throws
     * ArithmeticException.
     */
    public static int scaleWithOffset(int value, int times, int denominator, int offset) {
        return (value * times) / denominator + offset;
    }

    public static void setActivityTextColor(MyCartActivity activity, int colorResId, TextView textView) {
        textView.setTextColor(activity.getResources().getColor(colorResId));
    }

    /**
     * Returns the raw element as Object, so callers must cast it to the type they expect.
     */
    public static Object getPriceRangeItem(FilterScreenModel.FilterScreenRes response, int index) {
        return response.getData().getPrice_range().get(index);
    }

    public static void setActivityBackground(MyCartActivity activity, int drawableResId, TextView textView) {
        textView.setBackground(activity.getResources().getDrawable(drawableResId));
    }

    public static Object getLastQueryItem(HomeScreenModel.HomeScreenRes response, int index) {
        return response.getData().getLastQuerie().get(index);
    }

    /**
     * The store's value is appended after whatever the builder already holds, and the combined
     * text is shown.
     */
    public static void setTextFromLookup(PreferenceStore store, String key, StringBuilder builder, TextView textView) {
        builder.append(store.getString(key));
        textView.setText(builder.toString());
    }

    /**
     * The leading empty string makes the whole expression string concatenation. Without it, number
     * + separator would add the char code to the int. For example, (5, ':', "a", "b", "c") gives
     * "5:abc".
     */
    public static String joinIntCharStrings(int number, char separator, String text1, String text2, String text3) {
        return "" + number + separator + text1 + text2 + text3;
    }

    public static Bundle createStringBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static String buildIntString(int capacity, String prefix, int number) {
        return new StringBuilder(capacity).append(prefix).append(number).toString();
    }

    /**
     * getCanonicalName returns null for anonymous and local classes, and that null is appended as
     * "null".
     */
    public static void appendClassName(Class clazz, StringBuilder builder, String suffix) {
        builder.append(clazz.getCanonicalName());
        builder.append(suffix);
    }

    /**
     * For example, ("Item ", 2, " of ", 5) gives "Item 2 of 5". The capacity only sizes the
     * builder at the start.
     */
    public static String buildMixedString(int capacity, String prefix, int number, String suffix, int count) {
        return new StringBuilder(capacity).append(prefix).append(number).append(suffix).append(count).toString();
    }

    /**
     * Whatever the caller put in the builder comes first, then the exception message, which is
     * appended as "null" when the exception has none.
     */
    public static void logExceptionMessage(Exception exception, StringBuilder builder, String tag) {
        builder.append(exception.getMessage());
        Log.e(tag, builder.toString());
    }

    public static String buildThreeStrings(int capacity, String first, String second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    /**
     * code is concatenated in decimal right after message, with no separator.
     */
    public static void logWarningWithCount(String message, int code, String tag) {
        Log.w(tag, message + code);
    }

    public static String buildFourStrings(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    /**
     * SparseArray.put replaces any pair already stored under key.
     */
    public static void putPairInArray(String first, String second, SparseArray sparseArray, int key) {
        sparseArray.put(key, new Pair(first, second));
    }

    public static void logWarningConcat(String first, String second, String tag) {
        Log.w(tag, first + second);
    }

    /**
     * The object's text comes first, then prefix and suffix one after the other, so both end up
     * after the object's text. A null object throws on toString.
     */
    public static String appendObjectParts(Object object, StringBuilder builder, String prefix, String suffix) {
        builder.append(object.toString());
        builder.append(prefix);
        builder.append(suffix);
        return builder.toString();
    }

    public static void logErrorMessage(String initial, String suffix, String tag, String message) {
        new StringBuilder(initial).append(suffix);
        Log.e(tag, message);
    }

    public static String appendLibraryObject(Object object, StringBuilder builder, String prefix, String suffix) {
        builder.append(object.toString());
        builder.append(prefix);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Concatenation calls the response's toString, so the debug log shows that summary and not the
     * body.
     */
    public static void buildResponseText(String initial, Response response) {
        String result = initial + response;
        Log.d("Response", result);
    }

    /**
     * The decimal value is appended, and then the whole builder text is stored under key. Text the
     * builder already held is part of the stored string.
     */
    public static void putBuilderInBundle(StringBuilder builder, int value, Bundle bundle, String key) {
        builder.append(value);
        bundle.putString(key, builder.toString());
    }

    public static String concatStringInt(String prefix, int number) {
        return prefix + number;
    }

    /**
     * The fragment's toString is appended after the builder's existing content.
     */
    public static void logFragmentDebug(StringBuilder builder, Fragment fragment, String tag) {
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }

    public static String concatStringLong(String prefix, long number) {
        return prefix + number;
    }

    /**
     * The char is appended as a single character, not as its numeric code.
     */
    public static void appendThreeParts(StringBuilder builder, String first, char separator, String second) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
    }

    /**
     * A null uri becomes "null" in the result.
     */
    public static String concatStringUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    /**
     * The background is set before the lookup, and findViewById returns null if the dialog's
     * content has no view with viewId.
     */
    public static View setBackgroundAndFindView(int color, Window window, Dialog dialog, int viewId) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return dialog.findViewById(viewId);
    }

    public static String concatFragmentText(String text, Fragment fragment, String suffix) {
        return text + fragment + suffix;
    }

    public static void setTextFromBuilder(StringBuilder builder, String text, TextView textView) {
        builder.append(text);
        textView.setText(builder.toString());
    }

    public static String concatStringObject(String prefix, Object object) {
        return prefix + object;
    }

    public static void appendStringTriple(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    public static String concatTwoStrings(String first, String second) {
        return first + second;
    }

    public static void appendStringQuad(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * The element's toString is appended, so any element type works. An index outside the list
     * throws before the text changes.
     */
    public static void setListItemText(ArrayList list, int index, StringBuilder builder, TextView textView) {
        builder.append(list.get(index));
        textView.setText(builder.toString());
    }

    public static String appendIntAndString(StringBuilder builder, int number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Strings already in the set, or repeated among the four, are not added twice, so the set
     * grows by zero to four entries.
     */
    public static void addFourToSet(HashSet set, String first, String second, String third, String fourth) {
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * response.body() is null for unsuccessful responses, and that appends "null".
     */
    public static String appendResponseBody(Response response, StringBuilder builder) {
        builder.append(response.body());
        return builder.toString();
    }

    /**
     * The parser's position description is appended before suffix, which gives error text a
     * location in the XML input.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The HTTP status code is appended in decimal.
     */
    public static void appendResponseCode(Response response, StringBuilder builder) {
        builder.append(response.code());
        builder.toString();
    }

    /**
     * Counts the list in the response. A null data or list throws.
     */
    public static int getTeldetraCount(AllAstroloerModel.AllTeldetraRes response) {
        return response.getData().getAstrologerslist().size();
    }

    /**
     * Text is trimmed before the check, so text that is only whitespace counts as empty.
     */
    public static boolean isEditTextEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }

    /**
     * The capacity is only a starting size, and the builder grows if the four parts are longer.
     */
    public static StringBuilder buildStringWithCapacity(int capacity, String first, String second,
                                                        String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    /**
     * Whitespace-only text counts as empty, the same as in the EditText check above.
     */
    public static boolean isTextViewEmpty(TextView textView) {
        return TextUtils.isEmpty(textView.getText().toString().trim());
    }

    public static StringBuilder startString(String value) {
        return new StringBuilder().append(value);
    }

    /**
     * There is no trim here, so " yes" does not match "yes". A null str gives false.
     */
    public static boolean isTextEqualIgnoreCase(TextView textView, String str) {
        return textView.getText().toString().equalsIgnoreCase(str);
    }
}
