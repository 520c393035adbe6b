/*
 * Displays the filter layout only, with no toolbar, title or listeners set here.
 */
package com.galrara.ui.teldetra;

import android.os.Bundle;

import com.galrara.R;

import app.ui.base.BaseActivity;

public class Filter extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
    }

}
