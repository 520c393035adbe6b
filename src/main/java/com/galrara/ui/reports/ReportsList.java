/*
 * Lets the user pick a report type: onCreate sets the layout and a toolbar with a back arrow, then
 * adds a ReportListFragment without arguments through the base activity's addFragment.
 */
package com.galrara.ui.reports;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.astro.report.ReportListFragment;
import app.ui.base.BaseActivity;

import com.galrara.R;

public class ReportsList extends BaseActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports_list);
        setupToolbar();
        setToolbarTitle("Select Report Type");
        setBackNavigation(true);

        Fragment listFragment = new ReportListFragment();
        listFragment.setArguments(null);
        addFragment(listFragment, false, false);
    }

}
