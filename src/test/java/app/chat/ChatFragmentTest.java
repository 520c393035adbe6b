/*
 * Robolectric tests run a live chat between this user and astrologer 1 against the fixture server.
 * query() seeds a chat request and open() starts ChatActivity with the extras the query screen
 * passes. The fragment then polls for messages, and the tests advance the main looper's clock to
 * trigger later polls. Sending goes through the activity's send view, and ending goes through a
 * confirmation dialog followed by the ChatCompletion screen. Older ended chats with the same
 * astrologer are offered in the layoutThird view and loaded one per tap.
 */
package app.chat;

import static app.astro.AstroFixture.texts;
import static app.astro.AstroFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrara.R;
import com.galrara.ui.chat.ChatActivity;
import com.galrara.ui.dialog.ChatCompletion;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.astro.AstroFixture;

/** Job 10: a running chat with a teldetra (poll, send, older chats, end). */
@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {
    private AstroFixture f;
    private ChatActivity host;
    private ChatFragment chat;

    @Before
    public void setUp() throws Exception {
        f = new AstroFixture();
        // the new-message sound
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    @After
    public void tearDown() {
        f.stop();
    }

    /** A chat query of this user with teldetra 1, accepted now (status 1 running, 3 ended). */
    private JsonObject query(int status, int freeMin) {
        // accepted_millis comes from the store's own clock, so the time the chat has been running
        // counts from the fixture's present.
        synchronized (f.server.store) {
            return f.add(f.server.store.queries, "req_id", "fk_astro_id", 1, "astro_name", "asha verma",
                    "astro_profile_image", "", "query", "Will I move abroad?", "rate", "15", "free_min", freeMin,
                    "status", status, "accepted_millis", f.server.store.millis(), "cost", "0", "total_min", 0,
                    "created_date", "2024-01-06 18:45:00");
        }
    }

    /** ChatActivity as the query screen opens it. */
    private void open(JsonObject q) throws Exception {
        Bundle extras = new Bundle();
        extras.putString("from", "querydetail");
        extras.putInt("astroid", 1);
        extras.putString("query", q.get("query").getAsString());
        extras.putString("recievername", "Asha Verma");
        extras.putString("receiverprofile", "");
        extras.putString("requestid", q.get("req_id").getAsString());
        // The status is passed as a string extra, even though it is stored as a number.
        extras.putString("status", q.get("status").getAsString());
        // the back end answers after the first frame, where the End Chat action is built
        synchronized (f.server.store) {
            host = f.start(ChatActivity.class, extras).get();
        }
        chat = (ChatFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    @Test
    public void messagesArePolledSentAndTheChatIsEnded() throws Exception {
        JsonObject q = query(1, 2);
        synchronized (f.server.store) {
            f.server.store.teldetraMessage(q.get("req_id").getAsInt(), "Namaste, how can I help?");
        }
        // The message is seeded before the activity starts, so the first poll already returns it.
        open(q);
        waitFor(() -> chat.chatAdapter.getItemCount() == 1);
        assertTrue(texts(chat.binding.listMain).contains("Namaste, how can I help?"));
        assertEquals("Will I move abroad?", chat.binding.textEighth.getText().toString());
        // Opening the chat records its request id in the preferences under CURRENTREQID.
        assertEquals(q.get("req_id").getAsString(), f.prefs.getString("CURRENTREQID"));

        chat.binding.editText.setText("Yes, in two years?");
        // The send view belongs to the activity layout rather than to the fragment binding, so it
        // is found through the host.
        host.findViewById(R.id.imgSend).performClick();
        waitFor(() -> chat.chatAdapter.getItemCount() == 2);
        // The input field is cleared once the message has been sent.
        assertEquals("", chat.binding.editText.getText().toString());
        ChatDetailsAdapter.ChatViewHolder mine = (ChatDetailsAdapter.ChatViewHolder) chat.binding.listMain.findViewHolderForAdapterPosition(1);
        assertEquals(View.VISIBLE, mine.binding.sentLayout.getVisibility());
        assertEquals("Yes, in two years?", mine.binding.sentText.getText().toString());

        // a teldetra's answer arrives with the next poll, 15 s later
        synchronized (f.server.store) {
            f.server.store.teldetraMessage(q.get("req_id").getAsInt(), "Likely, yes.");
        }
        // Advancing the main looper's clock runs the delayed poll without real waiting.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(15));
        waitFor(() -> chat.chatAdapter.getItemCount() == 3);

        assertEquals("End Chat", chat.endChatButton.getText().toString());
        ((View) chat.endChatButton.getParent()).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_gotologin).performClick();
        waitFor(() -> "Chat Ended".equals(chat.endChatButton.getText().toString()));
        Intent summary = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatCompletion.class.getName(), summary.getComponent().getClassName());
        // With two free minutes, the chat ends after one minute.
        assertEquals("1", summary.getStringExtra("duration"));
        assertEquals(View.GONE, chat.binding.layoutFirst.getVisibility());
        synchronized (f.server.store) {
            // Ending the chat sets the stored request to status 3.
            assertEquals(3, q.get("status").getAsInt());
        }
    }

    @Test
    public void whenTheMinutesRunOutThePollEndsTheChat() throws Exception {
        // With an empty wallet and no free minutes, the poll ends the chat by itself, without any
        // tap.
        f.user.wallet = "0";
        open(query(1, 0));
        waitFor(() -> "Chat Ended".equals(chat.endChatButton.getText().toString()));
        assertEquals(ChatCompletion.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void olderChatsWithTheTeldetraAreOfferedOnceAndLoadedOnTap() throws Exception {
        // Two ended chats with the same astrologer, each with one message, are stored before the
        // running one.
        JsonObject old1 = query(3, 0);
        JsonObject old2 = query(3, 0);
        synchronized (f.server.store) {
            f.server.store.teldetraMessage(old1.get("req_id").getAsInt(), "From the first chat");
            f.server.store.teldetraMessage(old2.get("req_id").getAsInt(), "From the second chat");
        }
        open(query(1, 2));
        waitFor(() -> chat.binding.layoutThird.getVisibility() == View.VISIBLE);
        // Fetching twice more must not add the older chats again: after the extra fetches have
        // run, exactly two request ids are still held.
        chat.fetchChatDetails();
        chat.fetchChatDetails();
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(2, chat.oldRequestIds.size());

        // Each tap loads one more older chat, newest first: the first tap brings the second chat
        // and the next tap adds the first.
        chat.binding.layoutThird.performClick();
        waitFor(() -> chat.oldChatAdapter.getItemCount() == 1);
        assertTrue(texts(chat.binding.listSecond).contains("From the second chat"));
        chat.binding.layoutThird.performClick();
        waitFor(() -> chat.oldChatAdapter.getItemCount() == 2);
        // Once an older chat is shown, the label offers the way back to the current chat.
        assertEquals("Call to Go Current Chat", chat.binding.textFirst.getText().toString());
    }
}
