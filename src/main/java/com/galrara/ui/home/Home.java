/*
 * onCreate builds the drawer header: the stored name, three collapsible sections with their own
 * listeners, guest-only changes, and twelve item ids that all route to onClick. It then adds
 * HomeFragment and asks for today's prediction. onClick closes the drawer and opens the matching
 * screen; for the last item it logs a guest out at once and asks a signed-in user to confirm
 * first. requestTodayPrediction gets its request from predictionRequest, built from stored birth
 * details, runs the call on an io thread and delivers the result to TodayPredictionObserver on the
 * main thread.
 */
package com.galrara.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.galrara.R;
import com.galrara.api_model.TodayPredictionModel;
import com.galrara.ui.callhistory.CallHistory;
import com.galrara.ui.favourit.Favourites;
import com.galrara.ui.helpsupport.HelpSupprt;
import com.galrara.ui.myOrder.MyOrderActivity;
import com.galrara.ui.privacy.PrivacyTerms;
import com.galrara.ui.profile.ProfileActivity;
import com.galrara.ui.query.MyQuery;
import com.galrara.ui.referfrnd.ReferFriend;
import com.galrara.ui.reports.MyReports;
import com.galrara.ui.wallet.WalletActivity;


import app.databinding2.MainDrawerBinding;
import app.home.DismissAndRefreshListener;
import app.home.DismissDialogListener;
import app.home.DrawerOpenClickListener;
import app.home.HomeFragment;
import app.home.ToggleArrowClickListener;
import app.home.ToggleBannerClickListener;
import app.home.ToggleLayoutClickListener;
import app.home.TodayPredictionObserver;
import app.preferences.PreferenceStore;
import app.ui.base.BaseActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The main screen: HomeFragment's dashboard inside the navigation drawer that leads to the user's
 * own screens.
 */
public class Home extends BaseActivity implements View.OnClickListener {

    /**
     * Null until onCreate sets it; onClick relies on its drawerLayout.
     */
    public MainDrawerBinding binding;
    /**
     * The account section's body, found in onCreate. The history and more bodies go straight into
     * their listeners, but only this one is kept in a field.
     */
    public View accountLayout;
    /** State of the account section: 0 collapsed, 1 expanded (ToggleArrowClickListener). */
    public int retryCount;
    /** State of the history section: 0 collapsed, 1 expanded (ToggleLayoutClickListener). */
    public int pendingCount;
    /** Whether the "more" section is shown (ToggleBannerClickListener). */
    public boolean loginChecked;

    /**
     * Static access to the inherited prefs for code that holds a Home; the listeners created in
     * onCreate all receive the activity itself.
     */
    public static PreferenceStore getSession(Home home) {
        return home.prefs;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView both installs the layout and returns its binding, so no
        // separate setContentView call is made.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        setupToolbar();
        // Set after setupToolbar, so any navigation icon or listener set there is replaced by
        // these two calls.
        toolbar.setNavigationIcon(R.drawable.icon_show);
        toolbar.setNavigationOnClickListener(new DrawerOpenClickListener(this));

        // inflateHeaderView adds a new header each time it runs. onCreate runs once per activity
        // instance, so each instance gets exactly one header.
        View header = binding.navigationView.inflateHeaderView(R.layout.nav_header_home);
        ((TextView) header.findViewById(R.id.tv_nav_name)).setText(prefs.getString("NAME"));
        accountLayout = header.findViewById(R.id.ll_account);
        header.findViewById(R.id.ll_account_header).setOnClickListener(
                new ToggleArrowClickListener(this, (ImageView) header.findViewById(R.id.iv_account_arrow)));
        header.findViewById(R.id.ll_history_header).setOnClickListener(new ToggleLayoutClickListener(this,
                (LinearLayout) header.findViewById(R.id.ll_history), (ImageView) header.findViewById(R.id.iv_history_arrow)));
        header.findViewById(R.id.ll_more_header).setOnClickListener(new ToggleBannerClickListener(this,
                (ImageView) header.findViewById(R.id.iv_more), (LinearLayout) header.findViewById(R.id.ll_more)));
        // A guest has no account or history of its own; its last item leads to the login screen.
        if (!prefs.isLoggedIn()) {
            header.findViewById(R.id.ll_account_header).setVisibility(View.GONE);
            header.findViewById(R.id.ll_history_header).setVisibility(View.GONE);
            ((TextView) header.findViewById(R.id.nav_logout)).setText(R.string.login);
        }
        // Each id is looked up inside the header. A missing id makes findViewById return null, and
        // setOnClickListener then throws NullPointerException.
        int[] items = {R.id.nav_profile, R.id.nav_wallet, R.id.nav_orders, R.id.nav_favourites, R.id.nav_chats,
                R.id.nav_calls, R.id.nav_reports, R.id.nav_consultations, R.id.nav_refer, R.id.nav_help,
                R.id.nav_terms, R.id.nav_logout};
        for (int item : items) {
            header.findViewById(item).setOnClickListener(this);
        }

        addFragment(new HomeFragment(), false, false);
        // Runs on every onCreate, including after a rotation; the stored flag checked inside stops
        // repeats once something has set it.
        requestTodayPrediction();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // HomeFragment fills the wallet and notification items with its own action views.
        getMenuInflater().inflate(R.menu.home_option_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onClick(View view) {
        // Runs before any branch, so the drawer is already closing when a screen opens or the
        // logout dialog appears.
        binding.drawerLayout.closeDrawers();
        int id = view.getId();
        if (id == R.id.nav_profile) {
            // Every screen is opened with navigateTo and the same null and false arguments; only
            // the target class differs between branches.
            navigateTo(ProfileActivity.class, null, false);
        } else if (id == R.id.nav_wallet) {
            navigateTo(WalletActivity.class, null, false);
        } else if (id == R.id.nav_orders) {
            navigateTo(MyOrderActivity.class, null, false);
        } else if (id == R.id.nav_favourites) {
            navigateTo(Favourites.class, null, false);
        } else if (id == R.id.nav_chats) {
            navigateTo(MyQuery.class, null, false);
        } else if (id == R.id.nav_calls) {
            navigateTo(CallHistory.class, null, false);
        } else if (id == R.id.nav_reports) {
            navigateTo(MyReports.class, null, false);
        } else if (id == R.id.nav_consultations) {
            navigateTo(CallChatReportActivity.class, null, false);
        } else if (id == R.id.nav_refer) {
            navigateTo(ReferFriend.class, null, false);
        } else if (id == R.id.nav_help) {
            navigateTo(HelpSupprt.class, null, false);
        } else if (id == R.id.nav_terms) {
            navigateTo(PrivacyTerms.class, null, false);
        } else if (id == R.id.nav_logout) {
            // A guest saw this item relabelled as login in onCreate. For a guest,
            // logoutAndRedirect runs at once with no confirmation, and return skips the dialog.
            if (!prefs.isLoggedIn()) {
                logoutAndRedirect();
                return;
            }
            // A signed-in user must confirm. Both buttons get listeners that receive this
            // activity, and nothing is logged out in this method directly.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.logout_confirm)
                    .setPositiveButton(R.string.logout, new DismissAndRefreshListener(this))
                    .setNegativeButton(android.R.string.cancel, new DismissDialogListener(this))
                    .show();
        }
    }

    /**
     * Sends the user's moon sign to Netcore once (LOGINTOSMARTECH2), when the birth details are
     * known.
     */
    public void requestTodayPrediction() {
        // A null request means no signed-in user or incomplete birth details. In that case nothing
        // is sent, whatever the flag says.
        TodayPredictionModel.TodayPredictionReq req = predictionRequest(prefs);
        if (req != null && !prefs.getBoolean("LOGINTOSMARTECH2")) {
            // subscribeOn moves the call onto the io scheduler and observeOn brings the result
            // back to the main thread for TodayPredictionObserver. This method only reads the
            // LOGINTOSMARTECH2 flag and never sets it.
            secondaryApiService.getTodayPrediction(req).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new TodayPredictionObserver(this));
        }
    }

    /**
     * Today's prediction request for the signed-in user's birth details (DOB dd-MM-yyyy,
     * BIRTHTIME HH:mm, birthplace coordinates), or null when a user or one of them is missing.
     */
    public static TodayPredictionModel.TodayPredictionReq predictionRequest(PreferenceStore prefs) {
        // For a DOB of "07-03-1990" the split gives ["07","03","1990"]. An empty string splits to
        // the single element [""], which fails the length test below.
        String[] date = prefs.getString("DOB").split("-");
        String[] time = prefs.getString("BIRTHTIME").split(":");
        // Parts beyond the first three date parts or the first two time parts are ignored, so
        // "10:30:00" still gives hour 10 and minute 30.
        if (!prefs.isLoggedIn() || date.length < 3 || time.length < 2 || TextUtils.isEmpty(prefs.getString("BIRTHPLACELAT"))) {
            return null;
        }
        TodayPredictionModel.TodayPredictionReq req = new TodayPredictionModel.TodayPredictionReq();
        // date[0], date[1] and date[2] are taken as day, month and year. A non-numeric part such
        // as "7a" makes parseInt throw NumberFormatException, which this method does not catch.
        req.setDay(Integer.parseInt(date[0]));
        req.setMonth(Integer.parseInt(date[1]));
        req.setYear(Integer.parseInt(date[2]));
        req.setHour(Integer.parseInt(time[0]));
        req.setMin(Integer.parseInt(time[1]));
        // Float.parseFloat trims surrounding whitespace and throws NumberFormatException on a
        // non-number. A float keeps only about seven significant digits, so extra decimals are
        // rounded.
        req.setLat(Float.parseFloat(prefs.getString("BIRTHPLACELAT")));
        req.setLon(Float.parseFloat(prefs.getString("BIRTHPLACELANG")));
        // tzone is fixed at 5.5 for every user, whatever the birth coordinates.
        req.setTzone(5.5f);
        return req;
    }
}
