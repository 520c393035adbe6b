/*
 * Screen showing a FavouriteFragment below a toolbar titled "My Favourites" with back navigation.
 * onCreate sets the layout, configures the toolbar through BaseActivity helpers, then passes the
 * fragment to addFragment with no arguments bundle.
 */
package com.galrara.ui.favourit;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.base.BaseActivity;
import app.favourite.FavouriteFragment;

import com.galrara.R;

public class Favourites extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_favourites);
        setupToolbar();
        setToolbarTitle("My Favourites");
        setBackNavigation(true);
        Fragment fragment = new FavouriteFragment();
        Bundle bundle=null;
        fragment.setArguments(bundle);
        addFragment(fragment, false, false);
    }
}
