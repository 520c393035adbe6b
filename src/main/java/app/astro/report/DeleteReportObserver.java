/*
 * Observes the delete request started by ReportsFragment.deleteReport. On subscribe, it registers
 * the disposable with the fragment and shows loading. Errors go to the fragment's handler, and
 * completion hides loading.
 */
package app.astro.report;

import android.widget.Toast;

import com.galrara.api_model.BaseRes;

import app.helpers.UiStringHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class DeleteReportObserver implements Observer<Response<BaseRes>> {
    private final ReportsFragment fragment;

    public DeleteReportObserver(ReportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.disposables.add(d);
        fragment.showLoading();
    }

    @Override
    public void onNext(Response<BaseRes> baseResResponse) {

        UiStringHelper.appendResponseBody(baseResResponse, new StringBuilder().append("userDeleteReportRes :"));

        // The fragment's check runs before body() is used. The list reloads only when that check
        // passes and the body reports success, so a failed delete leaves the list unchanged.
        if (fragment.isDeleteResponseOk(baseResResponse, baseResResponse.body())) {
            if (baseResResponse.body().isSuccess()) {
                Toast.makeText(fragment.context, "Report Deleted.", Toast.LENGTH_SHORT).show();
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
