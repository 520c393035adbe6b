/*
 * Static helpers used across the SDK. They read manifest meta-data, resolve notification icons and
 * sound resources, cache the user agent and advertising id in PrefsStore, and decide whether the
 * SDK may run. Most helpers fall back instead of throwing: icon lookups return the app icon,
 * meta-data lookups return null, and failures are logged under the tag "a". isSdkUsable combines
 * the stored expiry flag, the opt-out flag and the app-id format check.
 */
package in.netcore.smartechfcm.h;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;

import com.galrara.R;
import in.netcore.smartechfcm.f.UserAgentProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class SdkUtils {

    public static final String tag = "a";

    /**
     * True only for a non-null string of length at least one; whitespace counts as content.
     */
    public static boolean isNotNullOrEmpty(String value) {
        return (value != null && !value.isEmpty());
    }

    /**
     * Reads the key from the application's meta-data bundle and returns its toString, so numeric
     * or boolean values come back as text; for example, an integer 1 becomes "1". Returns null
     * when the key is absent, the package is not found, or there is no bundle and get throws
     * NullPointerException.
     */
    public static String getMetaDataString(Context context, String key) {
        String s;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            Object obj = bundle.get(key);
            s = obj != null ? obj.toString() : null;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(tag, "Error: " + e.getMessage());
            s = null;
        } catch (NullPointerException e) {
            Log.e(tag, "Error: " + e.getMessage());
            s = null;
        } catch (Throwable e) {
            Log.e(tag, "Error: " + e.getMessage());
            s = null;
        }
        return s;
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * On an exception the app icon is decoded instead. decodeResource can also return null without
     * throwing, and that null is returned as is.
     */
    public static Bitmap decodeBitmapResource(Context context, int resource) {
        try {
            Bitmap bitmap = null;
            Resources resources = context.getResources();
            bitmap = BitmapFactory.decodeResource(resources, resource);
            return bitmap;
        }
        catch(Exception e) {
            Log.e(tag, "Error: "+e.getMessage());
            return decodeBitmapResource(context, getAppIcon(context));
        }
    }

    /**
     * Treats the meta-data value as a drawable name in the app's own package. A missing key, a
     * name with no such drawable (getIdentifier returns 0), or any other failure falls back to the
     * app icon id.
     */
    public static int getDrawableIdFromMeta(Context context, String metaKey) {
        try {
            String iconIdentifier = getMetaDataString(context, metaKey);
            if(iconIdentifier == null) {
                throw new IllegalArgumentException();
            }

            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier(iconIdentifier, "drawable", context.getPackageName());
            if(resourceId == 0) {
                throw new IllegalArgumentException();
            }
            return resourceId;
        }
        catch(IllegalArgumentException e) {
            return getAppIcon(context);
        }
        catch(Throwable t) {
            return getAppIcon(context);
        }
    }

    /**
     * Decodes the drawable named by SMT_LARGE_NOTIFICATION_ICON, or the app icon, into a Bitmap.
     */
    public static Bitmap getLargeNotificationIcon(Context context) {
        int drawableId = getDrawableIdFromMeta(context, "SMT_LARGE_NOTIFICATION_ICON");
        return decodeBitmapResource(context, drawableId);
    }

    /**
     * Returns a resource id, not a bitmap, from SMT_SMALL_NOTIFICATION_ICON, with the same
     * app-icon fallback.
     */
    public static int getSmallNotificationIcon(Context context) {
        int drawableId = getDrawableIdFromMeta(context, "SMT_SMALL_NOTIFICATION_ICON");
        return drawableId;
    }

    public static int getAppIcon(Context context) {
        return context.getApplicationInfo().icon;
    }

    public static String getDayName() {
        String dayOfTheWeek = "";
        try {
            Calendar calendar = Calendar.getInstance();
            // Locale.ENGLISH keeps the full day name, for example "Monday", whatever the device
            // language. On failure the empty string is returned.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
            dayOfTheWeek = simpleDateFormat.format(calendar.getTime());
        }catch (Exception e){
            Log.e(tag, "Error: " + e.getMessage());
        }
        return dayOfTheWeek;
    }

    /**
     * An empty stored value means nothing is cached yet, so the provider is asked once and its
     * result saved. Later calls read it from PrefsStore.
     */
    public static String getOrCreateUserAgent(Context context) {
        String useragent = "";
        useragent = PrefsStore.getInstance(context).getUserAgent();
        if(useragent.equals("")) {
            useragent = UserAgentProvider.getUserAgent(context);
            PrefsStore.getInstance(context).setUserAgent(useragent);
        }
        return useragent;
    }

    /**
     * Accepts only exactly 32 hexadecimal characters in either case, because matches() must cover
     * the whole string. For example, a 31-character id or one containing 'g' fails.
     */
    public static boolean hasValidAppId(Context context) {
        try {
            String regex = "[a-fA-F0-9]{32}";
            String appid = PrefsStore.getInstance(context).getAppId();
            if (appid != null && appid.matches(regex)) {
                return true;
            }
        }
        catch (Exception e){
            Log.e(tag, "Error: " + e.getMessage());
        }

        return false;
    }

    public static String getTag() {
        return tag;
    }

    /**
     * Parses the text as a long, so non-numeric input throws NumberFormatException. For example,
     * "30" gives 1,800,000.
     */
    public static long minutesToMillis(String minutes) {
        return TimeUnit.MINUTES.toMillis(Long.valueOf(minutes));
    }

    /**
     * Seeds a new Random from nanoTime on each call and returns a value from 0 to 999,999,999. Two
     * calls can return the same id.
     */
    public static int randomId() {
        return new Random(System.nanoTime()).nextInt(1000000000);
    }

    /**
     * Null input gives an empty Spanned rather than an exception. API 24 and later use the
     * compact-mode flag; older releases call the one-argument form.
     */
    public static Spanned fromHtml(String data) {
        if (data == null) {
            return new SpannableString("");
        }
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return Html.fromHtml(data, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(data);
        }
    }

    /**
     * Looks only at the active network: false when none is active or it is not connected.
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo activeNetwork = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Checks in order: the expiry flag (0 means expired), user opt-out, then the app-id format.
     * The first failing check is logged and false returned, so an expired panel is reported even
     * if the id is also invalid.
     */
    public static boolean isSdkUsable(Context context) {
        if(PrefsStore.getInstance(context).getExpiredFlag() !=0) {
            if(!PrefsStore.getInstance(context).isUserOptout()) {
                if (SdkUtils.hasValidAppId(context)) {
                    return true;
                }
                else {
                    Log.e(SdkUtils.getTag(), "Please check your Application ID!");
                }
            }
            else {
                Log.e(SdkUtils.getTag(), "You are Opt Out!");
            }
        } else{
            Log.e(SdkUtils.getTag(), "Your panel is expired!");
        }
        return false;
    }

    /**
     * Resolves the name among the app's raw resources and builds an android.resource URI from the
     * package name and numeric id. A null or empty name logs the not-supported message, while an
     * unknown name returns null silently.
     */
    public static Uri getSoundUri(Context context, String soundFileName) {
        try {
            Resources resources = context.getResources();
            String packageName = context.getPackageName();
            if (SdkUtils.isNotNullOrEmpty(soundFileName)) {
                int soundResourceId = resources.getIdentifier(soundFileName, "raw", packageName);
                if (soundResourceId != 0) {
                    return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + packageName + "/" + soundResourceId);
                }
            } else {
                String message = context.getString(R.string.NC_ERROR_SOUND_NOT_SUPPORTED);
                Log.e(tag, message);
            }
        } catch (Exception e) {
            Log.e(tag, "Error: " + e.getMessage());
        }
        return null;
    }

    /**
     * Acts only when the meta-data SMT_USE_AD_ID is "1", ignoring case; otherwise the stored id is
     * cleared to empty. The lookup runs on AsyncTask's executor, so the stored value changes after
     * this method returns.
     */
    public static void fetchAdvertisingId(Context context) {
        try {
            String canUseGAdIdFlag = SdkUtils.getMetaDataString(context, "SMT_USE_AD_ID");
            final PrefsStore prefs = PrefsStore.getInstance(context);

            if (canUseGAdIdFlag != null && canUseGAdIdFlag.equalsIgnoreCase("1")) {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String advertisingId = null;
                            // Play services are reached by reflection, so the app runs without
                            // that library, and a missing class ends in the logged
                            // ClassNotFoundException. Only ids with more than one non-space
                            // character are saved.
                            Class<?> advertisingIdClientClass = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
                            Method getAdvertisingIdInfoMethod = advertisingIdClientClass.getMethod("getAdvertisingIdInfo", Context.class);
                            Object advertisingIdInfo = getAdvertisingIdInfoMethod.invoke(null, context);
                            Method getAdvertisingIdMethod = advertisingIdInfo.getClass().getMethod("getId");
                            advertisingId = (String) getAdvertisingIdMethod.invoke(advertisingIdInfo);
                            Log.i(SdkUtils.getTag(), "generateAdvertisingId: " + advertisingId);
                            if (advertisingId != null && advertisingId.trim().length() > 1) {
                                prefs.setAdvertisingId(advertisingId);
                            }
                        } catch (ClassNotFoundException e) {
                            Log.e(SdkUtils.getTag(), "Error: " + e.getMessage());
                        } catch (NoSuchMethodException e) {
                            Log.e(SdkUtils.getTag(), "Error: " + e.getMessage());
                        } catch (IllegalAccessException e) {
                            Log.e(SdkUtils.getTag(), "Error: " + e.getMessage());
                        } catch (InvocationTargetException e) {
                            Log.e(SdkUtils.getTag(), "Error: " + e.getMessage());
                        }
                    }
                });
            } else {
                prefs.setAdvertisingId("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
