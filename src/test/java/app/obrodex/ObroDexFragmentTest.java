/*
 * Tests the teldetra list of one category against the HomeFixture back-end. The path starts as a
 * user would: openLove taps the first category tile on the home screen and builds the Category
 * host from the Intent that tap started. list then waits for the fragment in R.id.fragment to
 * fill. The tests cover the row tap to the profile, search and its reset, the call flow with OTP
 * and the one without balance, the chat and report tabs, notify-me for an offline teldetra and the
 * price filter. A tab switch or the filter replaces the fragment, so list is called again to fetch
 * the current one.
 */
package app.obrodex;

import static app.home.HomeFixture.visibleTexts;
import static app.home.HomeFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.galrara.R;
import com.galrara.backend.Store;
import com.galrara.ui.category.Category;
import com.galrara.ui.profile.TeldetraProfile;
import com.galrara.ui.reports.ReportsList;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.databinding2.AstroDetailBinding;
import app.home.HomeFixture;
import app.home.HomeFragment;
import app.home.ObroDexAdapter;
import app.preferences.PreferenceStore;
import app.teldetra.dialog.AskQueryDialog;
import app.teldetra.dialog.BalanceDialog;
import app.teldetra.dialog.CallNowDialog;
import app.teldetra.dialog.CallResponseDialog;

/** The teldetra list of one category (Category host), reached from a category tile on the home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ObroDexFragmentTest {
    /**
     * Started in setUp and stopped in tearDown, one back-end per test.
     */
    private HomeFixture fixture;
    /**
     * Set by openLove; list and the tab tests read it afterwards.
     */
    private Category category;

    @Before
    public void setUp() throws Exception {
        // Signs in as a full user and puts a phone number and non-empty profile fields in prefs
        // before any screen starts.
        fixture = new HomeFixture().signIn(false);
        PreferenceStore prefs = fixture.prefs();
        prefs.putString("PHONE", "9876543210");
        for (String key : new String[]{"DOB", "BIRTHTIME", "BIRTHPLACE", "OCCUPATION", "MARITALSTATUS"}) {
            prefs.putString(key, "x");
        }
    }

    @After
    public void tearDown() {
        fixture.stop();
    }

    /** Taps the "Love" tile on the home screen and starts the screen it asks for. */
    private ObroDexFragment openLove() throws Exception {
        fixture.start();
        HomeFragment home = fixture.fragment();
        waitFor(() -> home.categoryAdapter.getItemCount() > 0);
        // Tile 0 is taken as "Love"; llcategory is the clickable part of the tile.
        home.homeFragmentBinding.topCategoryList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llcategory).performClick();
        Intent intent = shadowOf(fixture.controller.get()).getNextStartedActivity();
        // Using the Intent home started gives Category the same extras the real tap would.
        category = Robolectric.buildActivity(Category.class, intent).setup().get();
        return list();
    }

    private ObroDexFragment list() throws Exception {
        // The fragment is looked up afresh each call because a tab switch or the filter swaps it.
        ObroDexFragment fragment = (ObroDexFragment) category.getSupportFragmentManager().findFragmentById(R.id.fragment);
        waitFor(() -> fragment.teldetraAdapter.getItemCount() > 0);
        return fragment;
    }

    private static AstroDetailBinding row(ObroDexFragment fragment, int position) {
        // The tall "h2000dp" screen lets the RecyclerView lay out several rows, so holders for the
        // positions used here exist.
        return ((ObroDexAdapter.TeldetraViewHolder) fragment.binding.rvCategory.findViewHolderForAdapterPosition(position)).binding;
    }

    private static Fragment dialog(ObroDexFragment fragment, String tag) throws Exception {
        // Dialogs are added to the fragment's child manager after async checks, so the test waits
        // for the tag before returning it.
        waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag(tag) != null);
        return fragment.getChildFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void aCategoryTileListsItsTeldetrasAndARowOpensTheProfile() throws Exception {
        ObroDexFragment fragment = openLove();
        // The first tab is "Call Now".
        assertEquals("Call Now", fragment.tabType);
        String seen = visibleTexts(fragment.binding.rvCategory);
        assertTrue(seen, seen.contains("Asha Verma") && seen.contains("Rohan Iyer"));
        // Only the teldetras in the Love category are listed, and Meera Kapoor is not one of them.
        assertFalse(seen, seen.contains("Meera Kapoor"));
        row(fragment, 0).layout1.performClick();
        Intent profile = shadowOf(category).getNextStartedActivity();
        assertEquals(TeldetraProfile.class.getName(), profile.getComponent().getClassName());
        assertEquals(fragment.teldetraAdapter.astrologers.get(0).getAstro_id(), profile.getIntExtra("astrologerid", 0));
        // The profile gets the tab type as its "from" extra.
        assertEquals("Call Now", profile.getStringExtra("from"));
    }

    @Test
    public void aSearchReplacesTheListAndClearingItReloadsTheCategory() throws Exception {
        ObroDexFragment fragment = openLove();
        fragment.binding.etSearch.setText("rohan");
        // The search fires only after a typing pause, so real time and the looper's clock both
        // have to move on.
        Thread.sleep(1000);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        waitFor(() -> fragment.teldetraAdapter.getItemCount() == 1);
        // The back-end keeps first names in lower case.
        assertEquals("rohan", fragment.teldetraAdapter.astrologers.get(0).getFirst_name());
        // requestInFlight is false again once the search reply has been handled.
        assertFalse(fragment.requestInFlight);

        fragment.binding.etSearch.setText("");
        // An empty query reloads the full category, with two teldetras again.
        waitFor(() -> fragment.teldetraAdapter.getItemCount() == 2);
    }

    @Test
    public void callingAnotherNumberIsCheckedByOtpBeforeTheCallIsPlaced() throws Exception {
        ObroDexFragment fragment = openLove();
        // layout4 is the call button of the row.
        row(fragment, 0).layout4.performClick();
        CallNowDialog callNow = (CallNowDialog) dialog(fragment, "call");
        // A number other than the stored PHONE has to be verified by OTP first.
        callNow.binding.etmobile.setText("9123456789");
        callNow.getDialog().findViewById(R.id.ll_callnow).performClick();
        waitFor(() -> fragment.otpDialog.isShowing());
        // The entered number is sent for verification with COUNTRYCODE "91" in front: "+91" plus
        // "9123456789".
        assertEquals("+919123456789", PhoneAuthProvider.getLastPhoneNumber());

        // The test types in the code that was sent, so verification succeeds.
        fragment.pinEntry.setText(PhoneAuthProvider.getLastSentCode());
        fragment.otpDialog.findViewById(R.id.ll_verify).performClick();
        // After verification the "call" tag holds a CallResponseDialog, meaning the call was
        // requested.
        waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("call") instanceof CallResponseDialog);
        assertEquals(1, fixture.server.store.calls.size());
        // The call stored by the back-end has the verified number as "from_".
        assertEquals("9123456789", fixture.server.store.calls.get(0).get("from_").getAsString());
    }

    @Test
    public void withoutFreeMinutesOrBalanceACallAsksForARecharge() throws Exception {
        // A callCount of 1 and a wallet of "0" leave no free minutes and no balance.
        fixture.user.callCount = 1;
        fixture.user.wallet = "0";
        ObroDexFragment fragment = openLove();
        row(fragment, 0).layout4.performClick();
        // In that case the "call" tag holds a BalanceDialog instead of the call dialog.
        assertTrue(dialog(fragment, "call") instanceof BalanceDialog);
    }

    @Test
    public void aChatWithFreeMinutesOpensTheQueryForm() throws Exception {
        ObroDexFragment fragment = openLove();
        // Tab 1 is the chat tab; selecting it replaces the fragment, which list then fetches.
        category.binding.tabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        ObroDexFragment chat = list();
        assertEquals("Ask Query", chat.tabType);
        // layout2 is the chat button; with free minutes it opens the query form under tag
        // "askquery".
        row(chat, 0).layout2.performClick();
        assertTrue(dialog(chat, "askquery") instanceof AskQueryDialog);
    }

    @Test
    public void theReportTabHandsTheTeldetraToTheReportList() throws Exception {
        openLove();
        // Tab 2 is the report tab.
        category.binding.tabLayout.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        ObroDexFragment reports = list();
        assertEquals("Ask Report", reports.tabType);
        row(reports, 0).layout3.performClick();
        Intent next = shadowOf(category).getNextStartedActivity();
        assertEquals(ReportsList.class.getName(), next.getComponent().getClassName());
        // The teldetra is passed as a JSON string extra "teldetraRes", whose astro_id must match
        // the row tapped.
        assertEquals(reports.teldetraAdapter.astrologers.get(0).getAstro_id(),
                JsonParser.parseString(next.getStringExtra("teldetraRes")).getAsJsonObject().get("astro_id").getAsInt());
    }

    @Test
    public void notifyMeForAnOfflineTeldetraIsSavedAndTheListReloads() throws Exception {
        // Astrologer 1 is made offline for calls before the list loads.
        fixture.server.store.setAvailability(1, "call", "offline", 30);
        ObroDexFragment fragment = openLove();
        // The row order is not fixed, so the position of astro_id 1 is looked up: 0 if it is
        // first, otherwise 1.
        int asha = fragment.teldetraAdapter.astrologers.get(0).getAstro_id() == 1 ? 0 : 1;
        // shareImage is the notify-me control of the row.
        row(fragment, asha).shareImage.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("You will be notified when " + Store.astroName(fixture.server.store.astrologer(1)) + " is online", ShadowToast.getTextOfLatestToast());
        assertEquals(1, fixture.server.store.notifyMe.size());
        // After the save the list reloads, and Asha's row then carries notify_me 1.
        waitFor(() -> fragment.teldetraAdapter.astrologers.get(asha).getNotify_me() == 1);
    }

    @Test
    public void theFilterSavesTheChosenPriceRangeLowToHighAndReloadsTheList() throws Exception {
        ObroDexFragment fragment = openLove();
        // The filter replaces the list fragment in R.id.fragment.
        fragment.binding.llFilter.performClick();
        ShadowLooper.idleMainLooper();
        FilterCategoryFragment filter = (FilterCategoryFragment) category.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The filter is used only after its skills have loaded.
        waitFor(() -> filter.skillAdapter.skills.size() > 0);
        assertTrue(filter.binding.skillList.getAdapter() == filter.skillAdapter);
        // The price range is set to 5 to 18 on the range seekbar.
        filter.binding.rangeSeekbar.setMinStartValue(5).setMaxStartValue(18).apply();
        filter.binding.applyLayout.performClick();
        ShadowLooper.idleMainLooper();

        String saved = fixture.prefs().getString("FILTERCATEGORY");
        // The choice is saved as JSON under FILTERCATEGORY, with price_range [5,18] inside "data".
        assertEquals("[5,18]", JsonParser.parseString(saved).getAsJsonObject().getAsJsonObject("data").get("price_range").toString());
        // Applying the filter brings the list back, so it is fetched again.
        ObroDexFragment filtered = list();
        for (int i = 0; i < filtered.teldetraAdapter.getItemCount(); i++) {
            // Every listed teldetra's call rate must fall within the range, bounds included, 5 to
            // 18.
            double rate = Double.parseDouble(filtered.teldetraAdapter.astrologers.get(i).getCall_now_rate());
            assertTrue(rate >= 5 && rate <= 18);
        }
    }
}
