/*
 * Checks the query screens against the local back end: asking an astrologer a question, listing
 * the user's queries, deleting and rating one, and opening a query's details. Tests either fill in
 * QueryForm and inspect what the store received, or seed a record with addQuery and check how the
 * list and detail screens present it. The status values these tests use are shown as follows: 0 as
 * Pending, 1 as Accepted and 3 as Completed.
 */
package app.query;

import static app.playlist.SessionFixture.fragment;
import static app.playlist.SessionFixture.start;
import static app.playlist.SessionFixture.texts;
import static app.playlist.SessionFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galrara.R;
import com.galrara.api_model.AllAstroloerModel;
import com.galrara.ui.chat.ChatActivity;
import com.galrara.ui.query.MyQuery;
import com.galrara.ui.query.QueryDetail;
import com.galrara.ui.query.QueryForm;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.playlist.SessionFixture;
import app.teldetra.dialog.AskQueryResponseDialog;

@RunWith(RobolectricTestRunner.class)
public class QueriesTest {
    private SessionFixture fixture;

    @Before
    public void setUp() throws Exception {
        fixture = new SessionFixture("91");
    }

    @After
    public void tearDown() {
        fixture.stop();
    }

    /** QueryForm as AskQueryDialog starts it: the teldetra as Gson JSON under "teldetraRes". */
    private AskQueryFragment openForm() throws Exception {
        // The astrologer record is parsed into the app's model and serialized again, so the extra
        // has the shape Gson gives that model. The form counts as ready once the category spinner
        // holds its five entries.
        AllAstroloerModel.Teldetra teldetra = new Gson().fromJson(fixture.server.store.astrologer(1), AllAstroloerModel.Teldetra.class);
        Bundle extras = new Bundle();
        extras.putString("teldetraRes", new Gson().toJson(teldetra));
        AskQueryFragment form = fragment(start(QueryForm.class, extras));
        waitFor(() -> form.binding.categorySpinner.getCount() == 5);
        return form;
    }

    private JsonObject addQuery(int status) {
        // The record belongs to the signed-in user and to astrologer 2; status is the only field a
        // test varies.
        JsonObject q = fixture.server.store.newRecord("req_id", fixture.user);
        q.addProperty("fk_astro_id", 2);
        q.addProperty("astro_id", "2");
        q.addProperty("astro_name", "rohan iyer");
        q.addProperty("astro_gender", "male");
        q.addProperty("astro_dob", "01-01-1980");
        q.addProperty("query", "Will I change jobs?");
        q.addProperty("status", status);
        q.addProperty("free_min", 2);
        q.addProperty("cost", "30");
        q.addProperty("chat_duration", "4 min");
        q.addProperty("ratings", 0);
        q.addProperty("created_date", "2024-05-01 18:05:00");
        // The remaining fields are all strings, set in one loop; the profile image points at the
        // server's own static path.
        for (String[] kv : new String[][]{{"name", "Ravi Kumar"}, {"gender", "male"}, {"marital_status", "Unmarried"},
                {"birthdate", "1990-06-05"}, {"birthtime", "07:30:00"}, {"birthplace", "Pune"}, {"occupation", "Engineer"},
                {"astro_profile_image", fixture.server.url() + "static/teldetra_2.png"}, {"demo_chat_text", ""}}) {
            q.addProperty(kv[0], kv[1]);
        }
        fixture.server.store.queries.add(q);
        return q;
    }

    @Test
    public void askingForSelfSendsTheQueryAndShowsTheConfirmation() throws Exception {
        // These prefs are the user's own birth details, which a "self" query sends.
        SessionFixture.prefs().putString("DOB", "05-06-1990");
        SessionFixture.prefs().putString("BIRTHTIME", "07:30:00");
        SessionFixture.prefs().putString("GENDER", "male");
        AskQueryFragment form = openForm();
        // Spinner position 2 is expected to go out as category_id "2".
        form.binding.categorySpinner.setSelection(2);
        form.binding.queryEdit.setText("Will I change jobs?");
        form.binding.selfRadio.performClick();
        form.binding.askQueryLayout.performClick();

        // The confirmation is a child dialog tagged "chat", and it appears once the request has
        // come back.
        waitFor(() -> form.getChildFragmentManager().findFragmentByTag("chat") != null);
        assertTrue(form.getChildFragmentManager().findFragmentByTag("chat") instanceof AskQueryResponseDialog);
        JsonObject sent = fixture.server.store.queries.get(0);
        assertEquals("2", sent.get("category_id").getAsString());
        assertEquals("self", sent.get("queryfor").getAsString());
        // The DOB pref is stored day-month-year and is expected to be sent as year-month-day.
        assertEquals("1990-06-05", sent.get("birthdate").getAsString());
    }

    @Test
    public void askingForSomeoneElseNeedsTheirDetailsAndAMarriedOneShowsTheSpouseField() throws Exception {
        AskQueryFragment form = openForm();
        form.binding.queryEdit.setText("When will we marry?");
        // Choosing someone else without giving a name blocks the send and puts an error on the
        // name field.
        form.binding.otherRadio.performClick();
        form.binding.askQueryLayout.performClick();
        assertEquals(form.getString(R.string.hint_othername), form.binding.otherNameEdit.getError().toString());

        // Marital status only toggles the spouse field. The form was never sent, so the store
        // stays empty.
        form.binding.marriedRadio.performClick();
        assertEquals(View.VISIBLE, form.binding.spouseLayout.getVisibility());
        form.binding.unmarriedRadio.performClick();
        assertEquals(View.GONE, form.binding.spouseLayout.getVisibility());
        assertTrue(fixture.server.store.queries.isEmpty());
    }

    @Test
    public void myChatsListsTheQueriesAndDeletesOneAfterConfirmation() throws Exception {
        // Status 0 is listed as Pending.
        addQuery(0);
        MyQueryFragment list = fragment(start(MyQuery.class, null));
        waitFor(() -> list.binding.recyclerView.getChildCount() == 1);
        assertTrue(texts(list.binding.recyclerView).contains("Pending"));

        list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvdelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to delete this Chat? ", ((TextView) confirm.findViewById(R.id.tv_msg)).getText().toString());
        confirm.findViewById(R.id.ll_gotologin).performClick();
        // Once the only query is deleted, the list may be empty or hidden, so either case ends the
        // wait.
        waitFor(() -> list.binding.recyclerView.getChildCount() == 0 || list.binding.recyclerView.getVisibility() != View.VISIBLE);
        assertTrue(fixture.server.store.queries.isEmpty());
    }

    @Test
    public void aCompletedChatIsRatedFromItsRow() throws Exception {
        // Status 3 is a completed chat, and its row also shows the free minutes, 2 here.
        JsonObject q = addQuery(3);
        MyQueryFragment list = fragment(start(MyQuery.class, null));
        waitFor(() -> list.binding.recyclerView.getChildCount() == 1);
        String row = texts(list.binding.recyclerView);
        assertTrue(row, row.contains("Completed") && row.contains("Free 2 Min"));

        list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvClickRatting).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        // Submitting with no stars gives a toast instead of a rating.
        rate.findViewById(R.id.tvratetoTeldetra).performClick();
        assertEquals("Give Rate First", ShadowToast.getTextOfLatestToast());
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(4);
        ((TextView) rate.findViewById(R.id.et_comment)).setText("Very clear");
        rate.findViewById(R.id.tvratetoTeldetra).performClick();
        // addQuery returned the very object held in store.queries, so the rating request's changes
        // are read from q.
        waitFor(() -> q.get("ratings").getAsInt() == 4);
        assertEquals("Very clear", q.get("review").getAsString());
    }

    @Test
    public void queryDetailShowsTheQueryAndGoesToTheChat() throws Exception {
        JsonObject q = addQuery(1);
        Bundle extras = new Bundle();
        // QueryDetail takes the query id as a string under "queryid".
        extras.putString("queryid", q.get("req_id").getAsString());
        QueryDetail screen = start(QueryDetail.class, extras);
        QueryDetailFragment detail = fragment(screen);
        // Status 1 reads Accepted, and seeing it means the details have loaded.
        waitFor(() -> "Accepted".contentEquals(detail.binding.tvStatus.getText()));
        assertTrue(texts(detail.binding.getRoot()).contains("Will I change jobs?"));

        // Going to chat must pass the request id and astrologer id 2 as an int, with no toast
        // shown along the way.
        detail.binding.tvgotochat.performClick();
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("querydetail", chat.getStringExtra("from"));
        assertEquals(q.get("req_id").getAsString(), chat.getStringExtra("requestid"));
        assertEquals(2, chat.getIntExtra("astroid", 0));
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
