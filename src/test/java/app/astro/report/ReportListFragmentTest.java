/*
 * Robolectric tests open the report-type list of astrologer 1 and follow where a tapped row leads.
 * start() passes the astrologer as JSON under teldetraRes and waits for the three seeded types.
 * The tests then click a row and read the next started activity from the activity's shadow, or
 * look for the recharge dialog fragment when the stored balance is too low.
 */
package app.astro.report;

import static app.astro.AstroFixture.texts;
import static app.astro.AstroFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galrara.R;
import com.galrara.ui.reports.MatchMakingReportActivity;
import com.galrara.ui.reports.ReportInfo;
import com.galrara.ui.reports.ReportsList;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.astro.AstroFixture;

/** Job 4: the report types of one teldetra, and the way on from one. */
@RunWith(RobolectricTestRunner.class)
public class ReportListFragmentTest {
    private AstroFixture f;
    private ReportsList host;
    private ReportListFragment fragment;

    @Before
    public void setUp() throws Exception {
        f = new AstroFixture();
    }

    @After
    public void tearDown() {
        f.stop();
    }

    /** ReportsList as the teldetra screens open it: the teldetra as JSON under teldetraRes. */
    private void start() throws Exception {
        Bundle extras = new Bundle();
        synchronized (f.server.store) {
            extras.putString("teldetraRes", new Gson().toJson(f.server.store.withBase(f.server.store.astrologer(1))));
        }
        host = f.start(ReportsList.class, extras).get();
        fragment = (ReportListFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // Three report types are seeded, so the list is only usable once all three are bound.
        waitFor(() -> fragment.adapter.getItemCount() == 3);
    }

    private ReportAdapter.ReportViewHolder row(int position) {
        return (ReportAdapter.ReportViewHolder) fragment.binding.recyclerList.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theTypesAreListedAndAPaidOneOpensItsForm() throws Exception {
        start();
        String shown = texts(fragment.binding.recyclerList);
        // The type name and its price are shown on consecutive lines.
        assertTrue(shown, shown.contains("Birth chart\n₹499"));
        assertTrue(shown, shown.contains("Match making\n₹699"));

        row(0).binding.selectText.performClick();
        // getNextStartedActivity hands over the intent only once, so each launch is checked right
        // after its click.
        Intent form = shadowOf(host).getNextStartedActivity();
        assertEquals(ReportInfo.class.getName(), form.getComponent().getClassName());
        assertEquals("Birth chart", JsonParser.parseString(form.getStringExtra("reportTypeRes"))
                .getAsJsonObject().get("report_type").getAsString());
        // The astrologer reaches the form as the same JSON that was given to the list.
        assertEquals(1, JsonParser.parseString(form.getStringExtra("teldetraRes")).getAsJsonObject().get("astro_id").getAsInt());
    }

    @Test
    public void aTwoPersonTypeOpensTheMatchFormAndAShortBalanceOffersARecharge() throws Exception {
        // A balance of 700 covers the 699 match-making price, so its form opens.
        f.prefs.putString("WALLETBALANCE", "700");
        start();
        row(1).binding.selectText.performClick();
        assertEquals(MatchMakingReportActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // A balance of 450 is below the 499 birth-chart price, so no form starts.
        f.prefs.putString("WALLETBALANCE", "450");
        row(0).binding.selectText.performClick();
        // Idling lets the dialog fragment commit run before it is looked up under the "report"
        // tag.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(host).getNextStartedActivity());
        assertNotNull(fragment.getChildFragmentManager().findFragmentByTag("report"));
    }

    @Test
    public void theInfoIconShowsTheDescription() throws Exception {
        start();
        // The avatar image of a row opens that type's description in a dialog.
        row(2).binding.avatarImage.performClick();
        assertEquals("Career prospects and favourable periods.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
