/*
 * Runs the shopping screen: two tabs, Products and My Orders, backed by a ShoppingPagerAdapter, a
 * cart badge in the toolbar menu, and a screen-view event to NetcoreSDK on each start. onCreate
 * builds the tabs and pager, picks the starting page from the From extra, then installs a
 * ShoppingTabListener. Cart taps open MyCartActivity for logged-in users; others get a
 * LoginPromptDialog whose go-to-login choice clears preferences and opens Login.
 */
package com.galrara.ui.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.galrara.R;
import com.galrara.ui.login.Login;
import com.google.android.material.tabs.TabLayout;

import app.helpers.UiStringHelper;
import app.ui.base.BaseActivity;
import app.shopping.cart.ShoppingPagerAdapter;
import app.shopping.cart.ShoppingTabListener;
import app.teldetra.dialog.LoginPromptDialog;
import app.preferences.PreferenceStore;

import in.netcore.smartechfcm.NetcoreSDK;

import org.json.JSONObject;

public class ShoppingActivity extends BaseActivity implements View.OnClickListener, LoginPromptDialog.LoginPromptListener {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Static field set in onCreateOptionsMenu and null before that; its visibility doubles as the
     * check for whether the cart has items.
     */
    public static TextView cartCountView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);
        viewPager = findViewById(R.id.viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        setupToolbar();
        setToolbarTitle("Shopping");
        setBackNavigation(true);
        // The first added tab becomes the selected one
        tabLayout.addTab(createTab("Products"), tabLayout.getTabCount() == 0);
        tabLayout.addTab(createTab("My Orders"), tabLayout.getTabCount() == 0);
        ShoppingPagerAdapter adapter = new ShoppingPagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Keeps the tab strip in step when pages are swiped; tab taps are wired separately at the
        // end of onCreate.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Start page from the From extra: Cart (any case) or 2 opens My Orders at index 1, while 1
        // or a missing extra opens Products at index 0. Any other value highlights no tab and
        // leaves the pager on its default first page.
        if (getIntent() != null) {
            if (getIntent().getStringExtra("From") != null) {
                if (getIntent().getStringExtra("From").equalsIgnoreCase("Cart")) {
                    highlightTab(1);
                    viewPager.setCurrentItem(1);
                } else if (getIntent().getStringExtra("From").equals("1")) {
                    highlightTab(0);
                    viewPager.setCurrentItem(0);
                } else if (getIntent().getStringExtra("From").equals("2")) {
                    highlightTab(1);
                    viewPager.setCurrentItem(1);
                }
            } else {
                highlightTab(0);
                viewPager.setCurrentItem(0);
            }
        } else {
            viewPager.setCurrentItem(0);
            highlightTab(0);
        }
        tabLayout.setOnTabSelectedListener(new ShoppingTabListener(this));
    }

    /**
     * Colours the tabLabel of the tab at position with colorPrimary; it relies on the tab having
     * been built by createTab, since getCustomView is null for a tab without a custom view.
     */
    public final void highlightTab(int position) {
        TextView view = tabLayout.getTabAt(position).getCustomView().findViewById(R.id.tabLabel);
        view.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.astro_caller_option_menu, menu);
        MenuItem notificationItem = menu.findItem(R.id.menu_cart);
        // Inflates the cart layout as the menu item's action view and keeps its count label in the
        // static badge field.
        View actionView = LayoutInflater.from(this).inflate(R.layout.cart_layout, null);
        cartCountView = actionView.findViewById(R.id.tvCount);
        notificationItem.setActionView(actionView);
        // The badge stays empty and hidden until the cart has loaded.
        cartCountView.setText("");
        cartCountView.setVisibility(View.GONE);
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when the tapped view's id is menu_cart; logged-in users reach the cart
                // only while the badge is visible, and others get a login prompt that cannot be
                // cancelled.
                if (v.getId() == R.id.menu_cart) {
                    if(getSession(ShoppingActivity.this).isLoggedIn()){
                        if (cartCountView.getVisibility() == View.VISIBLE) {
                            Intent my_cart = new Intent(ShoppingActivity.this, MyCartActivity.class);
                            startActivity(my_cart);
                        } else {
                            Toast.makeText(ShoppingActivity.this, "Please First Add Items To Cart.", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        LoginPromptDialog dialog = LoginPromptDialog.newInstance();
                        // The activity becomes the dialog's listener, so onGoToLogin,
                        // onCustomerSupport and onHowItWorks below receive the user's choice.
                        dialog.listener = ShoppingActivity.this;
                        dialog.show(getSupportFragmentManager(), "login");
                        dialog.setCancelable(false);
                    }
                }
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_cart) {
            Log.e("ShoppingActivity", UiStringHelper.startString("AppPref islOigin : ").append(prefs.isLoggedIn()).toString());
            // Same login gate as the action view click, but with no badge check: a logged-in user
            // reaches the cart even when no count is shown.
            if (prefs.isLoggedIn()) {
                Intent detail = new Intent(this, MyCartActivity.class);
                this.startActivity(detail);
                return true;
            }else {
                LoginPromptDialog dialog = LoginPromptDialog.newInstance();
                dialog.listener = this;
                dialog.show(getSupportFragmentManager(), "login");
                dialog.setCancelable(false);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sends {"payload":{"screen":"shopping"}} as a screen viewed event on each start;
        // exceptions are swallowed.
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("screen", "shopping");
            jsonObject.put("payload", jsonObject1);
            NetcoreSDK.track(this, "screen viewed", jsonObject.toString());
        } catch (Exception e) { }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


    /**
     * Static accessor for the activity's prefs, used by the anonymous cart click listener.
     */
    public static PreferenceStore getSession(ShoppingActivity context){
        return context.prefs;
    }


    /**
     * Inflates custom_tablayout as the tab's view and writes the title into its tabLabel, the same
     * view highlightTab later recolours.
     */
    public TabLayout.Tab createTab(String titles) {
        TabLayout.Tab tab = tabLayout.newTab();
        View tabView = LayoutInflater.from(this).inflate(R.layout.custom_tablayout, null);
        ((TextView) tabView.findViewById(R.id.tabLabel)).setText(titles);
        tab.setCustomView(tabView);
        return tab;
    }
    @Override
    public void onGoToLogin() {
        // Calls prefs.clear() before opening Login, then finish removes this activity.
        prefs.clear();
        navigateTo(Login.class, null, true);
        finish();
    }
    /**
     * The other two dialog choices do nothing on this screen.
     */
    @Override
    public void onCustomerSupport() { }
    @Override
    public void onHowItWorks() { }



}
