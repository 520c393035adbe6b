/*
 * Static helpers for the carousel: turning drawables into bitmaps, reading the app's label and
 * icon, and saving, loading and downsampling bitmaps. saveBitmapToDisk and loadBitmapFromDisk
 * build the same path from a directory plus a prefix with ".jpg". So the directory returned by a
 * save, together with the prefix used, is what a later load needs.
 */
package in.netcore.smartechfcm.carousel;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    public static final String TAG = ImageUtils.class.getSimpleName();

    /**
     * Returns the drawable's own bitmap when it has one; otherwise draws the drawable into a new
     * ARGB_8888 bitmap of its intrinsic size.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            final BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        final Bitmap bitmap;
        // Drawables such as plain colors report no intrinsic size, so a 1x1 bitmap is drawn
        // instead of requesting a zero or negative size.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); // Single color bitmap will be created of 1x1 pixel
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        final Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static String getAppName(final Context context) {
        final ApplicationInfo applicationInfo = context.getApplicationInfo();
        final int stringId = applicationInfo.labelRes;
        // A labelRes of 0 means the label was set as a literal string rather than a resource, so
        // the non-localized label is used.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    public static int getAppIconResId(final Context context) {
        // Stays -1 when the package cannot be found.
        int appIconResId = -1;
        final String applicationPackageName = context.getPackageName();
        final PackageManager packageManager = context.getPackageManager();

        try {
            appIconResId = packageManager.getApplicationInfo(applicationPackageName, PackageManager.GET_META_DATA).icon;
        } catch (final PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }

        return appIconResId;
    }

    public static String saveBitmapToDisk(final Context context, final Bitmap bitmap, final String imageFilePrefix) {
        ContextWrapper contextWrapper = new ContextWrapper(context.getApplicationContext());
        // getDir creates the private directory if it is missing, so the first save needs no setup.
        File directory = contextWrapper.getDir("imageDir", Context.MODE_PRIVATE);
        File path = new File(directory, imageFilePrefix + ".jpg");
        boolean isWithoutErrorOrException;
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(path);
            // Writes PNG data; the quality argument of 100 has no effect on lossless PNG output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            isWithoutErrorOrException = true;
        } catch (final Exception exception) {
            Log.e(TAG, "Error: " + exception.getMessage());
            isWithoutErrorOrException = false;
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (final IOException exception) {
                Log.e(TAG, "Error: " + exception.getMessage());
            }
        }
        // Returns the directory, not the file, or null if opening or writing the file threw.
        return isWithoutErrorOrException ? directory.getAbsolutePath() : null;
    }

    /**
     * Returns null when the file does not exist.
     */
    public static Bitmap loadBitmapFromDisk(final String storePath, final String imageFilePrefix) {
        try {
            File path = new File(storePath, imageFilePrefix + ".jpg");
            return BitmapFactory.decodeStream(new FileInputStream(path));
        } catch (final FileNotFoundException error) {
            Log.e(TAG, "Error: " + error.getMessage());
            return null;
        }
    }

    public static int calculateInSampleSize(int imageWidth, int imageHeight, int requiredWidth, int requiredHeight) {
        // Raw height and width of image
        final int height = imageHeight;
        final int width = imageWidth;
        int inSampleSize = 1;

        // Images already within the required size get 1.
        if (height > requiredHeight || width > requiredWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= requiredHeight && (halfWidth / inSampleSize) >= requiredWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }
}
