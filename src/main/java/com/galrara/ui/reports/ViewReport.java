/*
 * Displays a single report by adding a BaseWebFragment from the report package, created with null
 * arguments, beneath a toolbar titled Report that has back navigation enabled.
 */
package com.galrara.ui.reports;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.base.BaseActivity;

import com.galrara.R;

public class ViewReport extends BaseActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_report);
        setupToolbar();
        setToolbarTitle("Report");
        setBackNavigation(true);

        Fragment listFragment = new app.astro.report.BaseWebFragment() ;
        listFragment.setArguments(null);
        addFragment(listFragment, false, false);
    }
}
