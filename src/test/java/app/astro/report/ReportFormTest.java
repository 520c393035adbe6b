/*
 * Robolectric tests fill in the report request forms and check what reaches the fixture server.
 * Each test builds the extras the list screen would pass: one seeded report type plus astrologer 1
 * with its base fields. It then starts the form activity, ticks a language and fills the fields,
 * using the real date and time picker dialogs for birth data. Missing input is checked through the
 * toast or the field error it raises. A complete form is confirmed in the ask-report dialog, and
 * the first stored report is read back.
 */
package app.astro.report;

import static app.astro.AstroFixture.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import com.galrara.R;
import com.galrara.ui.reports.MatchMakingReportActivity;
import com.galrara.ui.reports.ReportInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.astro.AstroFixture;
import app.teldetra.dialog.AskReportDialog;

/** Jobs 5 and 6: the single-person and the match-making report forms, sent through AskReportDialog. */
@RunWith(RobolectricTestRunner.class)
public class ReportFormTest {
    /**
     * Fresh per test, so the store holds no reports from earlier tests and the first stored report
     * is the one just sent.
     */
    private AstroFixture f;

    @Before
    public void setUp() throws Exception {
        f = new AstroFixture();
    }

    @After
    public void tearDown() {
        f.stop();
    }

    /** The form activity with the extras ReportAdapter sends for report type typeIndex of teldetra 1. */
    private <T extends FragmentActivity> T start(Class<T> host, int typeIndex) {
        Bundle extras = new Bundle();
        // The seed and the astrologer are read under the store's lock, and both are passed as JSON
        // strings the way the list screen passes them.
        synchronized (f.server.store) {
            extras.putString("reportTypeRes", new Gson().toJson(f.server.store.seed.getAsJsonArray("report_types").get(typeIndex)));
            extras.putString("teldetraRes", new Gson().toJson(f.server.store.withBase(f.server.store.astrologer(1))));
        }
        return f.start(host, extras).get();
    }

    /**
     * Clicks the checkbox of the language row at the given position; that row must already be laid
     * out for the holder to be found.
     */
    private static void pickLanguage(RecyclerView list, int position) {
        ((ReportTypeAdapter.ReportTypeViewHolder) list.findViewHolderForAdapterPosition(position)).checkBox.performClick();
    }

    /**
     * Clicks the field to open its picker. For a date, a, b and c are the year, the zero-based
     * month and the day; for a time, a and b are the hour and the minute, and c is ignored. The
     * positive button is pressed, and the main looper is then idled so the picker callback has
     * written the field before the next step. For example, 1992, 2, 2 ends up stored as
     * "1992-03-02".
     */
    private static void pick(TextView field, int a, int b, int c) {
        field.performClick();
        // One helper serves both kinds of field, so the branch is decided by the type of dialog
        // the click opened.
        if (ShadowDialog.getLatestDialog() instanceof DatePickerDialog) {
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(a, b, c);
        } else {
            ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(a, b);
        }
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Confirms in AskReportDialog and waits until the server holds the report. */
    private JsonObject confirm(androidx.fragment.app.Fragment form) throws Exception {
        // Idling first lets the form commit the dialog fragment, so the lookup by the "askreport"
        // tag finds it.
        ShadowLooper.idleMainLooper();
        AskReportDialog dialog = (AskReportDialog) form.getChildFragmentManager().findFragmentByTag("askreport");
        dialog.binding.askReportLayout.performClick();
        // The form finishes its activity once the request has been sent, so this is the signal
        // that the server holds the report.
        waitFor(() -> form.getActivity().isFinishing());
        synchronized (f.server.store) {
            // Each test sends a single report, so the first stored report is the one just
            // confirmed.
            return f.server.store.reports.get(0);
        }
    }

    @Test
    public void aReportForOneselfTakesTheStoredProfile() throws Exception {
        // The stored profile is placed in the shared preferences; ticking cbSelf below makes the
        // form take birth data from them instead of from the fields.
        f.prefs.putString("BIRTHPLACE", "Pune");
        f.prefs.putString("DOB", "14-05-1990");
        f.prefs.putString("BIRTHTIME", "14:05:00");
        f.prefs.putString("GENDER", "male");
        f.prefs.putString("OCCUPATION", "Engineer");
        f.prefs.putString("MARITALSTATUS", "Unmarried");
        ReportInfo host = start(ReportInfo.class, 0);
        ReportInfoFragment form = (ReportInfoFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment);
        pickLanguage(form.binding.rvLanguages, 1);
        form.binding.cbSelf.performClick();
        form.binding.etQuery.setText("How will this year go?");
        form.binding.llContinue.performClick();
        JsonObject report = confirm(form);
        assertEquals("Your report request is sent to asha verma", ShadowToast.getTextOfLatestToast());
        // The name is not among the preferences set by this test.
        assertEquals("Ravi Kumar", report.get("name").getAsString());
        // The stored day-month-year date "14-05-1990" is sent as year-month-day.
        assertEquals("1990-05-14", report.get("birthdate").getAsString());
        // Language row 1 is the one sent as "Hindi".
        assertEquals("Hindi", report.get("language").getAsString());
        assertEquals("1", f.user.wallet);
    }

    @Test
    public void aReportForAnotherPersonNeedsTheSpouseOfAMarriedOne() throws Exception {
        ReportInfo host = start(ReportInfo.class, 2);
        ReportInfoFragment form = (ReportInfoFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // Continuing before any language is ticked stops at the language toast before any other
        // check.
        form.binding.llContinue.performClick();
        assertEquals("First select language for report", ShadowToast.getTextOfLatestToast());
        pickLanguage(form.binding.rvLanguages, 0);
        form.binding.cbOther.performClick();
        form.binding.etQuery.setText("Career?");
        form.binding.etOtherName.setText("Meena");
        form.binding.cbFemale.performClick();
        form.binding.cbMarried.performClick();
        form.binding.llContinue.performClick();
        // A married person without a spouse name is refused with an error on the spouse field,
        // worded as that field's hint.
        assertEquals(form.getString(R.string.hint_spuse_name), form.binding.etSpouseName.getError().toString());

        form.binding.etSpouseName.setText("Arun");
        form.binding.etBirthplace.setText("Pune");
        form.binding.etOccupation.setText("Teacher");
        // The zero-based month 2 is March, hence "1992-03-02" below.
        pick(form.binding.etBirthdate, 1992, 2, 2);
        pick(form.binding.etBirthtime, 9, 30, 0);
        form.binding.llContinue.performClick();
        JsonObject report = confirm(form);
        assertEquals("Meena", report.get("name").getAsString());
        assertEquals("female", report.get("gender").getAsString());
        assertEquals("married", report.get("marital_status").getAsString());
        assertEquals("1992-03-02", report.get("birthdate").getAsString());
        assertEquals("09:30:00", report.get("birthtime").getAsString());
    }

    @Test
    public void aMatchMakingReportSendsBothPeople() throws Exception {
        // The fixture user's wallet is raised to 1000 before the match-making type (index 1) is
        // requested.
        f.user.wallet = "1000";
        MatchMakingReportActivity host = start(MatchMakingReportActivity.class, 1);
        MatchMakingReportFragment form = (MatchMakingReportFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment);
        pickLanguage(form.binding.languageList, 0);
        form.binding.boyNameInput.setText("Arun");
        form.binding.continueLayout.performClick();
        // The boy's birthdate is the first missing field reported, while the boy's name is already
        // filled.
        assertEquals("Add Boy Birthdate", ShadowToast.getTextOfLatestToast());
        // Month 0 is January, stored as "1990-01-09".
        pick(form.binding.boyBirthDateText, 1990, 0, 9);
        pick(form.binding.boyBirthTimeText, 23, 15, 0);
        form.binding.boyBirthPlaceText.setText("Delhi");
        form.binding.girlNameInput.setText("Meena");
        pick(form.binding.girlBirthDateText, 1992, 2, 2);
        // Hour 0 and minute 5 give "00:05:00".
        pick(form.binding.girlBirthTimeText, 0, 5, 0);
        form.binding.girlBirthPlaceText.setText("Pune");
        form.binding.queryInput.setText("Are we a match?");
        form.binding.continueLayout.performClick();
        JsonObject report = confirm(form);
        // The first person is sent under the plain keys and the second under keys with the suffix
        // _2.
        assertEquals("1990-01-09", report.get("birthdate").getAsString());
        assertEquals("23:15:00", report.get("birthtime").getAsString());
        assertEquals("male", report.get("gender").getAsString());
        assertEquals("Meena", report.get("name_2").getAsString());
        assertEquals("00:05:00", report.get("birthtime_2").getAsString());
        assertEquals("female", report.get("gender_2").getAsString());
    }
}
