/*
 * Screen showing a HelpSupportFragment below a toolbar titled "Help & Support" with back
 * navigation. onCreate sets the layout, configures the toolbar through BaseActivity helpers, then
 * passes the fragment to addFragment with no arguments bundle.
 */
package com.galrara.ui.helpsupport;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.base.BaseActivity;
import app.main.ui.helpsupport.HelpSupportFragment;

import com.galrara.R;

public class HelpSupprt extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_supprt);
        setupToolbar();
        setToolbarTitle("Help & Support");
        setBackNavigation(true);
        Fragment fragment = new HelpSupportFragment();
        Bundle bundle=null;
        fragment.setArguments(bundle);
        addFragment(fragment, false, false);


    }

}
