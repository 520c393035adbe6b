/*
 * Drives the home screen against the back-end that HomeFixture starts, with a fresh server per
 * test from setUp that tearDown stops. Each test signs in as a user or a guest and seeds store
 * records or settings. It then starts Home through startLoaded, which waits for the first load,
 * and works the views. It checks texts, visibility, shown dialogs and the Intents Home starts,
 * which nextStarted pops one at a time. The cases cover the search pause, the last-query card, the
 * reload a query push triggers, update prompts, the home sections and the guest path.
 */
package app.home;

import static app.home.HomeFixture.visibleTexts;
import static app.home.HomeFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galrara.R;
import com.galrara.ui.category.Category;
import com.galrara.ui.chat.ChatActivity;
import com.galrara.ui.home.Home;
import com.galrara.ui.profile.TeldetraProfile;
import com.galrara.ui.query.QueryDetail;
import com.galrara.backend.Store;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.teldetra.dialog.LoginPromptDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private HomeFixture fixture;

    @Before
    public void setUp() throws Exception {
        fixture = new HomeFixture();
    }

    @After
    public void tearDown() {
        fixture.stop();
    }

    /**
     * Home loads its data asynchronously; a non-empty category adapter is taken as the sign that
     * the first load has finished, so callers can read the other views right after.
     */
    private HomeFragment startLoaded() throws Exception {
        fixture.start();
        HomeFragment fragment = fixture.fragment();
        waitFor(() -> fragment.categoryAdapter.getItemCount() > 0);
        return fragment;
    }

    /** A chat query of the user with Rohan Iyer, as the stand-in keeps it; returns its id. */
    private String addQuery(int status) {
        // The store builds the record under key "req_id" for this user, and that key is read back
        // at the end as the id the screen must pass on.
        JsonObject q = fixture.server.store.newRecord("req_id", fixture.user);
        // Astrologer 2 is the one the card test expects to see as "Rohan Iyer".
        JsonObject astro = fixture.server.store.astrologer(2);
        q.addProperty("fk_astro_id", 2);
        q.addProperty("astro_name", Store.astroName(astro));
        q.addProperty("astro_profile_image", astro.get("profile_image").getAsString());
        q.addProperty("query", "Will I change jobs?");
        // The tests below show status 1 as "Accepted" on the card and 0 as "Waiting".
        q.addProperty("status", status);
        // Only a query already in the store is returned by the next home load, so this must run
        // before start or before a reload.
        fixture.server.store.queries.add(q);
        return q.get("req_id").getAsString();
    }

    /**
     * Each call consumes one started Intent, so two taps need two calls; the call returns null
     * when Home started nothing.
     */
    private Intent nextStarted() {
        return shadowOf(fixture.controller.get()).getNextStartedActivity();
    }

    @Test
    public void searchListsMatchingTeldetrasAndATapOpensTheProfile() throws Exception {
        fixture.signIn(false);
        HomeFragment fragment = startLoaded();
        // With only two letters, two seconds of the looper's clock pass and the results layout
        // stays hidden.
        fragment.homeFragmentBinding.searchEdit.setText("as");
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, fragment.homeFragmentBinding.searchLayout.getVisibility());

        fragment.homeFragmentBinding.searchEdit.setText("asha");
        // the search waits for a typing pause by the wall clock and by its handler
        Thread.sleep(1000);
        // Advancing the looper's clock lets the delayed search run after the real sleep above.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        // Results are read from recentAdapter, while the tap below goes to the first holder of
        // autocompleteList.
        waitFor(() -> fragment.recentAdapter.getItemCount() > 0);
        assertTrue(visibleTexts(fragment.homeFragmentBinding.searchLayout).contains("Asha Verma"));
        fragment.homeFragmentBinding.autocompleteList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent profile = nextStarted();
        assertEquals(TeldetraProfile.class.getName(), profile.getComponent().getClassName());
        assertEquals(1, profile.getIntExtra("astrologerid", 0));
        // The profile is told it was opened from "home".
        assertEquals("home", profile.getStringExtra("from"));
    }

    @Test
    public void lastQueryCardShowsItsStatusAndAnAcceptedOneOpensTheChat() throws Exception {
        fixture.signIn(false);
        // Status 1 is stored before start, so the very first load already returns it.
        String id = addQuery(1);
        HomeFragment fragment = startLoaded();
        assertEquals(View.VISIBLE, fragment.homeFragmentBinding.lastQueryLayout.getVisibility());
        // While a last query is shown, the article block is hidden.
        assertEquals(View.GONE, fragment.homeFragmentBinding.articleLayout.getVisibility());
        assertEquals("Accepted", fragment.homeFragmentBinding.duration.getText().toString());
        assertEquals("Rohan Iyer", fragment.homeFragmentBinding.name.getText().toString());
        fragment.homeFragmentBinding.goToChatLayout.performClick();
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(id, chat.getStringExtra("requestid"));
        // The status travels as the string "1", not as an int.
        assertEquals("1", chat.getStringExtra("status"));
    }

    @Test
    public void aQueryPushReloadsTheHomeAndAWaitingQueryOpensItsDetails() throws Exception {
        fixture.signIn(false);
        HomeFragment fragment = startLoaded();
        // With no query yet, the card starts hidden.
        assertEquals(View.GONE, fragment.homeFragmentBinding.lastQueryLayout.getVisibility());
        String id = addQuery(0);
        // The action is the package name plus ".newnotification" with type "query"; Home reloads
        // on it and picks up the query added just before.
        fixture.controller.get().sendBroadcast(new Intent(fixture.controller.get().getPackageName() + ".newnotification")
                .putExtra("notification_type", "query"));
        waitFor(() -> fragment.homeFragmentBinding.lastQueryLayout.getVisibility() == View.VISIBLE);
        assertEquals("Waiting", fragment.homeFragmentBinding.duration.getText().toString());
        // A waiting query (status 0) opens QueryDetail with "queryid" rather than the chat.
        fragment.homeFragmentBinding.goToChatLayout.performClick();
        Intent details = nextStarted();
        assertEquals(QueryDetail.class.getName(), details.getComponent().getClassName());
        assertEquals(id, details.getStringExtra("queryid"));
    }

    /**
     * Shown dialogs stay in Robolectric's list after they close, as the count of 1 after closing
     * shows; only those holding R.id.ll_update count as update prompts.
     */
    private static List<Dialog> updatePrompts() {
        List<Dialog> prompts = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.ll_update) != null) prompts.add(d);
        }
        return prompts;
    }

    @Test
    public void anOptionalUpdateIsOfferedOnceAndAMandatoryOneOnEveryLoadWithoutClose() throws Exception {
        fixture.signIn(false);
        JsonObject settings = fixture.server.store.seed.getAsJsonObject("settings");
        // Setting current_version_android to "35" in the seeded settings makes the first load
        // offer an update.
        settings.addProperty("current_version_android", "35");
        HomeFragment fragment = startLoaded();
        assertEquals(1, updatePrompts().size());
        Dialog optional = updatePrompts().get(0);
        assertEquals(fixture.server.store.setting("update_title").getAsString(), ((TextView) optional.findViewById(R.id.tv_title)).getText().toString());
        // The close button dismisses the optional prompt.
        optional.findViewById(R.id.iv_close).performClick();
        assertFalse(optional.isShowing());

        // A pause and resume reloads the home; the count staying at 1 shows the optional offer is
        // not repeated.
        fixture.controller.pause().resume();
        waitFor(() -> fragment.categoryAdapter.getItemCount() > 0);
        assertEquals(1, updatePrompts().size());

        // Once is_mandatory_update is 1, the next reload shows a second prompt, and that one has
        // no close button.
        settings.addProperty("is_mandatory_update", 1);
        fixture.controller.pause().resume();
        waitFor(() -> updatePrompts().size() == 2);
        Dialog mandatory = updatePrompts().get(1);
        assertTrue(mandatory.isShowing());
        assertEquals(View.GONE, mandatory.findViewById(R.id.iv_close).getVisibility());
    }

    @Test
    public void sectionsKeepTheirOwnTeldetrasAcrossReloadsAndViewAllOpensTheCategory() throws Exception {
        fixture.signIn(false);
        HomeFragment fragment = startLoaded();
        // The extra reload checks that rows do not pile up across loads: "Top This Month" keeps 2
        // teldetras and the other row keeps 4.
        fixture.controller.pause().resume();
        waitFor(() -> fragment.topListAdapter.getItemCount() == 2);
        for (int row = 0; row < 2; row++) {
            TopListAdapter.TopListViewHolder holder = (TopListAdapter.TopListViewHolder)
                    fragment.homeFragmentBinding.obroDex.findViewHolderForAdapterPosition(row);
            String title = holder.binding.tvTitle.getText().toString();
            int shown = ((TeldetraAdapter) holder.binding.rvSkills.getAdapter()).astrologers.size();
            assertEquals(title, title.equals("Top This Month") ? 2 : 4, shown);
        }

        // obroDex2 holds the category sections; its first row is "Love".
        TopListAdapter.TopListViewHolder love = (TopListAdapter.TopListViewHolder)
                fragment.homeFragmentBinding.obroDex2.findViewHolderForAdapterPosition(0);
        assertEquals("Love", love.binding.tvTitle.getText().toString());
        love.binding.llContent.performClick();
        Intent category = nextStarted();
        assertEquals(Category.class.getName(), category.getComponent().getClassName());
        // Category gets isfilter as the string "true", the category id list [1] and an empty
        // skills list.
        assertEquals("true", category.getStringExtra("isfilter"));
        assertEquals(Arrays.asList(1), category.getIntegerArrayListExtra("categories"));
        assertTrue(category.getIntegerArrayListExtra("skills").isEmpty());
    }

    @Test
    public void aGuestSeesTheSkipLoginOfferAndTheWalletAsksForALogin() throws Exception {
        // The guest session has IS_LOGIN false and an empty NAME.
        fixture.signIn(true);
        HomeFragment fragment = startLoaded();
        assertEquals("Sign up now and get free chat minutes", fragment.homeFragmentBinding.text.getText().toString());
        Home home = fixture.controller.get();
        home.findViewById(R.id.menu_wallet).performClick();
        // Idling runs the work the click posted before the test looks for a started screen.
        ShadowLooper.idleMainLooper();
        assertNull(nextStarted());
        // Instead of opening the wallet, the fragment adds a LoginPromptDialog under tag "login"
        // to its child manager.
        assertNotNull((LoginPromptDialog) fragment.getChildFragmentManager().findFragmentByTag("login"));
    }
}
