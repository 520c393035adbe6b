/*
 * Receives a teldetra search response through RxJava and redraws the fragment's result list.
 * onSubscribe hands the subscription to the fragment's compositeDisposable and shows loading.
 * onNext checks the response with ObroDexFragment.isValidObroDexResponse and then either submits
 * the teldetras or switches to the no-data view. onComplete hides loading.
 */
package app.obrodex;

import android.view.View;

import androidx.annotation.NonNull;

import com.galrara.api_model.AllAstroloerModel;

import app.helpers.UiStringHelper;
import app.ui.base.BaseFragment;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

/**
 * Fills the teldetra list from a search response; onNext, onError and onComplete all clear
 * requestInFlight so paging can resume.
 */
public class AllTeldetraObserver implements Observer<Response<AllAstroloerModel.AllTeldetraRes>> {

    /**
     * Fragment whose binding, adapter and requestInFlight flag every callback here reads or
     * writes.
     */
    public final ObroDexFragment categoryFragment;
    public AllTeldetraObserver(ObroDexFragment categoryFragment) {
        this.categoryFragment = categoryFragment;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        BaseFragment baseFragment = categoryFragment;
        // The subscription is kept in the fragment's compositeDisposable rather than in this
        // observer.
        baseFragment.compositeDisposable.add(d);
        baseFragment.showLoading();
    }

    @Override
    public void onNext(@NonNull Response<AllAstroloerModel.AllTeldetraRes> response) {
        UiStringHelper.appendResponseBody(response, UiStringHelper.startString("allTeldetraRes :"));
        if (ObroDexFragment.isValidObroDexResponse(categoryFragment, response, response.body())) {
            // Once validation passes, the old list is emptied even if the response then fails or
            // the query is under three characters.
            if(categoryFragment.teldetraAdapter!=null)
            categoryFragment.teldetraAdapter.astrologers.clear();
            AllAstroloerModel.AllTeldetraRes res = response.body();
            // Results are only shown while the search query has at least three characters
            if (res.isSuccess() && categoryFragment.binding.searchInput.getText().length() >= 3) {
                // A count of zero shows noDataView and hides the recycler. A positive count clears
                // the list again, submits the results and reverses both visibilities.
                if (UiStringHelper.getTeldetraCount(res) > 0) {
                    categoryFragment.teldetraAdapter.astrologers.clear();
                    UiStringHelper.submitObroDex(res, categoryFragment.teldetraAdapter);
                    categoryFragment.binding.noDataView.setVisibility(View.GONE);
                    categoryFragment.binding.teldetraRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    categoryFragment.binding.noDataView.setVisibility(View.VISIBLE);
                    categoryFragment.binding.teldetraRecyclerView.setVisibility(View.GONE);
                }
            }
        }
        categoryFragment.requestInFlight = false;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        categoryFragment.requestInFlight = false;
        categoryFragment.handleError(e);
    }

    @Override
    public void onComplete() {
        categoryFragment.requestInFlight = false;
        categoryFragment.hideLoading();
    }
}
