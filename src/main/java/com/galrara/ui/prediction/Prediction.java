/*
 * Screen that sets up a back-enabled toolbar titled for today's prediction and adds a
 * TodayPredictionFragment with no arguments. Back first pops the fragment back stack. With an
 * empty stack, it checks the running task. If this activity is the task's only one, it opens Home
 * before finishing, so the user lands on Home instead of leaving the task.
 */
package com.galrara.ui.prediction;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;

import app.ui.base.BaseActivity;
import app.horoscope.today.TodayPredictionFragment;

import com.galrara.R;
import com.galrara.ui.home.Home;

import java.util.List;

public class Prediction extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prediction);
        setupToolbar();
        setTitle("Your Today's Prediction");
        setBackNavigation(true);

        TodayPredictionFragment todayPredictionFragment = new TodayPredictionFragment();
        todayPredictionFragment.setArguments(null);
        addFragment(todayPredictionFragment, false, false);
    }

    @Override
    public void onBackPressed() {

        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfo = activityManager.getRunningTasks(10);
            taskInfo.size();

            taskInfo.get(0).topActivity.getClassName();

            // getRunningTasks lists the most recent task first, so a numActivities of 1 there
            // means this activity is alone in its task.
            if (taskInfo.get(0).numActivities == 1) {
                navigateTo(Home.class, null, true);
                finish();
            } else {
                super.onBackPressed();
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();

    }
}
