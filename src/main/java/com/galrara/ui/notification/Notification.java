package com.galrara.ui.notification;

import android.os.Bundle;
import android.view.Menu;

import app.notification2.NotificationFragment;
import app.ui.base.BaseActivity;

import com.galrara.R;

/**
 * A thin host for NotificationFragment with a back-enabled toolbar titled "Notifications". It has
 * the same toolbar and fragment container as Favourites, so it shares that layout.
 */
public class Notification extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites);
        setupToolbar();
        setToolbarTitle("Notifications");
        setBackNavigation(true);
        addFragment(new NotificationFragment(), false, false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // NotificationFragment puts its Clear All view on menu_action.
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
