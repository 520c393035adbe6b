package app.shopping.cart;

import android.widget.TextView;

import com.galrara.R;
import com.galrara.ui.shopping.ShoppingActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the pager and the tab label colours in step with the selected tab.
 */
public class ShoppingTabListener implements TabLayout.OnTabSelectedListener {
    public final ShoppingActivity activity;

    public ShoppingTabListener(ShoppingActivity activity) {
        this.activity = activity;
    }

    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Resets this tab's label to colorTextLight.
     */
    public void onTabUnselected(TabLayout.Tab tab) {
        ((TextView) this.activity.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.tabLabel)).setTextColor(this.activity.getResources().getColor(R.color.colorTextLight));
    }

    public void onTabSelected(TabLayout.Tab tab) {
        // tab.getPosition() is used both as the pager page and as the tab index, so tabs and pages must stay
        // in the same order.
        this.activity.viewPager.setCurrentItem(tab.getPosition());
        this.activity.highlightTab(tab.getPosition());
    }
}
