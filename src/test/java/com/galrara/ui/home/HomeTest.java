/*
 * Exercises the Home screen through HomeFixture, which signs in a user (or a guest with
 * signIn(true)), starts Home and exposes its backend store and preferences. Each test builds its
 * own fixture and tearDown stops it. The tests wait with waitFor for views filled from the
 * network, then check the dashboard text, the drawer links and logout, the consultations tabs, and
 * the prediction banner that appears once birth details are stored.
 */
package com.galrara.ui.home;

import static app.home.HomeFixture.visibleTexts;
import static app.home.HomeFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galrara.R;
import com.galrara.ui.callhistory.CallHistory;
import com.galrara.ui.login.Login;
import com.galrara.ui.prediction.Prediction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.astro.report.ReportsFragment;
import app.home.HomeFixture;
import app.home.HomeFragment;
import app.home.TopListAdapter;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * A test may replace the fixture midway to change sign-in state; the old one must be stopped
     * first, because tearDown stops only the current one.
     */
    private HomeFixture fixture;

    @After
    public void tearDown() {
        fixture.stop();
    }

    @Test
    public void signedInUserSeesTheDashboardFromTheBackEnd() throws Exception {
        fixture = new HomeFixture().signIn(false);
        Home home = fixture.start();
        HomeFragment fragment = fixture.fragment();
        // The adapter is filled from the backend response, so a count above zero means the
        // dashboard call has completed.
        waitFor(() -> fragment.productAdapter.getItemCount() > 0);

        // the first sections come expanded (astro_hide true)
        TopListAdapter.TopListViewHolder top = (TopListAdapter.TopListViewHolder)
                fragment.homeFragmentBinding.obroDex.findViewHolderForAdapterPosition(0);
        // The nested skills list fills only after its parent row binds, so it needs a wait of its
        // own.
        waitFor(() -> top.binding.rvSkills.getChildCount() > 0);

        // visibleTexts gathers text from the whole window, so the checks below do not depend on
        // which view holds each string; seen is passed as the failure message so a failing check
        // prints everything on screen.
        String seen = visibleTexts(home.getWindow().getDecorView());
        assertTrue(seen, seen.contains(fixture.server.store.setting("homepage_promocode_message").getAsString()));
        assertTrue(seen, seen.contains("Love"));
        assertTrue(seen, seen.contains("Top Teldetras"));
        assertTrue(seen, seen.contains("Meera Kapoor"));
        assertTrue(seen, seen.contains("Yellow Sapphire"));
        assertTrue(seen, seen.contains("What your moon sign says"));
        // no query or call yet: the admin card
        assertTrue(seen, seen.contains("Welcome to Galrara"));
        // The wallet total comes from the backend user, and the cart promo message from the
        // settings must be copied into RECHARGE_PROMOCODE.
        assertEquals("120", fragment.walletTotalView.getText().toString());
        assertEquals(fixture.server.store.setting("cartpage_promocode_message").getAsString(), fixture.prefs().getString("RECHARGE_PROMOCODE"));
    }

    @Test
    public void drawerLinksOpenTheUsersScreensAndAGuestGetsLogin() throws Exception {
        fixture = new HomeFixture().signIn(false);
        Home home = fixture.start();
        View header = home.binding.navigationView.getHeaderView(0);
        assertEquals("Ravi Kumar", ((TextView) header.findViewById(R.id.tv_nav_name)).getText().toString());
        // Tapping the history header expands ll_history, which holds the calls link tapped next.
        header.findViewById(R.id.ll_history_header).performClick();
        assertEquals(View.VISIBLE, header.findViewById(R.id.ll_history).getVisibility());
        header.findViewById(R.id.nav_calls).performClick();
        assertEquals(CallHistory.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        header.findViewById(R.id.nav_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Login.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(fixture.prefs().isLoggedIn());

        // The signed-in fixture is stopped before the guest fixture replaces it; otherwise
        // tearDown would stop only the guest one.
        fixture.stop();
        fixture = new HomeFixture().signIn(true);
        View guestHeader = fixture.start().binding.navigationView.getHeaderView(0);
        // A guest gets no account section, and the logout entry is relabelled as a Login link.
        assertEquals(View.GONE, guestHeader.findViewById(R.id.ll_account_header).getVisibility());
        assertEquals("Login", ((TextView) guestHeader.findViewById(R.id.nav_logout)).getText().toString());
    }

    @Test
    public void theConsultationsLinkShowsCallsChatsAndReportsOnTabs() throws Exception {
        fixture = new HomeFixture().signIn(false);
        Home home = fixture.start();
        home.binding.navigationView.getHeaderView(0).findViewById(R.id.nav_consultations).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The tabs activity is built from the intent the drawer link started, so whatever Home put
        // on that intent reaches it.
        CallChatReportActivity tabs = Robolectric.buildActivity(CallChatReportActivity.class, intent).setup().get();
        assertEquals(3, tabs.viewPager.getAdapter().getCount());
        tabs.tabLayout.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        assertEquals(2, tabs.viewPager.getCurrentItem());
        // The selected tab's label must take colorPrimary and the others colorTextLight, and the
        // third page's fragment must be resumed, not just created.
        TextView reports = tabs.tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tabLabel);
        TextView calls = tabs.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabLabel);
        assertEquals(home.getResources().getColor(R.color.colorPrimary), reports.getCurrentTextColor());
        assertEquals(home.getResources().getColor(R.color.colorTextLight), calls.getCurrentTextColor());
        assertTrue(tabs.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ReportsFragment && f.isResumed()));
    }

    @Test
    public void withBirthDetailsTheMoonSignGoesToNetcoreAndTheBannerOpensTodaysPrediction() throws Exception {
        fixture = new HomeFixture().signIn(false);
        // All five birth fields, including latitude and longitude, are stored before Home starts;
        // the test then waits for LOGINTOSMARTECH2 to turn true before looking at the banner.
        fixture.prefs().putString("DOB", "14-02-1990");
        fixture.prefs().putString("BIRTHTIME", "06:30");
        fixture.prefs().putString("BIRTHPLACE", "Pune");
        fixture.prefs().putString("BIRTHPLACELAT", "18.52");
        fixture.prefs().putString("BIRTHPLACELANG", "73.85");
        Home home = fixture.start();
        waitFor(() -> fixture.prefs().getBoolean("LOGINTOSMARTECH2"));
        HomeFragment fragment = fixture.fragment();
        // The banner is not visible at first, so the click waits until it shows.
        waitFor(() -> fragment.homeFragmentBinding.todayPredictionImage.getVisibility() == View.VISIBLE);
        fragment.homeFragmentBinding.todayPredictionImage.performClick();
        assertEquals(Prediction.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
