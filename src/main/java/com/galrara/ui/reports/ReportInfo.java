/*
 * Hosts the career and business report info screen, titling the toolbar accordingly, enabling back
 * navigation and adding a ReportInfoFragment with null arguments through the base activity's
 * addFragment.
 */
package com.galrara.ui.reports;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.astro.report.ReportInfoFragment;
import app.ui.base.BaseActivity;

import com.galrara.R;

public class ReportInfo extends BaseActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_info);
        setupToolbar();
        setToolbarTitle("Career & Business Report");
        setBackNavigation(true);

        Fragment listFragment = new ReportInfoFragment();
        listFragment.setArguments(null);
        addFragment(listFragment, false, false);
    }

}
