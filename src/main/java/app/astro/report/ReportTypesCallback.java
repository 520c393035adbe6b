/*
 * RxJava observer for the report types request made by ReportListFragment. It shows loading on
 * subscribe, fills the fragment's ReportAdapter on a successful reply that lists reports, and
 * hides loading on completion. It reaches the fragment's base class response check through
 * ReportListFragment.checkResponse.
 */
package app.astro.report;

import android.view.View;

import com.galrara.api_model.BaseRes;
import com.galrara.api_model.ReportTypesModel;

import java.util.ArrayList;

import retrofit2.Response;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ReportTypesCallback implements Observer {

    public final ReportListFragment fragment;

    public ReportTypesCallback(ReportListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.disposables.add(d);
        fragment.showLoading();
    }

    @Override
    public void onNext(Object o) {
        Response response = (Response) o;
        String responseInfo = "reportTypeRes :" + response.body();
        // The views change only when the base check passes and the body reports success.
        if (ReportListFragment.checkResponse(fragment, response, (BaseRes) response.body())) {
            ReportTypesModel.ReportTypeRes res = (ReportTypesModel.ReportTypeRes) response.body();
            if (res.isSuccess()) {
                // Reports and languages are replaced together only when the reply lists reports.
                // An empty list shows the no data view and leaves the adapter's earlier contents
                // in place behind it.
                if (res.getData().getReports().size() > 0) {
                    fragment.adapter.reports.clear();
                    res.getData().getReports().size();
                    ReportAdapter adapter = fragment.adapter;
                    ArrayList<ReportTypesModel.Language> reportLanguages = res.getData().getReport_languages();
                    ArrayList<ReportTypesModel.Report> reports = res.getData().getReports();
                    adapter.reports.addAll(reports);
                    adapter.languages.clear();
                    adapter.languages.addAll(reportLanguages);
                    adapter.notifyDataSetChanged();
                    fragment.binding.noDataView.setVisibility(View.GONE);
                    fragment.binding.recyclerList.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.noDataView.setVisibility(View.VISIBLE);
                    fragment.binding.recyclerList.setVisibility(View.GONE);
                }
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
