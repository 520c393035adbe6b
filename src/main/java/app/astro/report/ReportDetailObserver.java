/*
 * Receives the report-detail response for ReportDetailFragment. Subscribing registers the
 * disposable with the fragment and shows loading. Each response is logged and passed to
 * checkResponse, and dataLoaded runs only if that returns true. Errors go to handleError, and
 * completion hides loading.
 */
package app.astro.report;

import com.galrara.api_model.ReportDetailModel;

import app.helpers.UiStringHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class ReportDetailObserver implements Observer<Response<ReportDetailModel.ReportDetailRes>> {
    public final ReportDetailFragment fragment;

    public ReportDetailObserver(ReportDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.fragment.disposables.add(d);
        this.fragment.showLoading();
    }

    @Override
    public void onNext(Response<ReportDetailModel.ReportDetailRes> reportDetailResResponse) {
        UiStringHelper.appendResponseBody(reportDetailResResponse, UiStringHelper.startString("reportDetailRes :"));
        // The body is passed as the BaseRes argument, so ReportDetailRes must be a BaseRes type.
        if (ReportDetailFragment.checkResponse(this.fragment, reportDetailResResponse, reportDetailResResponse.body())) {
            this.fragment.dataLoaded(reportDetailResResponse.body());
        }
    }

    @Override
    public void onError(Throwable e) {
        this.fragment.handleError(e);
    }

    @Override
    public void onComplete() {
        this.fragment.hideLoading();
    }
}
