/*
 * Downloads carousel item images one after another in the background, scales each down toward 250
 * pixels and saves it to app-private storage. start picks the first item with a non-empty image
 * URL. Every finished download, successful or not, reaches the shared listener, which calls
 * showNext to launch the next item that has a URL. Each successful download stores the saved
 * directory and file name on currentItem. Each completion decrements remainingCount, and the
 * finished listener is told once that count falls below 1. currentIndex is static, so every loader
 * instance reads and moves the same position.
 */
package in.netcore.smartechfcm.carousel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class CarouselLoader {

    public final String TAG = CarouselLoader.class.getSimpleName();

    /**
     * Both outcomes continue the chain the same way, so one failed image does not stop the
     * remaining downloads.
     */
    public ImageLoadListener listener = new ImageLoadListener() {
        @Override
        public void onSuccess(String imagePath) {
            showNext();
        }

        @Override
        public void onError(CarouselException error) {
            showNext();
        }
    };
    /**
     * Static and shared by all instances; it keeps whatever value a previous loader left until
     * start sets it.
     */
    public static int currentIndex;
    public Context context;
    public ArrayList<CarouselItem> items;
    /**
     * Number of completed downloads still awaited before onFinished fires; showNext decrements it
     * once per completion.
     */
    public int remainingCount;
    public CarouselItem currentItem;
    public OnCarouselFinishedListener finishedListener;

    public CarouselLoader(Context context, ArrayList<CarouselItem> items, int remainingCount, OnCarouselFinishedListener listener) {
        this.items = items;
        this.context = context;
        this.finishedListener = listener;
        this.remainingCount = remainingCount;

    }

    /**
     * Scans forward from the item after currentIndex for the next non-empty URL and starts at most
     * one download. The count check runs after that: with remainingCount 2, the first completion
     * leaves 1 and starts the next image, and the second completion leaves 0 and calls onFinished.
     * If no later item has a URL, no download starts, but the count is still decremented.
     */
    private void showNext() {
        for (int index = currentIndex + 1; index < items.size(); index++) {
            if (!TextUtils.isEmpty(items.get(index).getImageUrl())) {
                currentIndex = index;
                currentItem = items.get(index);
                downloadImage(currentItem.getImageUrl());
                break;
            }
        }

        remainingCount--;
        if (remainingCount < 1 || currentIndex > items.size() - 1) {
            finishedListener.onFinished();
            return;
        }

    }

    /**
     * Does nothing when items is null or empty or when no item has a URL, and in those cases
     * neither listener is ever called.
     */
    public void start() {
        if (items != null && items.size() > 0) {
            for (int index = 0; index < items.size(); index++) {
                if (!TextUtils.isEmpty(items.get(index).getImageUrl())) {
                    currentIndex = index;
                    currentItem = items.get(currentIndex);
                    downloadImage(currentItem.getImageUrl());
                    break;
                }
            }
        }

    }

    /**
     * Runs on the thread pool executor, so it does not queue behind other AsyncTasks on the serial
     * default executor. A returned path reaches onPostExecute, while any thrown failure cancels
     * the task so that onCancelled reports it instead.
     */
    private void downloadImage(final String imageUrl) {
        new AsyncTask<Void, Void, String>() {
            private long startTime;
            private CarouselException error;

            @Override
            protected String doInBackground(final Void... params) {
                // startTime also names the saved file, so the name written here matches the one
                // stored on the item in showResult.
                startTime = System.currentTimeMillis();
                HttpURLConnection urlConnection = null;
                InputStream inputStream = null;
                String bitmapPath = null;
                try {
                    final URL url = new URL(imageUrl);
                    urlConnection = (HttpURLConnection) url.openConnection();
                    inputStream = urlConnection.getInputStream();
                    final Bitmap downloaded = BitmapFactory.decodeStream(inputStream);
                    if (downloaded != null) {
                        // Calculate inSampleSize
                        int inSampleSize = ImageUtils.calculateInSampleSize(downloaded.getWidth(), downloaded.getHeight(), 250, 250);

                        int imageWidth = downloaded.getWidth() / inSampleSize;
                        int imageHeight = downloaded.getHeight() / inSampleSize;
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(downloaded, imageWidth, imageHeight, false);
                        // Returns the directory path, not the file path; the file name is kept
                        // separately through setImageName.
                        bitmapPath = ImageUtils.saveBitmapToDisk(context, scaledBitmap, "carouselImage" + startTime);
                    }
                } catch (final Throwable error) {
                    // The error is recorded before cancel so that onCancelled, which runs instead
                    // of onPostExecute, has it to pass on.
                    if (!isCancelled()) {
                        this.error = new CarouselException(error).withErrorCode(-1);
                        this.cancel(true);
                    }
                } finally {
                    try {
                        if (urlConnection != null) {
                            urlConnection.disconnect();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (final Exception exception) {
                        Log.e(TAG, "Error: " + exception.getMessage());
                    }
                }
                return bitmapPath;
            }

            @Override
            protected void onPostExecute(final String bitmapPath) {
                showResult(bitmapPath);
            }

            @Override
            protected void onCancelled() {
                listener.onError(error);
            }

            private void showResult(final String bitmapPath) {
                // A null path means the stream did not decode to a bitmap or saving failed; both
                // cases are reported with error code 1.
                if (bitmapPath != null) {
                    Log.d(TAG, "download complete");
                    if (currentItem != null) {
                        currentItem.setImagePath(bitmapPath);
                    }
                    // Loading the image back needs this name together with the directory stored
                    // above, since ImageUtils.loadBitmapFromDisk takes both.
                    currentItem.setImageName("carouselImage" + startTime);
                    listener.onSuccess(bitmapPath);
                } else {
                    Log.e(TAG, "factory returned a null result");
                    listener.onError(new CarouselException("downloaded file could not be decoded as bitmap").withErrorCode(1));
                }
                System.gc();
            }

        }.executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Carries a numeric code: -1 for exceptions caught during a download and 1 for a null result.
     */
    public static final class CarouselException extends Throwable {
        public int errorCode;

        public CarouselException(String detailMessage) {
            super(detailMessage);
        }

        public CarouselException withErrorCode(int errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        /**
         * Copies the wrapped throwable's message, cause and stack trace rather than keeping that
         * throwable as the cause.
         */
        public CarouselException(final Throwable throwable) {
            super(throwable.getMessage(), throwable.getCause());
            setStackTrace(throwable.getStackTrace());
        }
    }

    public interface OnCarouselFinishedListener {
        void onFinished();
    }

    public interface ImageLoadListener {
        void onSuccess(String bitmapPath);

        void onError(CarouselException error);
    }

}
