/*
 * Shows the call history screen: onCreate sets the layout, a toolbar titled "Call History" with
 * back navigation, then adds a CallHistoryFragment with no arguments.
 */
package com.galrara.ui.callhistory;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galrara.R;

import app.ui.base.BaseActivity;
import app.astro.call.CallHistoryFragment;

public class CallHistory extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_history);
        setupToolbar();
        setTitle("Call History");
        setBackNavigation(true);
        Fragment fragment = new CallHistoryFragment();
        fragment.setArguments(null);
        addFragment(fragment, false, false);
    }

}
