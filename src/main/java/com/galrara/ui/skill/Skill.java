/*
 * Builds the three-tab category screen. onCreate shows the "category" intent extra as the title,
 * puts a custom label view on each tab, registers a SkillTabListener, then opens and underlines
 * tab 0. openTab swaps in an ObroDexFragment, and its "tab" argument picks Call Now, Ask Query or
 * Ask Report content. The options menu shows the wallet balance and notification count stored in
 * prefs; tapping them opens the wallet or notifications when logged in, otherwise a
 * LoginPromptDialog whose callbacks this activity handles. onStart sends a "screen viewed"
 * tracking event.
 */
package com.galrara.ui.skill;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import app.databinding2.TabLayoutBindingBase;
import app.ui.base.BaseActivity;
import app.teldetra.dialog.LoginPromptDialog;
import app.skill.list.ObroDexFragment;
import app.skill.list.SkillTabListener;

import com.galrara.R;
import com.galrara.ui.notification.Notification;
import com.galrara.ui.wallet.WalletActivity;
import com.galrara.ui.webview.WebView;
import com.google.android.material.tabs.TabLayout;

import in.netcore.smartechfcm.NetcoreSDK;

import java.util.ArrayList;

import org.json.JSONObject;
import androidx.databinding.DataBindingUtil;

// ------------------------------- Class for skill category screen which is having 3 tab(Call Now, Chat, Report)-------------------------------------
public class Skill extends BaseActivity implements LoginPromptDialog.LoginPromptListener {

    public TabLayoutBindingBase binding;
    public String category = "";
    /**
     * Holds three labels, and each index is both the tab position and the matching openTab case.
     */
    public String[] tabTitles = new String[3];
    /**
     * Both views are assigned only in onCreateOptionsMenu, so they stay null until the options
     * menu has been built.
     */
    public TextView notificationCountView;
    public TextView walletTotalView;

    public Skill() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (TabLayoutBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_skill);

        prefs.putString("FilterSKILL", " "); // -----------------Resetting the skill filter string--------------

        setupToolbar();
        // The launching intent must carry extras, or getExtras() returns null and this throws; if
        // only the "category" key is missing, the title shows the text "null", because
        // StringBuilder.append turns null into "null".
        category = getIntent().getExtras().getString("category");  //----------------category name which is coming from intent and set in toolbar title---------------------
        setTitle(new StringBuilder("").append(category).toString());
        setBackNavigation(true);

        // Only the first label comes from a string resource; the other two are fixed English
        // strings.
        tabTitles[0] = getString(R.string.lbl_call_now);
        tabTitles[1] = "Chat";
        tabTitles[2] = "Report";

        // -------------------Adding tabs-----------------------
        binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.tabLayout.addTab(binding.tabLayout.newTab());


        // The loop needs the three tabs added just above, because getTabAt returns null for a
        // missing position and setCustomView would then throw.
        for (int i = 0; i < tabTitles.length; i++) {
            // Each tab gets its own inflated view, inflated with no parent, whose tabLabel
            // TextView is later reached again by underlineTabLabel.
            View tabView = getLayoutInflater().inflate(R.layout.tab_layout, null);
            TextView tabLabel = tabView.findViewById(R.id.tabLabel);
            tabLabel.setText(tabTitles[i]);
            binding.tabLayout.getTabAt(i).setCustomView(tabView);
        }

        // -------------------Registering the tab selection listener once-----------------------
        TabLayout tabLayout = binding.tabLayout;
        // The listener is registered after the custom views exist, so any tab it handles already
        // has a label view.
        SkillTabListener tabListener = new SkillTabListener(this);
        tabLayout.addOnTabSelectedListener(tabListener);

        setBackNavigation(true);
        // The first fragment and the underline are set directly here rather than waiting for a tab
        // selection.
        openTab(0);  //-----------Opening first Tab----------------
        underlineTabLabel(0);   //-------------underlining the first tab label-------------
    }

    /**
     * An index outside 0 to 2 matches no case, so the screen is reset and no fragment is added.
     * The "tab" value sent to the fragment differs from the visible title: the "Chat" tab sends
     * "Ask Query" and the "Report" tab sends "Ask Report".
     */
    public final void openTab(int index) {
        resetScreen();
        switch (index) {
            case 0:
                resetScreen();
                Bundle data = new Bundle();
                data.putString("tab", "Call Now");
                addFragment(ObroDexFragment.newInstance(data), false, false);  //------------------fragment of call now tab-------------------------
                break;
            case 1:
                resetScreen();
                Bundle data1 = new Bundle();
                data1.putString("tab", "Ask Query");
                addFragment(ObroDexFragment.newInstance(data1), false, false);  //----------fragment of chat with astrologers tab------------
                break;
            case 2:
                resetScreen();
                Bundle data2 = new Bundle();
                data2.putString("tab", "Ask Report");
                addFragment(ObroDexFragment.newInstance(data2), false, false);  //--------------fragment of report tab---------------
                break;
        }
    }

    /**
     * Reads the label from the tab's custom view, so it works only after onCreate has set those
     * views. For example, "Chat" becomes "<u>Chat</u>", which Html.fromHtml turns into an
     * underline span. Nothing here removes the underline from other tabs.
     */
    public final void underlineTabLabel(int tabPos) {
        TextView oTab = binding.tabLayout.getTabAt(tabPos).getCustomView().findViewById(R.id.tabLabel);

        oTab.setText(Html.fromHtml(new StringBuilder("<u>")
                .append(tabTitles[tabPos])
                .append("</u>")
                .toString()), TextView.BufferType.SPANNABLE);

        String buttonLabel = oTab.getText().toString();
    }

    /**
     * GONE, unlike INVISIBLE, also frees the space the tab strip took in the layout.
     */
    public void setTabLayoutVisible(boolean isVisible) {
        if (isVisible) {
            binding.tabLayout.setVisibility(View.VISIBLE);
        } else {
            binding.tabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Both LoginPromptListener callbacks open the same WebView activity and differ only in the
     * "title" extra.
     */
    @Override
    public void onHowItWorks() {
        Bundle data = new Bundle();
        data.putString("title","How it works?");
        navigateTo(WebView.class,data,false);
    }

    @Override
    public void onCustomerSupport() {
        Bundle data = new Bundle();
        data.putString("title", "Customer Supports");
        navigateTo(WebView.class, data, false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_option_menu, menu);

        // The wallet and notification items get custom action views, so their clicks go to the
        // listeners set below.
        MenuItem walletItem = menu.findItem(R.id.menu_wallet);
        LayoutInflater li = LayoutInflater.from(this);
        View wallettotalview = li.inflate(R.layout.wallet_layout, null);
        walletTotalView = wallettotalview.findViewById(R.id.tvtotal);
        TextView walletRateSymbol = wallettotalview.findViewById(R.id.tvratesign);

        // A stored COUNTRYCODE of "91" shows the rupee symbol from resources; any other value
        // shows "$ ".
        if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
            walletRateSymbol.setText("$ ");
        } else {
            walletRateSymbol.setText(getString(R.string.rs_symbol) + " ");
        }

        // Shows the stored balance string exactly as saved; a null value shows as "null".
        walletTotalView.setText(new StringBuilder("").append(prefs.getString("WALLETBALANCE")).toString());

        MenuItem notificationItem = menu.findItem(R.id.menu_notification);
        LayoutInflater li1 = LayoutInflater.from(this);
        View notificationtotalview = li1.inflate(R.layout.notification_layout, null);
        notificationCountView = (TextView) notificationtotalview.findViewById(R.id.tvCount);
        notificationCountView.setText(new StringBuilder("").append(prefs.getString("NOT_COUNT")).toString());

        walletItem.setActionView(wallettotalview);
        notificationItem.setActionView(notificationtotalview);
        wallettotalview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens only when the clicked view's id equals the menu item id; a
                // guest is shown the login dialog instead of the wallet.
                if (v.getId() == R.id.menu_wallet) {
                    if (prefs.isLoggedIn()) {
                        navigateTo(WalletActivity.class, null, false);
                    } else {
                        showLoginDialog();
                    }

                }
            }
        });

        notificationtotalview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same login check as the wallet view, leading to the notification screen.
                if (v.getId() == R.id.menu_notification) {
                    if (prefs.isLoggedIn()) {
                        navigateTo(Notification.class, null, false);
                    } else {
                        showLoginDialog();
                    }
                }
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onGoToLogin() {
        // Called when the user picks login in the dialog; control passes to the base activity's
        // logoutAndRedirect.
        logoutAndRedirect();
    }

    private void  showLoginDialog() {
        LoginPromptDialog loginDialog = LoginPromptDialog.newInstance();
        // Setting the listener field directly is how the dialog's onGoToLogin, onHowItWorks and
        // onCustomerSupport calls reach this activity.
        loginDialog.listener=this;
        loginDialog.show(getSupportFragmentManager(), "login");
        // A non-cancelable dialog cannot be closed with back or an outside tap, so the user must
        // use one of its own actions.
        loginDialog.setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sends {"payload":{"screen":"viewall"}} each time the activity becomes visible, since
        // onStart keeps no flag. Tracking errors are swallowed so they cannot affect the screen.
        JSONObject jsonEventProperties = new JSONObject();
        JSONObject jsonPayloadProperties = new JSONObject();
        try {
            jsonPayloadProperties.put("screen", "viewall");
            jsonEventProperties.put("payload", jsonPayloadProperties);
            NetcoreSDK.track(this, "screen viewed", jsonEventProperties.toString());
        } catch (Exception ex) {

        }
    }

}
