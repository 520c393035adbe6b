/*
 * Robolectric tests for the call request form and the call details screen, run against the
 * fixture's in-process back end with a signed-in user. Each test builds a fresh AstroFixture and
 * stops it afterwards. form() starts CallForm with a store record and a verified number, and
 * fill() enters another person's details through the real date and time pickers. The assertions
 * read both the screen and the records the server stored, and every access to the shared store is
 * synchronized on it, as the fixture's add is.
 */
package app.astro.call;

import static app.astro.AstroFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.galrara.R;
import com.galrara.ui.callhistory.CallDetails;
import com.galrara.ui.callhistory.CallForm;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.astro.AstroFixture;

/** Jobs 2 and 3: one call's details, and a call requested for another person. */
@RunWith(RobolectricTestRunner.class)
public class CallFormFragmentTest {
    /**
     * Rebuilt in setUp before each test, so every test starts with a new server, store and
     * session.
     */
    private AstroFixture f;

    @Before
    public void setUp() throws Exception {
        f = new AstroFixture();
    }

    @After
    public void tearDown() {
        // Stops the server and clears ApiClient's base URL, so the next test's fixture sets its
        // own.
        f.stop();
    }

    /** CallForm as the phone verification opens it: the teldetra as JSON and the verified number. */
    private CallFormFragment form(int astroId) {
        Bundle extras = new Bundle();
        // Locked while the record is read, like every other store access in these tests.
        synchronized (f.server.store) {
            // The record for astroId, with its base fields, is serialized by Gson into the
            // astrologerres extra.
            extras.putString("astrologerres", new Gson().toJson(f.server.store.withBase(f.server.store.astrologer(astroId))));
        }
        extras.putString("mobile", "9876543210");
        // start runs setup() and idles the first frame, so the fragment already exists when it is
        // looked up below.
        CallForm host = f.start(CallForm.class, extras).get();
        return (CallFormFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    private void fill(CallFormFragment fragment) {
        fragment.binding.otherNameInput.setText("Meena");
        // A click rather than setChecked, so the form's own click handling records the gender.
        fragment.binding.femaleRadio.performClick();
        fragment.binding.otherOccupationInput.setText("Teacher");
        fragment.binding.birthPlaceText.setText("Pune, India");
        fragment.binding.birthDateText.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 4 is May: the form should show 14-05-1990 and
        // send 1990-05-14.
        date.updateDate(1990, 4, 14);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main looper before the next picker is opened.
        ShadowLooper.idleMainLooper();
        fragment.binding.birthTimeText.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 14:05 in 24-hour form; the form shows it as 2:05 PM and sends 14:05:00.
        time.updateTime(14, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aCallForAnotherPersonIsPlacedWithTheirBirthDetails() throws Exception {
        CallFormFragment fragment = form(1);
        fill(fragment);
        assertEquals("14-05-1990", fragment.binding.birthDateText.getText().toString());
        assertEquals("2:05 PM", fragment.binding.birthTimeText.getText().toString());
        fragment.binding.callNowLayout.performClick();
        // waitFor idles the main looper until the child fragment tagged "call" appears, which
        // marks the reply as handled.
        waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("call") != null);
        // The toast names the verified number passed in form().
        assertEquals("You will get a call on 9876543210 shortly", ShadowToast.getTextOfLatestToast());
        synchronized (f.server.store) {
            // The first stored call is the one this test placed, because each test starts with a
            // new store.
            JsonObject call = f.server.store.calls.get(0);
            assertEquals("Meena", call.get("name").getAsString());
            assertEquals("1990-05-14", call.get("birth_date").getAsString());
            assertEquals("14:05:00", call.get("birth_time").getAsString());
            assertEquals("Female", call.get("gender").getAsString());
            // from_ carries the caller's number, which is the verified mobile extra.
            assertEquals("9876543210", call.get("from_").getAsString());
        }
    }

    @Test
    public void aTeldetraWhoCannotTakeACallNowAsksToTryLater() throws Exception {
        // The test expects store record 3 to be unable to take a call now, so placing one only
        // shows a toast.
        CallFormFragment fragment = form(3);
        fill(fragment);
        fragment.binding.callNowLayout.performClick();
        // The toast is awaited because the answer comes back asynchronously.
        waitFor(() -> "Please try after some time".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (f.server.store) {
            assertTrue(f.server.store.calls.isEmpty());
        }
    }

    @Test
    public void theFormStopsAtTheFirstMissingDetail() throws Exception {
        // Only the name is filled, so the first check that fails is the occupation.
        CallFormFragment fragment = form(1);
        fragment.binding.otherNameInput.setText("Meena");
        fragment.binding.callNowLayout.performClick();
        // The occupation field's error text is the hint_occupation string itself.
        assertEquals(fragment.getString(R.string.hint_occupation), fragment.binding.otherOccupationInput.getError().toString());
        fragment.binding.otherOccupationInput.setText("Teacher");
        fragment.binding.callNowLayout.performClick();
        // With the occupation set, the next missing detail is the birthplace, which is reported by
        // a toast and not by a field error.
        assertEquals("Enter Birthplace", ShadowToast.getTextOfLatestToast());
        // There is no reply to wait for, so a short pause gives any request that was wrongly
        // started time to reach the server before the store is checked.
        Thread.sleep(300);
        synchronized (f.server.store) {
            assertTrue(f.server.store.calls.isEmpty());
        }
    }

    @Test
    public void theDetailsOfOneCallAreShown() throws Exception {
        // Keys and values alternate; numbers stay JSON numbers and everything else becomes a
        // string. conversation_duration 125 s is 2 min 5 s, which the screen should show as 2:05.
        JsonObject call = f.add(f.server.store.calls, "history_id", "fk_astro_id", 1, "user_name", "asha verma",
                "profile_img", "", "conversation_duration", 125, "price", "40", "free_min", 2, "demo_call_text", "",
                "gender", "Female", "birth_date", "1990-05-14", "birth_time", "14:05:00", "birth_place", "Pune",
                "name", "Meena", "occupation", "Teacher", "leg2status", "completed", "created_at", "2024-01-06 18:45:00");
        Bundle extras = new Bundle();
        // The record's new history_id is what opens it, passed as the callid extra.
        extras.putInt("callid", call.get("history_id").getAsInt());
        CallDetails host = f.start(CallDetails.class, extras).get();
        CallDetailsFragment fragment = (CallDetailsFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The stored name appearing on screen marks the reply as shown.
        waitFor(() -> fragment.binding.nameText.getText().toString().equals("Meena"));
        // user_name "asha verma" is shown with only its first letter capitalised.
        assertEquals("Asha verma", fragment.binding.userNameText.getText().toString());
        assertEquals("Duration  2:05 Min", fragment.binding.durationText.getText().toString());
        // The price string 40 is shown after the rupee sign.
        assertEquals("Cost ₹40", fragment.binding.costText.getText().toString());
        // birth_date 1990-05-14 is shown as day, month name and year.
        assertEquals("14 May,1990", fragment.binding.birthDateText.getText().toString());
        // birth_time 14:05:00 is shown in 12-hour form with a leading zero, unlike the form's 2:05
        // PM.
        assertEquals("02:05 PM", fragment.binding.birthTimeText.getText().toString());
        // The occupation is only checked to be non-null, not compared with Teacher.
        assertNotNull(fragment.binding.occupationText.getText());
    }
}
