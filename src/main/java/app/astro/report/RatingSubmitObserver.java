/*
 * Observes the rating request sent by ReportsFragment.rateTeldetra. It uses the same subscribe,
 * loading, error and completion path as the delete observer.
 */
package app.astro.report;

import android.widget.Toast;

import com.galrara.api_model.RatingtoTeldetraForReportModel;

import app.helpers.UiStringHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class RatingSubmitObserver implements Observer<Response<RatingtoTeldetraForReportModel.RattingToAstrologeForReportRes>> {
    private final ReportsFragment fragment;

    public RatingSubmitObserver(ReportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.disposables.add(d);
        fragment.showLoading();
    }

    @Override
    public void onNext(Response<RatingtoTeldetraForReportModel.RattingToAstrologeForReportRes> response) {

        UiStringHelper.buildResponseText("rattingToAstrologeForReportRes :", response);

        // After a checked, successful reply, the dialog closes and the shared rating and comment
        // reset to 0 and empty before the list reloads. The next dialog therefore opens clean. On
        // any other reply, both values stay as they were.
        if (fragment.isRatingResponseOk(response, response.body())) {
            if (response.body().isSuccess()) {
                Toast.makeText(fragment.context, "Rate submited...", Toast.LENGTH_SHORT).show();
                fragment.ratingDialog.dismiss();
                fragment.rating = 0;
                fragment.etcomment.setText("");
                fragment.loadReports();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        fragment.handleError(e);
    }

    @Override
    public void onComplete() {
        fragment.hideLoading();
    }
}
