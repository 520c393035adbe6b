package app.shopping.cart;

import android.widget.TextView;

import com.galrara.R;
import com.galrara.ui.shopping.ShoppingActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the pager and the tab label colours in step with the selected tab.
 */
public class ShoppingTabListener implements TabLayout.d_2 {
    public final ShoppingActivity activity;

    public ShoppingTabListener(ShoppingActivity activity) {
        this.activity = activity;
    }

    public void a(TabLayout.g_2 tab) {
    }

    /**
     * Resets this tab's label to colorTextLight.
     */
    public void b(TabLayout.g_2 tab) {
        ((TextView) this.activity.tabLayout.g(tab.d).e.findViewById(R.id.tabLabel)).setTextColor(this.activity.getResources().getColor(R.color.colorTextLight));
    }

    public void c(TabLayout.g_2 tab) {
        // tab.d is used both as the pager page and as the tab index, so tabs and pages must stay
        // in the same order.
        this.activity.viewPager.setCurrentItem(tab.d);
        this.activity.highlightTab(tab.d);
    }
}
