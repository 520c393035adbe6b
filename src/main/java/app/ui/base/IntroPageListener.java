/*
 * Listens to page changes of the intro pager for the given Intro screen. All three callbacks have
 * empty bodies, so scrolling and selecting pages trigger nothing here.
 */
package app.ui.base;

import androidx.viewpager.widget.ViewPager;

import com.galrara.ui.Intro;

/**
 * Page change listener of the intro pager.
 */
public class IntroPageListener implements ViewPager.OnPageChangeListener {
    public final Intro intro;

    public IntroPageListener(Intro intro) {
        this.intro = intro;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
