/*
 * Shows one report request in full. onCreateView inflates the layout and takes the report id from
 * the host activity's intent. onStart fetches the detail on an io thread and delivers it on the
 * main thread through ReportDetailObserver, which calls checkResponse and, if that passes,
 * dataLoaded. dataLoaded fills either the single-person or the two-person section, then the shared
 * fields, then sets labels and visibility from the status code. It also stores status and
 * reportLink, and onClick uses them to decide whether tapping go-to-report opens the report
 * viewer.
 */
package app.astro.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galrara.R;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.ReportDetailModel;
import com.galrara.ui.reports.ViewReport;

import app.databinding2.AstrologyReportBindingBase;
import app.ui.base.BaseFragment;
import app.helpers.UiStringHelper;
import b.z.x;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class ReportDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Replaced from the intent extra "reportid"; onStart parses it with Integer.parseInt, so a
     * non-numeric value throws there.
     */
    public String reportId = "0";
    /**
     * Holds the status from the last successful load; it stays "0" until then, so taps before
     * loading do nothing.
     */
    public String status = "0";
    /**
     * Stored on every successful load whatever the status, but used only for a completed report.
     */
    public String reportLink = "";
    public AstrologyReportBindingBase binding;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_gotoreport:

                // Only status "3" opens the viewer. An accepted report shows this row as "Report
                // Not Generated Yet", but tapping it does nothing.
                if (status.equalsIgnoreCase("3")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", reportLink);
                    navigateTo(ViewReport.class, bundle,false);
                }

                break;
        }
    }


    /**
     * Called only after checkResponse has passed. If isSuccess is false, nothing on screen changes
     * and status and reportLink keep their earlier values.
     */
    void dataLoaded(ReportDetailModel.ReportDetailRes reportDetailsRes) {

        if (reportDetailsRes.isSuccess()) {


            // Report type 1 fills the single-person section. Any other value, such as 2, fills the
            // two-person section from the plain fields and the fields ending in _2.
            if (reportDetailsRes.getDataList().getReport_type() == 1) {

                binding.singleReportLayout.setVisibility(View.VISIBLE);
                binding.matchReportLayout.setVisibility(View.GONE);

                binding.tvName.setText(UiStringHelper.startString("")
                        .append(reportDetailsRes.getDataList().getName()).toString());

                binding.tvGender.setText(UiStringHelper.startString("")
                        .append(reportDetailsRes.getDataList().getGender()).toString());

                binding.tvMaritalStatus.setText(UiStringHelper.startString("")
                        .append(reportDetailsRes.getDataList().getMarital_status()).toString());

                // The marital detail section shows only for "married" in any letter case; any
                // other status hides it.
                if (reportDetailsRes.getDataList().getMarital_status().equalsIgnoreCase("married")) {
                    binding.maritalDetailLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.maritalDetailLayout.setVisibility(View.GONE);
                }

                binding.tvBirthDate.setText(UiStringHelper.startString("")
                        .append(x.z(reportDetailsRes.getDataList().getBirthdate(),
                                "yyyy-MM-dd", "dd MMM,yyyy")).toString());

                binding.tvBirthTime.setText(UiStringHelper.startString("")
                        .append(x.z(reportDetailsRes.getDataList().getBirthtime(),
                                "HH:mm:ss", "hh:mm a")).toString());

                binding.tvBirthPlace.setText(UiStringHelper.startString("")
                        .append(reportDetailsRes.getDataList().getBirthplace()).toString());

                binding.tvOccupation.setText(UiStringHelper.startString("")
                        .append(reportDetailsRes.getDataList().getOccupation()).toString());

            } else {

                binding.singleReportLayout.setVisibility(View.GONE);
                binding.matchReportLayout.setVisibility(View.VISIBLE);

                binding.tvFirstName.setText(UiStringHelper.startString("")
                        .append(reportDetailsRes.getDataList().getName()).toString());

                binding.tvFirstBirthDate.setText(UiStringHelper.startString("")
                        .append(x.z(reportDetailsRes.getDataList().getBirthdate(),
                                "yyyy-MM-dd", "dd MMM,yyyy")).toString());

                binding.tvFirstBirthTime.setText(UiStringHelper.startString("")
                        .append(x.z(reportDetailsRes.getDataList().getBirthtime(),
                                "HH:mm:ss", "hh:mm a")).toString());

                binding.tvFirstBirthPlace.setText(UiStringHelper.startString("")
                        .append(reportDetailsRes.getDataList().getBirthplace()).toString());


                // The second person's fields follow the same pattern pairs as the first person's.
                binding.tvSecondName.setText(UiStringHelper.startString("")
                        .append(reportDetailsRes.getDataList().getName_2()).toString());

                binding.tvSecondBirthDate.setText(UiStringHelper.startString("")
                        .append(x.z(reportDetailsRes.getDataList().getBirthdate_2(),
                                "yyyy-MM-dd", "dd MMM,yyyy")).toString());

                binding.tvSecondBirthTime.setText(UiStringHelper.startString("")
                        .append(x.z(reportDetailsRes.getDataList().getBirthtime_2(),
                                "HH:mm:ss", "hh:mm a")).toString());

                binding.tvSecondBirthPlace.setText(UiStringHelper.startString("")
                        .append(reportDetailsRes.getDataList().getBirthplace_2()).toString());

            }

            // Kept for onClick, which passes it as "url" to ViewReport.
            reportLink = reportDetailsRes.getDataList().getReport_link();

            //common
            binding.tvQuery.setText(UiStringHelper.startString("")
                    .append(reportDetailsRes.getDataList().getQuery()).toString());

            binding.tvRequestId.setText(UiStringHelper.startString("")
                    .append(reportDetailsRes.getDataList().getReq_id()).toString());

            binding.tvCreatedDate.setText(UiStringHelper.startString("")
                    .append(x.z(reportDetailsRes.getDataList().getCreated_date(),
                            "yyyy-MM-dd HH:mm:ss", "dd MMM, hh:mm a")).toString());


            // If the name is empty, the name view keeps whatever text it already had.
            if (!TextUtils.isEmpty(reportDetailsRes.getDataList().getAstro_name())) {
                binding.tvTeldetraName.setText(UiStringHelper.startString("")
                        .append(x.p1(reportDetailsRes.getDataList().getAstro_name())).toString());
            }

            x.A0(binding.ivTeldetraImage, reportDetailsRes.getDataList().getAstro_profile_image());


            // Builds a leading space, then gender, a comma and the astrologer's date of birth,
            // read as dd-MM-yyyy and shown as dd MMM,yyyy.
            binding.tvTeldetraInfo.setText(UiStringHelper.startString(" ")
                    .append(reportDetailsRes.getDataList().getAstro_gender()).append(",")
                    .append(x.z(reportDetailsRes.getDataList().getAstro_dob(), "dd-MM-yyyy", "dd MMM,yyyy"))
                    .toString());

            // Stored before the branches below; the status checks go through isReportStatusEqual,
            // but onClick compares this field itself.
            status = reportDetailsRes.getDataList().getStatus();


            // Pending: the go-to-report and action rows are hidden and "Waiting" is shown. With
            // country code "1" and price "49" the cost reads "Cost $ 49"; with "91" it reads
            // "Cost", then the rs_symbol string, a space and the price.
            if (UiStringHelper.isReportStatusEqual(reportDetailsRes, "0")) { //pending
                binding.tvStatus.setText("Waiting");
                binding.tvDuration.setText("- -");

                if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
                    binding.tvCost.setText(UiStringHelper.startString("Cost $ ")
                            .append(reportDetailsRes.getDataList().getPrice()).toString());
                } else {
                    binding.tvCost.setText(UiStringHelper.startString("Cost ")
                            .append(getResources().getString(R.string.rs_symbol)).append(" ")
                            .append(reportDetailsRes.getDataList().getPrice()).toString());
                }

                binding.llGotoreport.setVisibility(View.GONE);
                binding.reportActionLayout.setVisibility(View.GONE);
                binding.statusMessageLayout.setVisibility(View.VISIBLE);
                binding.tvStatusMessage.setText("Waiting");

            } else if (UiStringHelper.isReportStatusEqual(reportDetailsRes, "1")) { //accepted

                // Accepted: the go-to-report row is shown with a not-generated label, and the
                // status message is hidden.
                binding.tvStatus.setText("Accepted");
                binding.tvDuration.setText("- -");

                if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
                    binding.tvCost.setText(UiStringHelper.startString("Cost $ ")
                            .append(reportDetailsRes.getDataList().getPrice()).toString());
                } else {
                    binding.tvCost.setText(UiStringHelper.startString("Cost ")
                            .append(getResources().getString(R.string.rs_symbol)).append(" ")
                            .append(reportDetailsRes.getDataList().getPrice()).toString());
                }

                binding.llGotoreport.setVisibility(View.VISIBLE);
                binding.tvGotoReport.setText("Report Not Generated Yet");
                binding.reportActionLayout.setVisibility(View.VISIBLE);
                binding.statusMessageLayout.setVisibility(View.GONE);


            } else if (UiStringHelper.isReportStatusEqual(reportDetailsRes, "2")) { //rejected

                // Rejected uses the same layout as pending but shows "Rejected" as its message.
                binding.tvStatus.setText("Rejected");
                binding.tvDuration.setText("- -");

                if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
                    binding.tvCost.setText(UiStringHelper.startString("Cost $ ")
                            .append(reportDetailsRes.getDataList().getPrice()).toString());
                } else {
                    binding.tvCost.setText(UiStringHelper.startString("Cost ")
                            .append(getResources().getString(R.string.rs_symbol)).append(" ")
                            .append(reportDetailsRes.getDataList().getPrice()).toString());
                }


                binding.llGotoreport.setVisibility(View.GONE);
                binding.reportActionLayout.setVisibility(View.GONE);
                binding.statusMessageLayout.setVisibility(View.VISIBLE);
                binding.tvStatusMessage.setText("Rejected");


            } else if (UiStringHelper.isReportStatusEqual(reportDetailsRes, "3")) { //completed

                // Completed is the only status whose go-to-report row reads "Read Report",
                // matching the status "3" check in onClick.
                binding.tvStatus.setText("Completed");
                binding.tvDuration.setText("Duration  ");

                if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
                    binding.tvCost.setText(UiStringHelper.startString("Cost $ ")
                            .append(reportDetailsRes.getDataList().getPrice()).toString());
                } else {
                    binding.tvCost.setText(UiStringHelper.startString("Cost ")
                            .append(getResources().getString(R.string.rs_symbol)).append(" ")
                            .append(reportDetailsRes.getDataList().getPrice()).toString());
                }


                binding.llGotoreport.setVisibility(View.VISIBLE);
                binding.tvGotoReport.setText("Read Report");
                binding.reportActionLayout.setVisibility(View.VISIBLE);
                binding.statusMessageLayout.setVisibility(View.GONE);


            } else if (UiStringHelper.isReportStatusEqual(reportDetailsRes, "4")) { //expire

                // Expired sets no cost or duration, so those views keep their earlier text. A
                // status outside 0 to 4 changes none of the status views.
                binding.tvStatus.setText("Expired");
                binding.llGotoreport.setVisibility(View.GONE);
                binding.reportActionLayout.setVisibility(View.GONE);
                binding.statusMessageLayout.setVisibility(View.VISIBLE);
                binding.tvStatusMessage.setText("Request Expired");

            }


        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_detail, container, false);
        // Reads the host activity's intent extras, not fragment arguments; if there is no bundle
        // or no "reportid" key, the id stays "0".
        Bundle b = getActivity().getIntent().getExtras();
        if (b != null) {
            reportId = b.getString("reportid", "0");
        }


        binding.llGotoreport.setOnClickListener(this);


        return binding.getRoot();
    }

    /**
     * The fetch runs on every onStart, so the screen reloads when the user returns to it. Views
     * are updated on the main thread because of observeOn.
     */
    @Override
    public void onStart() {
        super.onStart();
        api.getReportDetail(Integer.parseInt(reportId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReportDetailObserver(this));
    }

    /**
     * Static bridge so ReportDetailObserver can call the fragment's handleResponse; its result
     * decides whether dataLoaded runs.
     */
    public static boolean checkResponse(ReportDetailFragment ref, Response<ReportDetailModel.ReportDetailRes> reportDetailResResponse, BaseRes baseRes) {
        return ref.handleResponse(reportDetailResResponse, baseRes);
    }
}
