package ss.com.bannerslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

/**
 * Stand-in for bannerslider's Slider (com.ss.bannerslider, not on Maven Central): a swipeable
 * pager that shows one image per slide of its adapter. Images are loaded by the service given to
 * init(), which must be called before the first adapter is set.
 */
public class Slider extends FrameLayout {

    private static ImageLoadingService imageLoadingService;

    private final ViewPager pager;
    private SliderAdapter adapter;

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static void init(ImageLoadingService imageLoadingService) {
        Slider.imageLoadingService = imageLoadingService;
    }

    public static ImageLoadingService getImageLoadingService() {
        if (imageLoadingService == null) {
            throw new IllegalStateException("Call Slider.init(ImageLoadingService) first");
        }
        return imageLoadingService;
    }

    public void setAdapter(SliderAdapter adapter) {
        this.adapter = adapter;
        pager.setAdapter(new SlidePagerAdapter());
    }

    private class SlidePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return adapter == null ? 0 : adapter.getItemCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            adapter.onBindImageSlide(position, new ImageSlideViewHolder(imageView));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
