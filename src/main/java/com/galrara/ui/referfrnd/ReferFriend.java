/*
 * Shows the refer-and-earn screen inside this activity, reports each start of the screen to
 * NetcoreSDK as a screen view, and sends back presses to Home when this is the only activity left
 * in its task. Popping the fragment back stack takes priority over that redirect.
 */
package com.galrara.ui.referfrnd;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galrara.R;
import com.galrara.ui.home.Home;

import app.refer.ReferFriendFragment;
import app.ui.base.BaseActivity;

import in.netcore.smartechfcm.NetcoreSDK;

import java.util.List;

import org.json.JSONObject;

public class ReferFriend extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_friend);
        setupToolbar();
        setToolbarTitle("Refer & Earn");
        setBackNavigation(true);
        Fragment listFragment = new ReferFriendFragment();
        listFragment.setArguments(null);
        addFragment(listFragment, false, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Builds the event body as {"payload":{"screen":"refer"}}; any exception from building the
        // JSON or from tracking is swallowed, so the screen still starts.
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("screen", "refer");
            jsonObject.put("payload", jsonObject1);
            NetcoreSDK.track(this, "screen viewed", jsonObject.toString());
        } catch (Exception e) { }
    }

    @Override
    public void onBackPressed() {
        int fragments = getSupportFragmentManager().getBackStackEntryCount();
        if (fragments > 0) {
            super.onBackPressed();
        } else {
            ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
            // Reads at most 10 running tasks and treats the first as this app's task; a
            // numActivities of 1 there means this activity is alone in it.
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
