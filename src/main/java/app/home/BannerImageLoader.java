/*
 * Supplies the banner slider library with Picasso-backed image loading for three cases: a URL, a
 * resource id, and a URL with placeholder and error images. Each call loads straight into the
 * given ImageView.
 */
package app.home;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import ss.com.bannerslider.ImageLoadingService;

public class BannerImageLoader implements ImageLoadingService {
    public BannerImageLoader(Context context) {}

    @Override
    public void loadImage(String url, ImageView imageView) {
        // A null callback means load success or failure is not reported back.
        Picasso.get().load(url).into(imageView, null);
    }

    @Override
    public void loadImage(int resource, ImageView imageView) {
        Picasso.get().load(resource).into(imageView, null);
    }

    @Override
    public void loadImage(String url, int placeholder, int errorDrawable, ImageView imageView) {
        // The placeholder shows while loading, and errorDrawable replaces it if the load fails.
        Picasso.get().load(url).placeholder(placeholder).error(errorDrawable).into(imageView, null);
    }
}
