/*
 * Fragment pager with a page count chosen by the caller. Page 0 is call history, page 1 is queries
 * and page 2 is reports.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.astro.call.CallHistoryFragment;
import app.astro.report.ReportsFragment;
import app.query.MyQueryFragment;

public class HomePagerAdapter extends FragmentPagerAdapter {
    public int pageCount;

    public HomePagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    // Returns the fragment for the given page
    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0:return new CallHistoryFragment();
            case 1:return new MyQueryFragment();
            case 2:return new ReportsFragment();
            // Any other position falls back to a new CallHistoryFragment; for example, position 3
            // when pageCount is 4 shows call history again.
            default:return new CallHistoryFragment();
        }
    }

    // Returns the number of pages
    @Override
    public int getCount() {
        return pageCount;
    }
}
