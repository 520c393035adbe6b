/*
 * Robolectric tests drive the call-history screen against the in-process fixture server. Each test
 * seeds call records into the fixture store, starts the CallHistory activity, waits until the
 * fragment's adapter holds the expected number of rows, and then clicks through the feedback or
 * delete dialogs. Both the shown views and the stored record are checked afterwards. Reads of
 * stored records are done while holding the store's lock, and every UI result that depends on a
 * server round trip is awaited with waitFor rather than asserted at once.
 */
package app.astro.call;

import static app.astro.AstroFixture.texts;
import static app.astro.AstroFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.galrara.R;
import com.galrara.ui.callhistory.CallHistory;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.astro.AstroFixture;

@RunWith(RobolectricTestRunner.class)
public class CallHistoryFragmentTest {
    /**
     * A new fixture is built for each test and stopped after it, so rows seeded in one test never
     * reach another.
     */
    private AstroFixture f;
    private CallHistoryFragment fragment;

    @Before
    public void setUp() throws Exception {
        f = new AstroFixture();
    }

    @After
    public void tearDown() {
        f.stop();
    }

    /**
     * Adds one call of astrologer 1 to the store and returns the stored JsonObject, so a test can
     * later read fields the server writes back into it. The same status is used for both
     * leg2status and status, and seconds becomes conversation_duration; for example, 125 seconds
     * is shown as "2:05 Min".
     */
    private JsonObject call(String status, int seconds) {
        return f.add(f.server.store.calls, "history_id", "fk_astro_id", 1, "user_name", "asha verma",
                "profile_img", "", "conversation_duration", seconds, "price", "40", "free_min", 2,
                "demo_call_text", "", "gender", "female", "birth_date", "1990-05-14", "leg2status", status,
                "status", status, "created_at", "2024-01-06 18:45:00", "ratings", 0, "review", "");
    }

    /**
     * Starts the host with no extras, takes the fragment hosted in R.id.fragment, and waits until
     * the adapter reports exactly rows items. It then returns the view holder at position 0.
     */
    private CallHistoryAdapter.CallHistoryViewHolder startWith(int rows) throws Exception {
        CallHistory host = f.start(CallHistory.class, null).get();
        fragment = (CallHistoryFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment);
        waitFor(() -> fragment.adapter.getItemCount() == rows);
        return (CallHistoryAdapter.CallHistoryViewHolder) fragment.binding.recyclerView.findViewHolderForAdapterPosition(0);
    }

    /**
     * Works on whichever dialog was shown last, so the caller must have opened the feedback dialog
     * just before. It sets the stars and the comment, then presses the submit view.
     */
    private void rate(float stars, String comment) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        ((EditText) dialog.findViewById(R.id.et_comment)).setText(comment);
        dialog.findViewById(R.id.tvratetoTeldetra).performClick();
    }

    @Test
    public void aCompletedCallIsListedAndItsFeedbackIsSentAndShown() throws Exception {
        // The record is kept so the review written back by the server can be read after
        // submitting.
        JsonObject record = call("completed", 125);
        CallHistoryAdapter.CallHistoryViewHolder row = startWith(1);
        String shown = texts(row.itemView);
        // The trailing newline checks that the name fills a whole text line, title-cased from the
        // stored lower-case name.
        assertTrue(shown, shown.contains("Asha Verma\n"));
        assertTrue(shown, shown.contains("Cost ₹40"));
        // 125 s is 2 minutes and 5 seconds, so the duration reads "2:05".
        assertTrue(shown, shown.contains("Duration  2:05 Min"));
        assertEquals(View.VISIBLE, row.binding.llFeedback.getVisibility());

        row.binding.tvGiveFeedback.performClick();
        rate(4, "Clear answers");
        // Submitting is a server round trip, so the test waits on the adapter item rather than on
        // the view.
        waitFor(() -> fragment.adapter.items.get(0).getRatings() == 4);
        // The holder is looked up again because the row is rebound after the update and may use
        // another holder.
        row = (CallHistoryAdapter.CallHistoryViewHolder) fragment.binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, row.binding.llRating.getVisibility());
        assertEquals("Clear answers", row.binding.tvReview.getText().toString());
        synchronized (f.server.store) {
            assertEquals("Clear answers", record.get("review").getAsString());
        }
    }

    @Test
    public void confirmingTheDeleteRemovesTheCallAndShowsTheEmptyView() throws Exception {
        call("completed", 60);
        startWith(1).binding.ivDelete.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ll_gotologin).performClick();
        assertFalse(dialog.isShowing());
        waitFor(() -> fragment.binding.container.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.binding.recyclerView.getVisibility());
        synchronized (f.server.store) {
            assertTrue(f.server.store.calls.isEmpty());
        }
    }

    @Test
    public void starsOfAClosedDialogAreNotSentWithTheNextOne() throws Exception {
        call("completed", 60);
        CallHistoryAdapter.CallHistoryViewHolder row = startWith(1);
        // The first dialog gets five stars and is then closed without submitting. A second dialog,
        // opened from btnRate, is submitted untouched; it must ask for a rating and must leave the
        // stored ratings at 0.
        row.binding.tvGiveFeedback.performClick();
        ((RatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar)).setRating(5);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvclose).performClick();

        row.binding.btnRate.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvratetoTeldetra).performClick();
        assertEquals("Give Rate First", ShadowToast.getTextOfLatestToast());
        synchronized (f.server.store) {
            assertEquals(0, f.server.store.calls.get(0).get("ratings").getAsInt());
        }
    }
}
