/*
 * Hosts the chat request form: after the toolbar is titled and given a back arrow, an
 * AskQueryFragment is added with no arguments, so the fragment starts without any passed-in data.
 */
package com.galrara.ui.query;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.query.AskQueryFragment;
import app.ui.base.BaseActivity;

import com.galrara.R;

public class QueryForm extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_form);
        setupToolbar();
        setToolbarTitle("Provide Detail For Chat");
        setBackNavigation(true);
        Fragment listFragment = new AskQueryFragment();
        listFragment.setArguments(null);
        addFragment(listFragment, false, false);
    }
}
