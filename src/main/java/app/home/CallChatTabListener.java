package app.home;

import android.widget.TextView;

import com.galrara.R;
import com.galrara.ui.home.CallChatReportActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener for CallChatReportActivity. The tab's d value is used as its index in both the tab
 * layout and the view pager.
 */
public class CallChatTabListener implements TabLayout.d_2 {
    public final CallChatReportActivity activity;


    public CallChatTabListener(CallChatReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(TabLayout.g_2 tab) {
    }

    @Override
    public void b(TabLayout.g_2 tab) {
        // The tab is looked up again by index, and its custom view must contain R.id.tabLabel or
        // this throws NullPointerException.
        TextView customLabel = (TextView) activity.tabLayout.g(tab.d)
                .e.findViewById(R.id.tabLabel);
        customLabel.setTextColor(activity.getResources().getColor(R.color.colorTextLight));
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        // The pager page and the highlighted tab both use tab.d, so they stay in step.
        activity.viewPager.setCurrentItem(tab.d);
        activity.highlightTab(tab.d);
    }

}
