/*
 * Hosts the call details screen: onCreate sets the layout, a toolbar titled "Call Details" with
 * back navigation, and adds a CallDetailsFragment with no arguments. Back press pops the fragment
 * back stack first; once that is empty and this activity is alone in its task, it opens Home
 * instead of leaving.
 */
package com.galrara.ui.callhistory;

import android.app.ActivityManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrara.R;
import com.galrara.ui.home.Home;

import app.ui.base.BaseActivity;
import app.astro.call.CallDetailsFragment;

import java.util.List;

public class CallDetails extends BaseActivity {
    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            ActivityManager activityManager = (ActivityManager)getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfo = activityManager.getRunningTasks(10   );
            // getRunningTasks lists the most recent task first, so index 0 is this app's task; a
            // count of 1 means nothing sits beneath this screen, and Home is opened before
            // finishing so that back does not exit the app.
            if(taskInfo.get(0).numActivities==1){
                navigateTo(Home.class, null, true);
                finish();
            }else
                super.onBackPressed();

        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_details);
        setupToolbar();
        setTitle("Call Details");
        setBackNavigation(true);
        Fragment fragment = new CallDetailsFragment();
        fragment.setArguments(null);
        addFragment(fragment, false, false);
    }
}
