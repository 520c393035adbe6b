/*
 * Checks the notification inbox against the AstroFixture back-end. setUp stores two notifications
 * for the user, a call one and then a report one. It starts the Notification host and waits until
 * the fragment lists both, so every test begins with a loaded list. One test taps each row and
 * checks the screen that opens. The other deletes one row, then clears all through the confirm
 * dialog and checks both the empty text and the store.
 */
package app.notification2;

import static app.astro.AstroFixture.texts;
import static app.astro.AstroFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.galrara.R;
import com.galrara.ui.callhistory.CallDetails;
import com.galrara.ui.notification.Notification;
import com.galrara.ui.reports.ReportDetail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.astro.AstroFixture;

/** Job 17: the notification inbox (open one, delete one, clear all). */
@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {
    private AstroFixture f;
    private Notification host;
    /**
     * Set in setUp and shared by the helpers and tests below.
     */
    private NotificationFragment fragment;

    @Before
    public void setUp() throws Exception {
        f = new AstroFixture();
        // Seeding holds the store's lock because the server serves that store alongside the test.
        synchronized (f.server.store) {
            // The call notification refers to id 7 and the report one to id 12; these come back as
            // "callid" 7 and "reportid" "12".
            f.server.store.notify(f.user.id, "call", f.server.store.astrologer(1), 7, "Your call with asha verma has ended");
            f.server.store.notify(f.user.id, "report", f.server.store.astrologer(3), 12, "Your report is ready");
        }
        host = f.start(Notification.class, null).get();
        fragment = (NotificationFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment);
        waitFor(() -> fragment.adapter.getItemCount() == 2);
    }

    @After
    public void tearDown() {
        f.stop();
    }

    /**
     * Holders exist only for laid-out rows, so this returns null for a position not on screen.
     */
    private NotificationAdapter.NotificationViewHolder row(int position) {
        return (NotificationAdapter.NotificationViewHolder) fragment.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aNotificationOpensWhatItIsAbout() {
        // Row 0 holds the report notification, the one stored second.
        String shown = texts(row(0).itemView);
        assertTrue(shown, shown.contains("Your report is ready"));
        // (?s) lets .* cross line breaks; the date part matches e.g. "06 Jan,2024 06:45 PM":
        // two-digit day, capitalised three-letter month, comma, four-digit year, then a 12-hour
        // time with AM or PM.
        assertTrue(shown, shown.matches("(?s).*\\d\\d [A-Z][a-z]{2},\\d{4} (0\\d|1[0-2]):\\d\\d [AP]M.*"));
        row(0).binding.frontLayout.performClick();
        Intent report = shadowOf(host).getNextStartedActivity();
        assertEquals(ReportDetail.class.getName(), report.getComponent().getClassName());
        assertEquals("12", report.getStringExtra("reportid"));
        row(1).binding.frontLayout.performClick();
        Intent call = shadowOf(host).getNextStartedActivity();
        assertEquals(CallDetails.class.getName(), call.getComponent().getClassName());
        // The call id arrives as an int extra, unlike the report id, which is a string.
        assertEquals(7, call.getIntExtra("callid", 0));
    }

    @Test
    public void oneIsDeletedThenAllAreCleared() throws Exception {
        // A tap on the row's back layout deletes that notification; the call notification then
        // moves up to row 0.
        row(0).binding.backLayout.performClick();
        waitFor(() -> fragment.adapter.getItemCount() == 1);
        assertTrue(texts(row(0).itemView).contains("Your call with asha verma has ended"));

        ((View) fragment.clearAllText.getParent()).performClick();
        // Clear all asks for confirmation first; the latest alert dialog is that prompt, and its
        // positive button confirms.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click the dialog posted before the test waits on the result.
        ShadowLooper.idleMainLooper();
        waitFor(() -> fragment.binding.emptyText.getVisibility() == View.VISIBLE);
        // The store is read under its lock to check that the clear reached the back-end too.
        synchronized (f.server.store) {
            assertTrue(f.server.store.notifications.isEmpty());
        }
    }
}
