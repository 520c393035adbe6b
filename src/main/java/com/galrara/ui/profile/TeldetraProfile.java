/*
 * Profile screen for a named teldetra. onCreate makes the toolbar visible, reads the name from
 * extras and forwards it to a TeldetraProfileFragment in a new bundle. onStart sends a tracking
 * event through NetcoreSDK, reusing the name field that onCreate set. Back handling pops the
 * fragment stack first, then sends a task holding only this activity to Home.
 */
package com.galrara.ui.profile;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import app.ui.base.BaseActivity;
import app.teldetra.profile.TeldetraProfileFragment;

import com.galrara.R;
import com.galrara.ui.home.Home;

import in.netcore.smartechfcm.NetcoreSDK;

import java.util.List;

import org.json.JSONObject;

/**
 * Shows an teldetra's profile; the name comes from the "astrologername" extra and is passed on
 * to the fragment.
 */
public class TeldetraProfile extends BaseActivity {

    /**
     * Defaults to "" so that the fragment argument and the tracking payload get an empty name when
     * no extras were passed.
     */
    public String teldetraName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teldetra_profile);
        setupToolbar();

        toolbar.setVisibility(View.VISIBLE);
        Bundle bundle1 = getIntent().getExtras();
        if (bundle1 != null) {
            // getString with a default returns "" both when the key is absent and when it maps to
            // null.
            teldetraName = bundle1.getString("astrologername", "");
        }
        setTitle("Teldetra's Profile");
        setBackNavigation(true);
        Bundle bundle = new Bundle();
        bundle.putString("astrologername", teldetraName);
        TeldetraProfileFragment teldetraProfileFragment = new TeldetraProfileFragment();
        teldetraProfileFragment.setArguments(bundle);
        addFragment(teldetraProfileFragment, false, false);


    }

    @Override
    public void onStart() {
        super.onStart();
        // Sends a visit event each time the activity starts, with teldetra id, name and source
        // screen nested under "payload". Any exception here, including missing extras, is caught
        // and ignored.
        Bundle bundle1 = getIntent().getExtras();
        // With id 42 and source "home", the sent JSON is
        // {"payload":{"astroid":"42","astroname":name,"From_Screen":"home"}}. getInt returns 0 for
        // a missing id, so it is sent as "0".
        JSONObject payload = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            payload.put("astroid", "" + bundle1.getInt("astrologerid"));
            payload.put("astroname", "" + teldetraName);
            payload.put("From_Screen", bundle1.getString("from"));
            jsonObject.put("payload", payload);

            NetcoreSDK.track(getApplicationContext(), "Astro Visited", jsonObject.toString());
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only inflates the shared menu resource. No action view or click handling is set up here.
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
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

            // A task holding only this activity opens Home and finishes. Otherwise the normal back
            // behaviour applies.
            if (taskInfo.get(0).numActivities == 1) {
                navigateTo(Home.class, null, true);
                finish();
            } else {
                super.onBackPressed();
            }
        }

    }
}
