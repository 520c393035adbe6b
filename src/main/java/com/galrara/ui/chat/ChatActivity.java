/*
 * Hosts a single ChatFragment under a toolbar titled "Chat". A back press first pops any fragment
 * back stack. When this activity is the only one left in its task, it opens Home and finishes
 * instead of leaving the app.
 */
package com.galrara.ui.chat;

import android.app.ActivityManager;
import android.os.Bundle;
import android.view.Menu;

import com.galrara.R;
import com.galrara.ui.home.Home;

import app.ui.base.BaseActivity;
import app.chat.ChatFragment;

import java.util.List;

public class ChatActivity extends BaseActivity {
    public ChatFragment chatFragment;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        setupToolbar();
        setBackNavigation(true);
        Bundle extras=getIntent().getExtras();
        if (extras != null) {
            extras.getString("from", "");
            extras.getInt("astroid", 0);
        }
        setTitle("Chat");
        chatFragment = new ChatFragment();
        // The fragment is added without arguments, so the extras read above are not passed on to
        // it.
        chatFragment.setArguments(null);
        addFragment(chatFragment, false, false);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu, menu);
        // Inflate the menu; this adds items to the action bar if it is present.


        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public void onBackPressed() {
        // Fragment back-stack entries are popped before this activity's own exit is handled.
        if(getSupportFragmentManager().getBackStackEntryCount() > 0) super.onBackPressed();
        else{
            ActivityManager mngr = (ActivityManager) getSystemService(ACTIVITY_SERVICE);

            // Entry 0 of the returned list is the most recently active task, the one that holds
            // this activity.
            List<ActivityManager.RunningTaskInfo> taskList = mngr.getRunningTasks(10);


            taskList.size();
            taskList.get(0).topActivity.getClassName();
            // Last activity in the task: go back to Home instead of leaving the app
            if(taskList.get(0).numActivities == 1) {
                navigateTo(Home.class, null, true);
                // Finishing after starting Home removes the chat screen, so the back press ends on
                // Home.
                finish();
            }else super.onBackPressed();
        }
    }
}
