/*
 * Robolectric tests cover the user's report list and the screens it leads to. report() seeds
 * requests of this user to astrologer 1 with a chosen status, where only status 3 carries a report
 * link. start() opens MyReports and waits for the rows. The tests rate or delete a row, then
 * follow the intents from a row to ReportDetail and on to ViewReport, starting each with the
 * extras of the intent the previous screen produced.
 */
package app.astro.report;

import static app.astro.AstroFixture.texts;
import static app.astro.AstroFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;

import com.galrara.R;
import com.galrara.ui.reports.MyReports;
import com.galrara.ui.reports.ReportDetail;
import com.galrara.ui.reports.ViewReport;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.astro.AstroFixture;

/** Jobs 7, 8 and 9: my reports (rate, delete), one report's details, reading a finished report. */
@RunWith(RobolectricTestRunner.class)
public class ReportsFragmentTest {
    private AstroFixture f;
    private MyReports host;
    private ReportsFragment fragment;

    @Before
    public void setUp() throws Exception {
        f = new AstroFixture();
    }

    @After
    public void tearDown() {
        f.stop();
    }

    /**
     * Returns the stored object so tests can read its request id or a review written back by the
     * server. report_link is filled only when status is 3, which the detail screen treats as
     * delivered.
     */
    private JsonObject report(int status, String marital) {
        return f.add(f.server.store.reports, "req_id", "fk_astro_id", 1, "astro_id", "1", "astro_name", "asha verma",
                "astro_profile_image", "", "astro_gender", "female", "astro_dob", "12-04-1978", "report_type", 1,
                "name", "Meena", "gender", "female", "marital_status", marital, "birthdate", "1992-03-02",
                "birthtime", "09:30:00", "birthplace", "Pune", "occupation", "Teacher", "query", "Career?",
                "status", status, "price", "499", "created_date", "2024-01-06 18:45:00", "ratings", 0, "review", "",
                "report_link", status == 3 ? "http://127.0.0.1/reports/7.html" : "");
    }

    /**
     * Waits until the adapter holds exactly rows reports, then returns the holder at position 0.
     */
    private ReportHistoryAdapter.ReportViewHolder start(int rows) throws Exception {
        host = f.start(MyReports.class, null).get();
        fragment = (ReportsFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment);
        waitFor(() -> fragment.reportsAdapter.getItemCount() == rows);
        return (ReportHistoryAdapter.ReportViewHolder) fragment.binding.recyclerList.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void myReportsAreListedAndADeliveredOneIsRated() throws Exception {
        report(0, "Unmarried");
        JsonObject done = report(3, "Unmarried");
        // The delivered report, added second, is shown at position 0; rating that row changes the
        // done record below.
        ReportHistoryAdapter.ReportViewHolder row = start(2);
        String shown = texts(row.itemView);
        // The stored date "12-04-1978" is shown as "12 Apr,1978" after the gender, and the name is
        // title-cased.
        assertTrue(shown, shown.startsWith("Asha Verma\n female,12 Apr,1978\nCost ₹499\n"));
        assertTrue(shown, shown.contains("\nCompleted\n"));

        row.binding.clickRatingText.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(5);
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("Very detailed");
        dialog.findViewById(R.id.tvratetoTeldetra).performClick();
        // Rating is a server round trip, so the test waits on the adapter's data and then fetches
        // the rebound holder.
        waitFor(() -> fragment.reportsAdapter.reports.get(0).getRatings() == 5);
        row = (ReportHistoryAdapter.ReportViewHolder) fragment.binding.recyclerList.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, row.binding.ratingLayout.getVisibility());
        assertEquals("Very detailed", row.binding.rattingText.getText().toString());
        synchronized (f.server.store) {
            assertEquals("Very detailed", done.get("review").getAsString());
        }
    }

    @Test
    public void aDeletedReportLeavesTheEmptyView() throws Exception {
        report(2, "Unmarried");
        // In this row, tapping categoryText opens the delete confirmation, and ll_gotologin
        // confirms it.
        start(1).binding.categoryText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_gotologin).performClick();
        waitFor(() -> fragment.binding.layoutEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.binding.recyclerList.getVisibility());
    }

    @Test
    public void aRowOpensItsDetailsWhereADeliveredReportIsRead() throws Exception {
        JsonObject done = report(3, "married");
        start(1).binding.mainLayout.performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(ReportDetail.class.getName(), open.getComponent().getClassName());
        // The detail screen gets only the request id, as a string extra.
        assertEquals(done.get("req_id").getAsString(), open.getStringExtra("reportid"));

        ReportDetail detail = f.start(ReportDetail.class, open.getExtras()).get();
        ReportDetailFragment details = (ReportDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // Details load asynchronously; the status text reading "Completed" marks the end of the
        // load.
        waitFor(() -> "Completed".equals(details.binding.tvStatus.getText().toString()));
        assertEquals(View.VISIBLE, details.binding.singleReportLayout.getVisibility());
        // A married person shows the marital detail block, while the Unmarried report in the last
        // test hides it.
        assertEquals(View.VISIBLE, details.binding.maritalDetailLayout.getVisibility());
        // The stored "1992-03-02" is shown as "02 Mar,1992".
        assertEquals("02 Mar,1992", details.binding.tvBirthDate.getText().toString());
        assertEquals("Read Report", details.binding.tvGotoReport.getText().toString());
        details.binding.llGotoreport.performClick();
        Intent read = shadowOf(detail).getNextStartedActivity();
        assertEquals(ViewReport.class.getName(), read.getComponent().getClassName());

        ViewReport viewer = f.start(ViewReport.class, read.getExtras()).get();
        BaseWebFragment page = (BaseWebFragment) viewer.getSupportFragmentManager().findFragmentById(R.id.fragment);
        WebView web = page.binding.webString;
        // The viewer loads the report link stored with the delivered report.
        assertEquals("http://127.0.0.1/reports/7.html", shadowOf(web).getLastLoadedUrl());
        // A mailto link passed to the page's WebViewClient becomes a send intent, with the subject
        // taken from the link's query.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:help@galrara.test?subject=Report");
        Intent mail = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Report", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void anUndeliveredReportCannotBeRead() throws Exception {
        JsonObject waiting = report(1, "Unmarried");
        Bundle extras = new Bundle();
        extras.putString("reportid", waiting.get("req_id").getAsString());
        ReportDetail detail = f.start(ReportDetail.class, extras).get();
        ReportDetailFragment details = (ReportDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // Status 1 is shown as "Accepted"; such a report has no link, so tapping the button starts
        // nothing.
        waitFor(() -> "Accepted".equals(details.binding.tvStatus.getText().toString()));
        assertEquals(View.GONE, details.binding.maritalDetailLayout.getVisibility());
        assertEquals("Report Not Generated Yet", details.binding.tvGotoReport.getText().toString());
        details.binding.llGotoreport.performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
