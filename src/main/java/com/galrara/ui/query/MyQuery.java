/*
 * Hosts the chat list screen: onCreate inflates the layout, sets up the toolbar with a back arrow,
 * then adds a MyQueryFragment with no arguments through the base activity's addFragment.
 */
package com.galrara.ui.query;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.query.MyQueryFragment;
import app.ui.base.BaseActivity;

import com.galrara.R;

public class MyQuery extends BaseActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_query);
        setupToolbar();
        setToolbarTitle("My Chats");
        setBackNavigation(true);

        Fragment listFragment = new MyQueryFragment();
        listFragment.setArguments(null);
        addFragment(listFragment, false, false);
    }
}
