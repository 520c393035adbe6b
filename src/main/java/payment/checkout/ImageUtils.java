package payment.checkout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Credentials of the prediction API, the down-scaling of a picked image, and small preference
 * helpers of the checkout SDK.
 */
public class ImageUtils {

    public static String userId;
    public static String apiKey;

    /** Stores value under key in the checkout SDK's preferences. */
    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(PaymentClient.PREFS, 0).edit().putString(key, value).apply();
    }

    /** The text under key in the preferences file fileName; "" when there is none. */
    public static String readPreference(Context context, String fileName, String key) {
        return context.getSharedPreferences(fileName, 0).getString(key, "");
    }

    public static void clearPreference(Context context, String fileName, String key) {
        context.getSharedPreferences(fileName, 0).edit().remove(key).commit();
    }

    public static void init(String userId, String apiKey) {
        ImageUtils.userId = userId;
        ImageUtils.apiKey = apiKey;
    }

    /**
     * Decodes file at the largest power-of-two reduction that still covers width x height.
     */
    public static Bitmap decodeScaledBitmap(File file, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }
}
