/*
 * Shows the call form screen: onCreate sets the layout, a toolbar titled "Call Form" with back
 * navigation, then adds a CallFormFragment with no arguments.
 */
package com.galrara.ui.callhistory;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galrara.R;

import app.ui.base.BaseActivity;
import app.astro.call.CallFormFragment;

public class CallForm extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_form);
        setupToolbar();
        setTitle("Call Form");
        setBackNavigation(true);
        Fragment fragment = new CallFormFragment();
        fragment.setArguments(null);
        addFragment(fragment, false, false);
    }

}
