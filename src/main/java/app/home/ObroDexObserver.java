/*
 * Rx observer for the teldetra request made by the home fragment. On subscribe it registers the
 * subscription and shows loading. On a successful response that passes the checks, it replaces the
 * recent adapter's list and switches the no-data, list and search views to match. Errors go to the
 * fragment's handleError, and completion hides loading.
 */
package app.home;

import android.view.View;

import com.galrara.api_model.AllAstroloerModel;

import java.util.ArrayList;

import retrofit2.Response;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ObroDexObserver implements Observer<Response<AllAstroloerModel.AllTeldetraRes>> {
    public final HomeFragment fragment;

    public ObroDexObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Kept in the fragment's disposables so the request can be disposed from there.
        fragment.disposables.add(disposable);
        fragment.showLoading();
    }

    @Override
    public void onNext(Response<AllAstroloerModel.AllTeldetraRes> baseResResponse) {
        new StringBuilder("findallTeldetraRes :").append(baseResResponse.body()).toString();
        // checkHomeResponse gates every UI change; when it returns false, nothing below runs.
        if (HomeFragment.checkHomeResponse(fragment, baseResResponse, baseResResponse.body())) {
            AllAstroloerModel.AllTeldetraRes res = baseResResponse.body();
            if (res.isSuccess()) {
                // An empty list shows noData and hides the list; the search layout stays visible
                // in both branches.
                if (res.getData().getAstrologerslist().size() > 0) {
                    // Clear followed by addAll replaces the old results instead of appending to
                    // them.
                    fragment.recentAdapter.astrologers.clear();
                    ArrayList<AllAstroloerModel.Teldetra> astrologers = res.getData().getAstrologerslist();
                    fragment.recentAdapter.astrologers.addAll(astrologers);
                    fragment.recentAdapter.notifyDataSetChanged();
                    fragment.homeFragmentBinding.noData.setVisibility(View.GONE);
                    fragment.homeFragmentBinding.autocompleteList.setVisibility(View.VISIBLE);
                    fragment.homeFragmentBinding.searchLayout.setVisibility(View.VISIBLE);
                } else {
                    fragment.homeFragmentBinding.noData.setVisibility(View.VISIBLE);
                    fragment.homeFragmentBinding.autocompleteList.setVisibility(View.GONE);
                    fragment.homeFragmentBinding.searchLayout.setVisibility(View.VISIBLE);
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
