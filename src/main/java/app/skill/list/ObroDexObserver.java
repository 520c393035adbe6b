/*
 * Receives a teldetra list response and fills the fragment's adapter. The subscription joins the
 * fragment's disposables while loading is shown. onNext clears and refills the list, then switches
 * between the list and the empty view. Every path out of this observer clears fragment.isLoading,
 * which PaginationScrollListener checks before asking for another page.
 */
package app.skill.list;

import android.view.View;

import app.helpers.UiStringHelper;

import com.galrara.api_model.AllAstroloerModel;

import retrofit2.Response;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ObroDexObserver implements Observer {
	public final ObroDexFragment fragment;

	public ObroDexObserver(ObroDexFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onSubscribe(Disposable d) {
		fragment.disposables.add(d);
		fragment.showLoading();
	}

	@Override public void onNext(Object t) {
		Response<AllAstroloerModel.AllTeldetraRes> response =
				(Response<AllAstroloerModel.AllTeldetraRes>) t;
		UiStringHelper.appendResponseBody(response, UiStringHelper.startString("allTeldetraRes :"));
		if (ObroDexFragment.checkCallNowResponse(fragment, response, response.body())) {
			// The rows are cleared once the response check passes, even when the result is then
			// not shown because isSuccess is false or the term is too short.
			if (fragment.adapter != null) {
				fragment.adapter.astrologers.clear();
			}
			AllAstroloerModel.AllTeldetraRes res = response.body();
			// results are only shown while a search term of at least three characters is entered
			if (res.isSuccess() && fragment.binding.searchEditText.getText().length() >= 3) {
				// A count of zero shows emptyView and hides recyclerView; any positive count does
				// the opposite after submitting the rows.
				if (UiStringHelper.getTeldetraCount(res) > 0) {
					fragment.adapter.astrologers.clear();
					UiStringHelper.submitObroDex(res, fragment.adapter);
					fragment.binding.emptyView.setVisibility(View.GONE);
					fragment.binding.recyclerView.setVisibility(View.VISIBLE);
				} else {
					fragment.binding.emptyView.setVisibility(View.VISIBLE);
					fragment.binding.recyclerView.setVisibility(View.GONE);
				}
			}
		}
		// isLoading is also reset in onError and onComplete, so paging reopens whichever way the
		// request ends.
		fragment.isLoading = false;
	}

	@Override public void onError(Throwable e) {
		fragment.isLoading = false;
		fragment.handleError(e);
	}

	@Override public void onComplete() {
		fragment.isLoading = false;
		fragment.hideLoading();
	}
}
