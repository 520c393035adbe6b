/*
 * Shows the activity_filter_category layout and adds nothing to the base activity's behaviour.
 */
package com.galrara.ui.category;

import android.os.Bundle;

import com.galrara.R;

import app.ui.base.BaseActivity;

public class FilterCategory extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_category);


    }
}
