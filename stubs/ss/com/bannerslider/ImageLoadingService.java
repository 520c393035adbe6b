package ss.com.bannerslider;

import android.widget.ImageView;

/** Stand-in for bannerslider's (com.ss.bannerslider, not on Maven Central) image loader hook. */
public interface ImageLoadingService {
    void loadImage(String url, ImageView imageView);

    void loadImage(int resource, ImageView imageView);

    void loadImage(String url, int placeHolder, int errorDrawable, ImageView imageView);
}
