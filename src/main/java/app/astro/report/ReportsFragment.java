/*
 * Screen listing the report requests returned by getMyReports, with delete and rating actions.
 * onCreateView builds the adapter and registers the fragment as its listener. onStart, and every
 * successful delete or rating, call loadReports, which replaces the adapter's rows or shows the
 * empty layout. Each request runs on the io scheduler, is observed on the main thread, and adds
 * its disposable to disposables while loading shows. The rating dialog, its comment box and rating
 * are fields shared with this package's listener and observer classes, so only one rating dialog
 * is tracked at a time.
 */
package app.astro.report;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.galrara.R;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.MyReportsModel;
import com.galrara.api_model.RatingtoTeldetraForReportModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.databinding2.ListBaseBinding2;
import app.helpers.UiStringHelper;
import app.ui.base.BaseFragment;
import app.utils.AppUtils;

import in.netcore.smartechfcm.NetcoreSDK;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import retrofit2.Response;

public class ReportsFragment extends BaseFragment implements ReportHistoryAdapter.ReportActionListener {


    public ListBaseBinding2 binding;
    public ReportHistoryAdapter reportsAdapter;
    /**
     * Holds the latest dialog from showRatingDialog. The rating listeners and RatingSubmitObserver
     * dismiss it through this field.
     */
    public Dialog ratingDialog;
    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Comment box of the current rating dialog, null until showRatingDialog first runs.
     */
    public EditText etcomment;
    /**
     * Stars chosen in the current rating dialog. RatingBarListener writes it; it resets to 0 when
     * a dialog opens and after a successful submit.
     */
    public float rating = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment; rateTeldetra logs the feedback event through it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_reports, container, false);
        // A new adapter each time the view is created. Its context and prefs come from its own
        // onCreateViewHolder.
        reportsAdapter = new ReportHistoryAdapter();
        reportsAdapter.listener = this;
        binding.recyclerList.setAdapter(reportsAdapter);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen refreshes the list.
        loadReports();
    }

    public final void loadReports() {
        apiService.getMyReports().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Observer<Response<MyReportsModel.MyReportRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(Response<MyReportsModel.MyReportRes> myReportRes) {

                        new StringBuilder().append("myReportRes.body() :").append(myReportRes.body()).toString();
                        String responseLog = "myReportRes :" + myReportRes;

                        // Code 200 goes through handleResponse and a null body check. Code 203 is
                        // treated as an empty list. Any other code shows the body's message when
                        // there is a body.
                        if (myReportRes.code() == 200) {
                            if (isReportsResponseOk(myReportRes, myReportRes.body()) && myReportRes.body() != null) {
                                if (myReportRes.body().isSuccess()) {

                                    // A non-empty list replaces the rows: clear, then addReports,
                                    // which appends and redraws. An empty list or an unsuccessful
                                    // body shows layoutEmpty and hides the list, but the old rows
                                    // stay in the adapter.
                                    if (myReportRes.body().getData().size() > 0) {
                                        reportsAdapter.reports.clear();
                                        reportsAdapter.addReports(myReportRes.body().getData());
                                        binding.layoutEmpty.setVisibility(View.GONE);
                                        binding.recyclerList.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.layoutEmpty.setVisibility(View.VISIBLE);
                                        binding.recyclerList.setVisibility(View.GONE);
                                    }

                                } else {
                                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                                    binding.recyclerList.setVisibility(View.GONE);
                                }
                            }
                        } else if (myReportRes.code() == 203) {
                            binding.layoutEmpty.setVisibility(View.VISIBLE);
                            binding.recyclerList.setVisibility(View.GONE);
                        } else {
                            if (myReportRes.body() != null) {
                                showToast(myReportRes.body().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                }
        );
    }

    void deleteReport(String ReportReq_id) {

        // The id string is parsed as an int. A non-numeric id throws NumberFormatException before
        // any request is made.
        apiService.deleteReport(Integer.parseInt(ReportReq_id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteReportObserver(this));

    }

    //rating dialog
    public void showRatingDialog(MyReportsModel.Data teldetraData) {

        // Each call builds a new dialog and replaces the field; rating starts at 0, as its bar does.
        rating = 0;
        ratingDialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ratingDialog.setContentView(R.layout.dialog_ratting);
        UiStringHelper.setWindowBackgroundColor(0, ratingDialog.getWindow());

        // These lookups search the dialog_ratting layout, so they must follow setContentView.
        TextView tvastroname = (TextView) ratingDialog.findViewById(R.id.tvastroname);
        tvastroname.setText(new StringBuilder().append("").append(teldetraData.getAstro_name()).toString());


        ImageView ivastrologerimg = ratingDialog.findViewById(R.id.iv_astrologerimg);
        AppUtils.loadImage(ivastrologerimg, teldetraData.getAstro_profile_image());

        RatingBar ratingBar = (RatingBar) ratingDialog.findViewById(R.id.ratingBar);

        // Kept in the field so the submit listener and RatingSubmitObserver reach this dialog's
        // comment box.
        etcomment = (EditText) ratingDialog.findViewById(R.id.et_comment);

        TextView tvclose = (TextView) ratingDialog.findViewById(R.id.tvclose);
        tvclose.setOnClickListener(new RatingDismissListener(this));

        TextView tvratetoTeldetra = (TextView) ratingDialog.findViewById(R.id.tvratetoTeldetra);
        // The submit listener keeps this report so the rating goes to its request id.
        tvratetoTeldetra.setOnClickListener(new RatingSubmitListener(this, teldetraData));

        // `rating` changes only through this listener and the reset above.
        ratingBar.setOnRatingBarChangeListener(new RatingBarListener(this));


        ratingDialog.show();
    }


    /**
     * Logs a feedback_provided analytics event with the astro id and rating, then tracks a
     * "Feedback Provided" event. After that, it sends the rating request. Any exception while
     * building or tracking that payload is caught and ignored, so the request is still sent.
     */
    void rateTeldetra(float rating, MyReportsModel.Data teldetraData, String commentText) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, new StringBuilder().append("").append(teldetraData.getAstro_id()).toString());
        bundle.putFloat("rating", rating);
        JSONObject params = UiStringHelper.logAnalyticsEvent(mFirebaseAnalytics, "feedback_provided", bundle);
        JSONObject eventAttributes = new JSONObject();
        try {
            eventAttributes.put("astroid", "" + teldetraData.getAstro_id());
            eventAttributes.put("astro_name", "" + teldetraData.getAstro_name());
            eventAttributes.put("rating", rating);
            // The astro attributes go under "payload" in the object returned by logAnalyticsEvent,
            // and the whole object is sent as a string.
            params.put("payload", eventAttributes);
            NetcoreSDK.track(getActivity().getApplicationContext(), "Feedback Provided", params.toString());
        } catch (Exception ex) {
        }

        RatingtoTeldetraForReportModel.RattingToAstrologeForReportReq rattingToAstrologeForReportReq = new RatingtoTeldetraForReportModel.RattingToAstrologeForReportReq();
        rattingToAstrologeForReportReq.setRatings(rating);
        rattingToAstrologeForReportReq.setText(etcomment.getText().toString());
        // Ties the rating to the report's request id. RatingSubmitObserver handles the reply.
        rattingToAstrologeForReportReq.setReport_request_id(teldetraData.getReq_id());
        String requestLog = "rattingToAstrologeForReportReq: " + rattingToAstrologeForReportReq;

        apiService.rateTeldetra(rattingToAstrologeForReportReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RatingSubmitObserver(this));
    }

    /**
     * Builds a new delete confirmation dialog on each call. ll_gotologin confirms and deletes
     * req_id, while llok and iv_close only dismiss.
     */
    public void showDeleteDialog(String req_id) {

        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        LinearLayout llok = (LinearLayout) UiStringHelper.setBackgroundAndFindView(0,
                UiStringHelper.setupDialogWindow(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_delete), dialog, R.id.llok);
        TextView iv_cross = (TextView) dialog.findViewById(R.id.iv_close);
        TextView tvmsg = (TextView) dialog.findViewById(R.id.tv_msg);
        tvmsg.setText("Are you sure you want to delete this report? ");
        llok.setOnClickListener(new DialogDismissListener(this, dialog));
        ((LinearLayout) dialog.findViewById(R.id.ll_gotologin)).setOnClickListener(new DeleteConfirmListener(this, dialog, req_id));
        iv_cross.setOnClickListener(new DialogCloseListener(this, dialog));
        dialog.show();

    }

    /**
     * All three checks return handleResponse(response, body) unchanged, so report, rating and
     * delete replies pass the same test.
     */
    boolean isReportsResponseOk(Response response, BaseRes body) {
        return handleResponse(response, body);
    }

    boolean isRatingResponseOk(Response response, BaseRes body) {
        return handleResponse(response, body);
    }

    boolean isDeleteResponseOk(Response response, BaseRes body) {
        return handleResponse(response, body);
    }
}
