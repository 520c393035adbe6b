package ss.com.bannerslider.viewholder;

import android.widget.ImageView;

import ss.com.bannerslider.Slider;

/**
 * Stand-in for bannerslider's (com.ss.bannerslider, not on Maven Central) slide holder: one image
 * view, filled through the loader given to Slider.init.
 */
public class ImageSlideViewHolder {
    public final ImageView imageView;

    public ImageSlideViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }

    public void bindImageSlide(String url) {
        Slider.getImageLoadingService().loadImage(url, imageView);
    }
}
