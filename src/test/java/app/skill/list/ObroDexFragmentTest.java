/*
 * Opens the Skill host with the filter extras for one skill and checks its list fragment against
 * HomeFixture's server: listing, search, a call from another number confirmed by OTP, the chat tab
 * with notify-me, and the price filter. setUp signs in and stores a phone number and placeholder
 * profile values before any screen opens. The tall h2000dp screen gives the list room to lay out
 * its rows, which row() needs because view holders exist only for laid-out positions. list() is
 * reused after the tab switch and after the filter is applied, to fetch whichever fragment then
 * sits in the container and wait for its rows.
 */
package app.skill.list;

import static app.home.HomeFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.galrara.R;
import com.galrara.ui.profile.TeldetraProfile;
import com.galrara.ui.skill.Skill;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.databinding2.AstroDetailBinding;
import app.home.HomeFixture;
import app.home.ObroDexAdapter;
import app.teldetra.dialog.AskQueryDialog;
import app.teldetra.dialog.CallNowDialog;
import app.teldetra.dialog.CallResponseDialog;

/** The teldetra list of one skill (Skill host), opened as a home section with filter_by "skill" opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ObroDexFragmentTest {
    private HomeFixture fixture;
    private Skill skill;

    @Before
    public void setUp() throws Exception {
        fixture = new HomeFixture().signIn(false);
        fixture.prefs().putString("PHONE", "9876543210");
        for (String key : new String[]{"DOB", "BIRTHTIME", "BIRTHPLACE", "OCCUPATION", "MARITALSTATUS"}) {
            fixture.prefs().putString(key, "x");
        }
    }

    @After
    public void tearDown() {
        fixture.stop();
    }

    /** Skill with the extras TopListAdapter sends for a "skill" section (Numerology, id 3). */
    private ObroDexFragment openNumerology() throws Exception {
        // Skill id 3 is the only filter given; the other lists are empty, ratings is 0, and
        // isfilter is the string "true".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Skill.class)
                .putExtra("category", "Numerology").putExtra("isfilter", "true")
                .putIntegerArrayListExtra("skills", new ArrayList<>(Arrays.asList(3)))
                .putIntegerArrayListExtra("categories", new ArrayList<>())
                .putIntegerArrayListExtra("pricerange", new ArrayList<>())
                .putStringArrayListExtra("languages", new ArrayList<>()).putExtra("ratings", 0);
        skill = Robolectric.buildActivity(Skill.class, intent).setup().get();
        return list();
    }

    private ObroDexFragment list() throws Exception {
        // Idles first so the fragment is attached; the wait then covers the asynchronous load of
        // its rows.
        ShadowLooper.idleMainLooper();
        ObroDexFragment fragment = (ObroDexFragment) skill.getSupportFragmentManager().findFragmentById(R.id.fragment);
        waitFor(() -> fragment.adapter.getItemCount() > 0);
        return fragment;
    }

    private static AstroDetailBinding row(ObroDexFragment fragment, int position) {
        // The cast to TeldetraViewHolder gives access to that row's binding.
        return ((ObroDexAdapter.TeldetraViewHolder) fragment.binding.itemList.findViewHolderForAdapterPosition(position)).binding;
    }

    private static Fragment dialog(ObroDexFragment fragment, String tag) throws Exception {
        // Dialogs are added to the child fragment manager asynchronously, so the wait comes before
        // the lookup by tag.
        waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag(tag) != null);
        return fragment.getChildFragmentManager().findFragmentByTag(tag);
    }

    private static String names(ObroDexFragment fragment) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < fragment.adapter.getItemCount(); i++) {
            // First names are joined with spaces, and trim drops the trailing one: "asha" and
            // "meera" give "asha meera".
            names.append(fragment.adapter.astrologers.get(i).getFirst_name()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void aSkillSectionListsItsTeldetrasAndARowOpensTheProfile() throws Exception {
        ObroDexFragment fragment = openNumerology();
        assertEquals("Numerology", skill.getTitle().toString());
        assertEquals("asha meera", names(fragment));
        assertEquals("Meera Kapoor", row(fragment, 1).infoText4.getText().toString());
        row(fragment, 1).layout1.performClick();
        Intent profile = shadowOf(skill).getNextStartedActivity();
        assertEquals(TeldetraProfile.class.getName(), profile.getComponent().getClassName());
        // The profile intent carries the teldetra id 3 under astrologerid.
        assertEquals(3, profile.getIntExtra("astrologerid", 0));
    }

    @Test
    public void aSearchShowsTheMatchesAndClearingItReloadsTheSkill() throws Exception {
        ObroDexFragment fragment = openNumerology();
        fragment.binding.searchEdit.setText("meera");
        // Both the wall clock and the main looper advance by a second, so a search that is delayed
        // by either one runs.
        Thread.sleep(1000);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        waitFor(() -> names(fragment).equals("meera"));

        // Clearing the search reloads the full list for the skill.
        fragment.binding.searchEdit.setText("");
        waitFor(() -> names(fragment).equals("asha meera"));
    }

    @Test
    public void callingAnotherNumberIsCheckedByOtpBeforeTheCallIsPlaced() throws Exception {
        ObroDexFragment fragment = openNumerology();
        row(fragment, 0).layout4.performClick();
        CallNowDialog callNow = (CallNowDialog) dialog(fragment, "call");
        // This number differs from the stored PHONE, which is why an OTP check comes before the
        // call.
        callNow.binding.etmobile.setText("9123456789");
        callNow.getDialog().findViewById(R.id.ll_callnow).performClick();
        waitFor(() -> fragment.otpDialog.isShowing());

        fragment.pinEntry.setText(PhoneAuthProvider.getLastSentCode());
        fragment.otpDialog.findViewById(R.id.ll_verify).performClick();
        waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("call") instanceof CallResponseDialog);
        // The call logged on the server carries the number that was typed as its from_ field.
        assertEquals("9123456789", fixture.server.store.calls.get(0).get("from_").getAsString());
    }

    @Test
    public void theChatTabOpensTheQueryFormAndNotifyMeIsSavedForAnOfflineTeldetra() throws Exception {
        fixture.server.store.setAvailability(3, "chat", "offline", 30);
        openNumerology();
        // Tab 1 is the chat tab; selecting it replaces the list fragment, so list() fetches the
        // new one.
        skill.binding.tabLayout.getTabAt(1).select();
        ObroDexFragment chat = list();
        assertEquals("Ask Query", chat.tab);
        row(chat, 0).layout2.performClick();
        assertTrue(dialog(chat, "askquery") instanceof AskQueryDialog);

        // Row 1's favourite icon on the chat tab saves a notify-me entry of type "chat".
        row(chat, 1).favoriteImage.performClick();
        waitFor(() -> fixture.server.store.notifyMe.size() == 1);
        assertEquals("chat", fixture.server.store.notifyMe.get(0).get("type").getAsString());
    }

    @Test
    public void theFilterSavesThePriceRangeLowToHighAndReloadsTheList() throws Exception {
        ObroDexFragment fragment = openNumerology();
        fragment.binding.rightLayout.performClick();
        ShadowLooper.idleMainLooper();
        FilterSkillFragment filter = (FilterSkillFragment) skill.getSupportFragmentManager().findFragmentById(R.id.fragment);
        waitFor(() -> filter.categoryAdapter.categories.size() > 0);
        filter.binding.rangeSeekBar.setMinStartValue(18).setMaxStartValue(22).apply();
        filter.binding.applyButton.performClick();

        // The filter is saved as JSON under FilterSKILL, with the range in data.price_range.
        String saved = fixture.prefs().getString("FilterSKILL");
        assertEquals("[18,22]", JsonParser.parseString(saved).getAsJsonObject().getAsJsonObject("data").get("price_range").toString());
        // Only the teldetra within the 18 to 22 range stays in the reloaded list.
        assertEquals("asha", names(list()));
    }
}
