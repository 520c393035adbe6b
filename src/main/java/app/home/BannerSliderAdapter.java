/*
 * Feeds a list of image URL strings to the banner slider, one slide per string, bound by position.
 */
package app.home;

import android.content.Context;

import java.util.ArrayList;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class BannerSliderAdapter extends SliderAdapter {

    /**
     * Stored as given, not copied, and read directly by getItemCount and binding, so it must not
     * be null.
     */
    public ArrayList<String> images;
    public BannerSliderAdapter(ArrayList<String> images, Context context) {
        this.images=images ;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder viewHolder) {
        viewHolder.bindImageSlide(images.get(position));
    }

}
