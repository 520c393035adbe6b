/*
 * Shows a detailed report through a ReportDetailFragment and customises back navigation: back
 * stack entries are popped first, and when none remain and this is the task's only activity, Home
 * is opened and this activity finished instead of exiting.
 */
package com.galrara.ui.reports;

import android.app.ActivityManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galrara.R;
import com.galrara.ui.home.Home;

import app.astro.report.ReportDetailFragment;
import app.ui.base.BaseActivity;

import java.util.List;

public class ReportDetail extends BaseActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_detail);
        setupToolbar();
        setToolbarTitle("Detailed Report");
        setBackNavigation(true);

        Fragment listFragment = new ReportDetailFragment();
        listFragment.setArguments(null);
        addFragment(listFragment, false, false);
    }

    @Override
    public void onBackPressed() {
        int fragments = getSupportFragmentManager().getBackStackEntryCount();
        if (fragments > 0) {
            super.onBackPressed();
        } else {
            ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
            // Up to 10 running tasks are fetched; the first is read as this app's task, and a
            // numActivities of 1 there marks this screen as the last one left.
            List<ActivityManager.RunningTaskInfo> runningTaskInfo = am.getRunningTasks(10);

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
