/*
 * Hosts the user's report list: the layout and toolbar are set up, then a ReportsFragment is added
 * without arguments through the base activity's addFragment, with both flags false.
 */
package com.galrara.ui.reports;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.astro.report.ReportsFragment;
import app.ui.base.BaseActivity;

import com.galrara.R;

public class MyReports extends BaseActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_reports);
        setupToolbar();
        setToolbarTitle("My Reports");
        setBackNavigation(true);

        Fragment listFragment = new ReportsFragment();
        listFragment.setArguments(null);
        addFragment(listFragment, false, false);
    }
}
