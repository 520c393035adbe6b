/*
 * Serves intro pages to a ViewPager from a fixed array. The pager asks getCount for the page total
 * and getItem for the fragment at each position, and both read the same array, so position runs
 * from 0 to length - 1.
 */
package app.ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager over the given intro pages, in array order.
 */
public class IntroPagerAdapter extends FragmentPagerAdapter {
    public Fragment[] pages;

    public IntroPagerAdapter(FragmentManager fm, Fragment[] pages) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages[position];
    }

    @Override
    public int getCount() {
        return pages.length;
    }
}
