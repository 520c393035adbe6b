/*
 * Shows the list screen for one category, whose name arrives in the launching intent's "category"
 * extra and becomes the title. Three custom tab headers are built in onCreate, and showTab swaps
 * in an ObroDexFragment whose "tab" argument names the mode. The toolbar menu shows the wallet
 * balance and notification count read from prefs, and it sends users who are not logged in to a
 * login prompt whose callbacks this activity handles. onStart sends a "screen viewed" event
 * through NetcoreSDK, guarded by screenTracked so that each creation sends it once.
 */
package com.galrara.ui.category;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.galrara.R;
import com.galrara.api_model.FilterScreenModel;
import com.galrara.ui.notification.Notification;
import com.galrara.ui.wallet.WalletActivity;
import com.galrara.ui.webview.WebView;

import app.databinding2.TabsBaseBinding;
import app.ui.base.BaseActivity;
import app.obrodex.ObroDexFragment;
import app.obrodex.CategoryTabListener;
import app.teldetra.dialog.LoginPromptDialog;

import in.netcore.smartechfcm.NetcoreSDK;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Hosts three tabs (call, chat, report) that each show an ObroDexFragment with a different
 * "tab" argument. It also receives the login prompt callbacks.
 */
public class Category extends BaseActivity implements LoginPromptDialog.LoginPromptListener {

    /**
     * Filled from the "category" extra in onCreate and used both for the title and for the tracked
     * screen name "category_<category>".
     */
    public String category = "";
    public TextView walletBalance, notificationCount;
    public TabsBaseBinding binding;


    /**
     * Index i is the label of tab i and matches case i in showTab: 0 is call, 1 is chat, 2 is
     * report. The array length sets how many tab headers onCreate fills in.
     */
    public String[] tabLabels = new String[3];

    public Category() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new FilterScreenModel.Data();
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category);
        // Reset to a single space, not an empty string, each time the activity is created.
        prefs.setString("FILTERCATEGORY", " ");
        setupToolbar();
        // getExtras() returns null for an intent with no extras, so the launching intent must
        // carry the "category" extra. If only that key is absent, the title reads "null".
        category = getIntent().getExtras().getString("category");
        setTitle("" + category);
        setBackNavigation(true);
        // onStart tracks the screen only while this is false, so resetting it here lets each new
        // creation send one event.
        screenTracked = false;

        tabLabels[0] = getString(R.string.lbl_call_now);
        tabLabels[1] = "Chat";
        tabLabels[2] = "Report";

        // The three tabs must exist before the loop below, because getTabAt(i) returns null for a
        // position that has no tab.
        binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.tabLayout.addTab(binding.tabLayout.newTab());

        for(int i = 0; i < tabLabels.length; i++) {
            // Each tab gets its own inflated header, and underlineTabLabel later finds the
            // tabLabel view inside it.
            View tabLayout = getLayoutInflater().inflate(R.layout.tab_layout, null, false);
            TextView tv = tabLayout.findViewById(R.id.tabLabel);
            tv.setText(tabLabels[i]);
            binding.tabLayout.getTabAt(i).setCustomView(tabLayout);
        }

        // The listener is attached only after the tabs are added, so selections made while adding
        // them are not reported to it. The first tab's content is therefore shown explicitly
        // below.
        binding.tabLayout.addOnTabSelectedListener(new CategoryTabListener(this));
        setBackNavigation(true);
        showTab(0);
        underlineTabLabel(0);

    }

    /**
     * Clears the back stack and adds a new ObroDexFragment. Its "tab" argument ("Call Now", "Ask
     * Query" or "Ask Report") differs from the visible label; for example, i = 1 shows the "Chat"
     * header but passes "Ask Query". Any i outside 0 to 2 only clears the back stack.
     */
    public final void showTab(int i) {
        clearBackStack();
        switch (i) {
            case 0:
                clearBackStack();
                Bundle bundledata = new Bundle();
                bundledata.putString("tab", "Call Now");
                addFragment(ObroDexFragment.newInstance(bundledata), false, false);
                break;
            case 1:
                clearBackStack();
                Bundle bundledata1 = new Bundle();
                bundledata1.putString("tab", "Ask Query");
                addFragment(ObroDexFragment.newInstance(bundledata1), false, false);
                break;
            case 2:
                clearBackStack();
                Bundle bundledata2 = new Bundle();
                bundledata2.putString("tab", "Ask Report");
                addFragment(ObroDexFragment.newInstance(bundledata2), false, false);
                break;
        }
    }

    /**
     * Wraps the label in a u tag and parses it as HTML. For example, i = 1 turns "Chat" into an
     * underlined "Chat". Only tab i is changed, and the custom view set in onCreate must already
     * exist.
     */
    public final void underlineTabLabel(int i) {
        TextView tabLabel = (TextView) binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tabLabel);
        tabLabel.setText(Html.fromHtml("<u>" + tabLabels[i] + "</u>"), TextView.BufferType.SPANNABLE);
        tabLabel.getText().toString();

    }

    /**
     * GONE also frees the space the tabs took up, unlike INVISIBLE.
     */
    public void setTabLayoutVisible(boolean visible) {
        if(visible) binding.tabLayout.setVisibility(View.VISIBLE);
        else binding.tabLayout.setVisibility(View.GONE);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.home_option_menu, menu);
        final MenuItem menuItem = menu.findItem(R.id.menu_wallet);
        View actionView = LayoutInflater.from(this).inflate(R.layout.wallet_layout, null);
        walletBalance = actionView.findViewById(R.id.tvtotal);
        TextView ratesign = actionView.findViewById(R.id.tvratesign);
        // A country code of "91" shows the rupee symbol from resources, and any other code shows
        // "$ ".
        if (!prefs
                .getString("COUNTRYCODE")
                .equalsIgnoreCase("91")) {
            ratesign.setText("$ ");
        } else {
            ratesign.setText(getResources().getString(R.string.rs_symbol));
        }

        // Both values are read from prefs once, when the menu is built. The TextViews are kept in
        // fields so the shown numbers can be changed later.
        walletBalance.setText("" + prefs.getString("WALLETBALANCE"));

        final MenuItem menuItem3 = menu.findItem(R.id.menu_notification);
        View actionView3 = LayoutInflater.from(this).inflate(R.layout.notification_layout, null);
        notificationCount = actionView3.findViewById(R.id.tvCount);
        notificationCount.setText("" + prefs.getString("NOT_COUNT"));


        menuItem.setActionView(actionView);
        menuItem3.setActionView(actionView3);

        // The view passed to onClick is actionView itself, so this navigates only if the root of
        // the wallet_layout layout carries the menu_wallet id.
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.menu_wallet) {
                    if (prefs.isLoggedIn()) {
                        navigateTo(WalletActivity.class, null, false);
                    }else{
                        // A logged-out tap opens the login prompt, and its choices come back
                        // through the three callbacks below.
                        showLoginDialog(Category.this);
                    }
                }
            }
        });


        actionView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.menu_notification) {
                    if (prefs.isLoggedIn()) {
                        navigateTo(Notification.class, null, false);
                    }else{
                        showLoginDialog(Category.this);
                    }

                }
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onHowItWorks() {
        // The "title" argument is the only thing that sets this WebView screen apart from the
        // customer-support one.
        Bundle bundle = new Bundle();
        bundle.putString("title", "How it works?");
        navigateTo(WebView.class, bundle, false);
    }

    @Override
    public void onGoToLogin() {
        logoutAndRedirect();
    }

    @Override
    public void onCustomerSupport() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "Customer Supports");
        navigateTo(WebView.class, bundle, false);
    }

    /**
     * Keeps a repeated onStart, for example when returning from another activity, from sending a
     * second screen event.
     */
    public boolean screenTracked = false;
    @Override
    public void onStart() {
        super.onStart();
        // Non-null here, because onCreate has already read the "category" extra from these extras.
        Bundle bundle = getIntent().getExtras();
        JSONObject dataObject = new JSONObject();
        JSONObject payloadObject = new JSONObject();
        if (!screenTracked) {
            // Only the presence of "categoryclicked" matters, not its value. With category "X" the
            // payload is {"payload":{"screen":"category_X"}}; without the key it is "viewall".
            if(bundle.containsKey("categoryclicked")){
                try {
                    payloadObject.put("screen", "category_"+category);
                    dataObject.put("payload", payloadObject);
                    String jsonString = dataObject.toString();
                    NetcoreSDK.track(this, "screen viewed", jsonString);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }else{
                try {
                    payloadObject.put("screen", "viewall");
                    dataObject.put("payload", payloadObject);
                    String jsonString = dataObject.toString();
                    NetcoreSDK.track(this, "screen viewed", jsonString);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // Set after either branch even if building the JSON threw, so a failed event is not
            // retried on a later start.
            screenTracked = true;
        }
    }

    /**
     * The listener is set before show so the dialog's callbacks reach this activity. Making it
     * non-cancelable stops a back press or an outside touch from dismissing it.
     */
    public static void showLoginDialog(Category activity) {
        LoginPromptDialog loginPromptDialog = LoginPromptDialog.newInstance();
        loginPromptDialog.listener = activity;
        loginPromptDialog.show(activity.getSupportFragmentManager(), "login");
        loginPromptDialog.setCancelable(false);
    }
}
