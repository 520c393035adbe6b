package app.home;

import android.widget.TextView;

import com.galrara.R;
import com.galrara.ui.home.CallChatReportActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener for CallChatReportActivity. The tab's position is used as its index in both the tab
 * layout and the view pager.
 */
public class CallChatTabListener implements TabLayout.OnTabSelectedListener {
    public final CallChatReportActivity activity;


    public CallChatTabListener(CallChatReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // The tab is looked up again by index, and its custom view must contain R.id.tabLabel or
        // this throws NullPointerException.
        TextView customLabel = (TextView) activity.tabLayout.getTabAt(tab.getPosition())
                .getCustomView().findViewById(R.id.tabLabel);
        customLabel.setTextColor(activity.getResources().getColor(R.color.colorTextLight));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The pager page and the highlighted tab both use tab.getPosition(), so they stay in step.
        activity.viewPager.setCurrentItem(tab.getPosition());
        activity.highlightTab(tab.getPosition());
    }

}
