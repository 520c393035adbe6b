/*
 * Hosts the match making report screen: onCreate inflates its layout, gives the toolbar a title
 * and back arrow, then adds a MatchMakingReportFragment with null arguments through the base
 * class's addFragment.
 */
package com.galrara.ui.reports;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.astro.report.MatchMakingReportFragment;
import app.ui.base.BaseActivity;

import com.galrara.R;

public class MatchMakingReportActivity extends BaseActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_making_report);
        setupToolbar();
        setToolbarTitle("Match Making Report");
        setBackNavigation(true);

        Fragment listFragment = new MatchMakingReportFragment();
        listFragment.setArguments(null);
        addFragment(listFragment, false, false);
    }
}
