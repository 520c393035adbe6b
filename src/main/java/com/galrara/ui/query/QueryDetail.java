/*
 * Shows query details by placing a QueryDetailFragment in this activity, and overrides back
 * handling so that leaving the last screen of the task lands on Home rather than closing the app.
 */
package com.galrara.ui.query;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.os.Bundle;

import com.galrara.R;
import com.galrara.ui.home.Home;

import app.query.QueryDetailFragment;
import app.ui.base.BaseActivity;

import java.util.List;

public class QueryDetail extends BaseActivity {

    /**
     * Public, so other code holding this activity can reach the shown fragment; it stays null
     * until onCreate runs.
     */
    public QueryDetailFragment queryDetailFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_detail);
        setupToolbar();
        setToolbarTitle("Query Details");
        setBackNavigation(true);

         queryDetailFragment = new QueryDetailFragment();
        queryDetailFragment.setArguments(null);
        addFragment(queryDetailFragment, false, false);
    }

    @Override
    public void onBackPressed() {
        // Pops a fragment back stack entry first when one exists; only with an empty stack does
        // the task check below choose between Home and the normal back action.
        int fragments = getSupportFragmentManager().getBackStackEntryCount();
        if (fragments > 0) {
            super.onBackPressed();
        } else {
            ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfo = am.getRunningTasks(10);
            runningTaskInfo.size();

            ComponentName componentInfo = runningTaskInfo.get(0).topActivity;
            componentInfo.getClassName();
            // Last activity of the task: open Home instead of leaving the app
            if (runningTaskInfo.get(0).numActivities == 1) {
                navigateTo(Home.class, null, true);
                finish();

            } else {
                super.onBackPressed();
            }

        }
    }
}
