/*
 * Shows a three-tab screen for the category named in the launching intent, each tab hosting an
 * ObroDexFragment. onCreate reads "category" as the title and the "monthly" flag, builds labelled
 * tabs, registers TeldetraTabListener, then shows and underlines tab 0. showTab clears the back
 * stack and adds a fragment whose bundle carries the tab name and monthly as 1 or 0. The options
 * menu shows wallet balance and notification count from prefs; those views and the add button open
 * their screens for logged-in users, otherwise the login prompt, whose callbacks return here.
 */
package com.galrara.ui.teldetra;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.galrara.R;
import com.galrara.ui.faqs.FAQ;
import com.galrara.ui.notification.Notification;
import com.galrara.ui.wallet.WalletActivity;
import com.galrara.ui.webview.WebView;
import com.google.android.material.tabs.TabLayout;

import app.databinding2.MainTabsBinding;
import app.ui.base.BaseActivity;
import app.teldetra.ObroDexFragment;
import app.teldetra.TeldetraTabListener;
import app.teldetra.dialog.LoginPromptDialog;

import in.netcore.smartechfcm.NetcoreSDK;

import org.json.JSONObject;

public class Teldetra extends BaseActivity
        implements LoginPromptDialog.LoginPromptListener {
    public MainTabsBinding binding;
    /**
     * Indexes match tab positions and the cases in showTab: 0 Call Now, 1 Chat, 2 Report.
     */
    public String[] tabTitles = new String[3];
    public String category = "";


    /**
     * Passed to every tab's fragment as 1 for true and 0 for false.
     */
    public boolean monthly = false;

    /**
     * Both views are assigned in onCreateOptionsMenu from the inflated action layouts.
     */
    public TextView walletBalanceView;
    public TextView notificationCountView;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (MainTabsBinding) DataBindingUtil.setContentView(this, R.layout.activity_teldetra);

        prefs.putString("FILTER", " ");
        setupToolbar();

        Bundle extras = getIntent().getExtras();
        // Requires the launching intent to carry extras; a missing "category" gives an empty
        // title.
        category = extras.getString("category", "");
        setTitle(category);
        if (extras.containsKey("monthly")) monthly = extras.getBoolean("monthly", false);
        else monthly = false;

        tabTitles[0] = getString(R.string.lbl_call_now);
        tabTitles[1] = "Chat";
        tabTitles[2] = "Report";

        // All three tabs must exist before the loop, because getTabAt(i) returns null for a tab
        // not yet added.
        TabLayout.Tab tab1 = binding.tabLayout.newTab();
        binding.tabLayout.addTab(tab1);
        TabLayout.Tab tab2 = binding.tabLayout.newTab();
        binding.tabLayout.addTab(tab2);
        TabLayout.Tab tab3 = binding.tabLayout.newTab();
        binding.tabLayout.addTab(tab3);
        for (int i = 0; i < tabTitles.length; i++) {
            // Each tab gets its own inflated label view; underlineTabLabel later finds tabLabel
            // inside it.
            View view = getLayoutInflater().inflate(R.layout.tab_layout, null);
            TextView label = (TextView)view.findViewById(R.id.tabLabel);
            label.setText(tabTitles[i]);
            binding.tabLayout.getTabAt(i).setCustomView(view);
        }
        // Register the tab selection listener only once
        TeldetraTabListener tabListener = new TeldetraTabListener(this);
        binding.tabLayout.addOnTabSelectedListener(tabListener);

        setBackNavigation(true);

        // addTab already selected the first tab before the listener was registered, so its content
        // and underline are set here directly.
        showTab(0);
        underlineTabLabel(0);

        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The FAQ screen opens only when logged in; otherwise the login prompt is shown.
                if (prefs.isLoggedIn()) navigateTo(FAQ.class, null, false);
                else showLoginDialog();
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_option_menu, menu);

        MenuItem menuItem;
        menuItem = menu.findItem(R.id.menu_wallet);
        View view = LayoutInflater.from(this).inflate(R.layout.wallet_layout, null);

        walletBalanceView = (TextView) view.findViewById(R.id.tvtotal);
        TextView ratesymbol = (TextView) view.findViewById(R.id.tvratesign);

        // Any country code other than "91" shows "$ "; "91" uses the rupee symbol resource.
        if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
            ratesymbol.setText("$ ");
        } else {
            ratesymbol.setText(getResources().getString(R.string.rs_symbol));
        }

        walletBalanceView.setText("" + prefs.getString("WALLETBALANCE"));

        menuItem = menu.findItem(R.id.menu_notification);
        View notificationView = LayoutInflater.from(this).inflate(R.layout.notification_layout, null);
        notificationCountView = (TextView) notificationView.findViewById(R.id.tvCount);
        notificationCountView.setText("" + prefs.getString("NOT_COUNT"));

        // Setting action views means taps reach the views' own click listeners below rather than
        // onOptionsItemSelected.
        menuItem = menu.findItem(R.id.menu_wallet);
        menuItem.setActionView(view);
        menuItem = menu.findItem(R.id.menu_notification);
        menuItem.setActionView(notificationView);
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.menu_wallet:
                        // Logged-in users go to the wallet; others get the non-cancelable login
                        // prompt.
                        if (prefs.isLoggedIn()) {
                            navigateTo(WalletActivity.class, null, false);
                        } else {
                            showLoginDialog();
                        }
                        break;
                }
            }
        });
        notificationView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.menu_notification:
                        // Logged-in users go to notifications; others get the login prompt.
                        if (prefs.isLoggedIn()) {
                            navigateTo(Notification.class, null, false);
                        } else {
                            showLoginDialog();
                        }
                        break;
                }
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

   @Override
   public void onStart() {
        super.onStart();
        try{

            // Builds {"payload":{"screen":"viewall"}} and sends it as the "screen viewed" event on
            // every start; any exception is caught and ignored, so onStart always completes.
            JSONObject mJSONObject = new JSONObject();
            JSONObject mJSONObjectCustomProperty = new JSONObject();
            mJSONObjectCustomProperty.put("screen","viewall");
            mJSONObject.put("payload",mJSONObjectCustomProperty);

            NetcoreSDK.track(this,"screen viewed",mJSONObject.toString());


        }catch(Exception e){

        }

    }

    @Override
    public void onGoToLogin() {
        // Called back by the login prompt when the user chooses to log in; it logs out and
        // redirects.
        logoutAndRedirect();
    }

    private void showLoginDialog() {
        LoginPromptDialog dialog = LoginPromptDialog.newInstance();
        // Setting the listener routes the dialog's LoginPromptListener callbacks to this activity.
        dialog.listener = this;
        dialog.show(getSupportFragmentManager(), "login");
        dialog.setCancelable(false);
    }

    @Override
    public void onHowItWorks() {
        // Only a title is passed; WebView receives nothing else in the bundle.
        Bundle bundle = new Bundle();
        bundle.putString("title", "How it works?");
        navigateTo(WebView.class, bundle, false);
    }

    @Override
    public void onCustomerSupport() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "Customer Supports");
        navigateTo(WebView.class, bundle, false);
    }

    /**
     * Switches content only; the tab label underline is left unchanged.
     */
    public static void selectTab(Teldetra teldetra, int position) {
        teldetra.showTab(position);
    }

    public final void showTab(int position) {
        // Clearing first stops fragments from the previous tab staying beneath the new one; a
        // position outside 0 to 2 leaves the screen with no fragment added.
        clearBackStack();
        switch (position) {
            case 0:
                Bundle bundle = new Bundle();
                // The bundle's tab name differs from the visible label, e.g. position 1 shows
                // "Chat" but sends "Ask Query" with monthly 1 when monthly is true.
                bundle.putString("tab", "Call Now");
                bundle.putInt("monthly", monthly?1:0);
                addFragment(ObroDexFragment.newInstance(bundle), false, false);
                break;
            case 1:
                bundle = new Bundle();
                bundle.putString("tab", "Ask Query");
                bundle.putInt("monthly", monthly?1:0);
                addFragment(ObroDexFragment.newInstance(bundle), false, false);
                break;
            case 2:
                bundle = new Bundle();
                bundle.putString("tab", "Ask Report");
                bundle.putInt("monthly", monthly?1:0);
                addFragment(ObroDexFragment.newInstance(bundle), false, false);
                break;

        }
    }

    public final void underlineTabLabel(int position) {
        // Needs position 0 to 2 and the custom view set in onCreate; e.g. position 2 sets the
        // label to "<u>Report</u>". Underlines on other tabs are not removed here.
        View tab = binding.tabLayout.getTabAt(position).getCustomView();
        TextView label = (TextView) tab.findViewById(R.id.tabLabel);
        label.setText(Html.fromHtml("<u>" + tabTitles[position] + "</u>"), TextView.BufferType.SPANNABLE);
    }

    public void setNavigationVisible(boolean visible) {
        // GONE removes the tab bar from layout entirely, so the content below takes its space.
        if (visible) binding.tabLayout.setVisibility(View.VISIBLE);
        else binding.tabLayout.setVisibility(View.GONE);
    }



}
