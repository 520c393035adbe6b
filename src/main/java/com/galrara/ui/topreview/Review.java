/*
 * Shows the review screen: onCreate sets the layout, the "Review" title and back navigation, then
 * adds a ReviewFragment with null arguments through the base activity's addFragment.
 */
package com.galrara.ui.topreview;

import android.os.Bundle;

import app.ui.base.BaseActivity;
import teldetra.review.ReviewFragment;

import com.galrara.R;

//-------------------- Class used to load review screen------------------------
public class Review extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review);

        setupToolbar();
        setTitle("Review");
        setBackNavigation(true);

        ReviewFragment fragment = new ReviewFragment();
        fragment.setArguments(null);
        addFragment(fragment, false, false);
    }
}
