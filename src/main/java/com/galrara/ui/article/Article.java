/*
 * Hosts the "Videos & Articles" screen with three custom tabs for the all-videos list, the
 * playlist and the all-articles list, each shown as a fresh fragment by showTabContent.
 * styleTabTitle underlines a tab's label through HTML markup, and ArticleTabListener, built on
 * this activity, receives later tab selections. The options menu swaps the wallet and notification
 * items for custom views that show stored values. Their clicks open WalletActivity or Notification
 * for logged-in users, or else a non-cancelable LoginPromptDialog whose three callbacks this
 * activity implements. onStart reports a "screen viewed" event to NetcoreSDK each time the screen
 * starts.
 */
package com.galrara.ui.article;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galrara.R;
import com.galrara.ui.notification.Notification;
import com.galrara.ui.wallet.WalletActivity;
import com.galrara.ui.webview.WebView;
import com.google.android.material.tabs.TabLayout;

import app.helpers.UiStringHelper;
import app.ui.base.BaseActivity;
import app.teldetra.dialog.LoginPromptDialog;
import app.playlist.AllVideoListFragment;
import app.playlist.ArticleListFragment;
import app.playlist.ArticleTabListener;
import app.playlist.PlaylistFragment;
import app.databinding2.TabbedFragmentBinding;

import in.netcore.smartechfcm.NetcoreSDK;

import org.json.JSONObject;

public class Article extends BaseActivity implements LoginPromptDialog.LoginPromptListener {

    public TabbedFragmentBinding binding;
    /**
     * Index order must match the tabs added below and the cases in showTabContent: 0 is all
     * videos, 1 is the playlist and 2 is all articles.
     */
    public String[] tabTitles = new String[3];
    public TextView walletTotal, notificationCount;

    public static void showTab(Article article, int position) {
        article.showTabContent(position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_article);

        this.setupToolbar();
        setTitle("Videos & Articles");

        tabTitles[0] = "All Videos";
        tabTitles[1] = "Playlist";
        tabTitles[2] = "All Articles";

        binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.tabLayout.addTab(binding.tabLayout.newTab());

        // Each index needs an existing tab, because getTabAt returns null past the last tab and
        // setCustomView would then throw; adding or removing a tab means changing both the addTab
        // calls and tabTitles.
        for (int i = 0; i < tabTitles.length; i++) {
            View view = getLayoutInflater().inflate(R.layout.tab_layout, null);
            ((TextView) view.findViewById(R.id.tabLabel))
                    .setText(tabTitles[i]);

            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            tab.setCustomView(view);

        }

        // Register the tab listener only once
        TabLayout tabLayout = binding.tabLayout;
        // One listener serves the activity's whole lifetime; registering a second one would
        // deliver each selection twice.
        ArticleTabListener tabListener = new ArticleTabListener(this);
        tabLayout.addOnTabSelectedListener(tabListener);

        setBackNavigation(true);
        // TabLayout already selected the first tab when it was added, before the listener existed,
        // so the listener never hears about tab 0 and its content and underline have to be set
        // here.
        showTabContent(0);
        styleTabTitle(0);
    }

    public final void showTabContent(int position) {

        // Runs before every switch so fragments from the previous tab do not pile up under the new
        // one; a position outside 0 to 2 reaches no case, so only this clearing happens.
        clearBackStack();

        switch (position) {
            case 0:
                Fragment videoListFragment = new AllVideoListFragment();
                videoListFragment.setArguments(null);
                addFragment(videoListFragment, false, false);
                break;

            case 1:
                Fragment playlistFragment = new PlaylistFragment();
                playlistFragment.setArguments(null);
                addFragment(playlistFragment, false, false);
                break;

            case 2:
                Fragment articleListFragment = new ArticleListFragment();
                articleListFragment.setArguments(null);
                addFragment(articleListFragment, false, false);
                break;
        }
    }

    /**
     * Needs the custom view set in onCreate, or getCustomView returns null. Example: index 1 wraps
     * "Playlist" as "<u>Playlist</u>", which Html.fromHtml turns into an underlined span; nothing
     * in this method removes the underline from another tab.
     */
    public final void styleTabTitle(int index) {
        TextView label = binding.tabLayout.getTabAt(index).getCustomView().findViewById(R.id.tabLabel);
        label.setText(
                Html.fromHtml(UiStringHelper.startString("<u>").append(tabTitles[index]).append("</u>").toString()),
                TextView.BufferType.SPANNABLE);
    }


    /**
     * OPTION MENU
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.home_option_menu, menu);


        MenuItem walletItem = menu.findItem(R.id.menu_wallet);
        View walletLayout = LayoutInflater.from(this).inflate(R.layout.wallet_layout, null);
        walletTotal = (TextView) walletLayout.findViewById(R.id.tvtotal);
        TextView tvRateSign = (TextView) walletLayout.findViewById(R.id.tvratesign);

        // Any code other than "91" shows a dollar sign, and "91", the default that Splash stores,
        // shows the rupee symbol resource.
        if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
            tvRateSign.setText("$ ");
        } else {
            tvRateSign.setText(getResources().getString(R.string.rs_symbol));
        }

        // The balance shown is the WALLETBALANCE value stored at the moment the menu is built.
        UiStringHelper.setTextFromLookup(prefs,
                "WALLETBALANCE",
                UiStringHelper.startString(""),
                walletTotal);

        MenuItem notificationItem = menu.findItem(R.id.menu_notification);
        View notificationLayout = LayoutInflater.from(this).inflate(R.layout.notification_layout, null);
        notificationCount = (TextView) notificationLayout.findViewById(R.id.tvCount);

        UiStringHelper.setTextFromLookup(prefs,
                "NOT_COUNT",
                UiStringHelper.startString(""),
                notificationCount);

        // Once an action view is attached, taps go to that view's own click listener instead of
        // onOptionsItemSelected, so the listeners below are set on the inflated layouts.
        walletItem.setActionView(walletLayout);
        notificationItem.setActionView(notificationLayout);

        walletLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.menu_wallet) {
                    if (prefs.isLoggedIn()) {
                        navigateTo(WalletActivity.class, null, false);
                    } else {
                        showLoginDialog(Article.this);
                    }
                }
            }
        });

        notificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.menu_notification) {
                    if (prefs.isLoggedIn()) {
                        navigateTo(Notification.class, null, false);
                    } else {
                        showLoginDialog(Article.this);
                    }
                }
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The activity becomes the dialog's listener, so the user's choices arrive in onHowItWorks,
     * onCustomerSupport and onGoToLogin below; because the dialog is non-cancelable, Back and taps
     * outside it do not dismiss it.
     */
    public static void showLoginDialog(Article article) {
        LoginPromptDialog dialog = LoginPromptDialog.newInstance();
        dialog.listener = article;
        dialog.show(article.getSupportFragmentManager(), "login");
        dialog.setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sends {"payload":{"screen":"all articles"}} as a string; any exception while building or
        // tracking the event is swallowed, so analytics never interrupts the screen's start.
        JSONObject event = new JSONObject();
        JSONObject payload = new JSONObject();
        try {
            payload.put("screen", "all articles");
            event.put("payload", payload);
            NetcoreSDK.track(Article.this, "screen viewed", event.toString());
        } catch (Exception e) {
        }
    }

    /**
     * This callback and the next open the same WebView activity and differ only in the "title"
     * extra.
     */
    @Override
    public void onHowItWorks() {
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
     * Choosing login in the dialog goes through logoutAndRedirect rather than opening Login
     * directly.
     */
    @Override
    public void onGoToLogin() {
        logoutAndRedirect();
    }
}
