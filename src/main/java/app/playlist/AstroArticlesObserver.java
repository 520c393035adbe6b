/*
 * Delivers one teldetra's article response into AstroArticleFragment, following the same steps as
 * AllArticlesObserver but writing to ArticleAdapter. It registers its disposable with the fragment
 * and shows loading on subscribe, and hides loading on completion. Errors go to the fragment's
 * handleError.
 */
package app.playlist;

import android.view.View;

import androidx.annotation.NonNull;

import com.galrara.api_model.GetArticleModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import retrofit2.Response;

public class AstroArticlesObserver implements Observer<Response<GetArticleModel.GetArticleRes>> {
	public final AstroArticleFragment owner;

	public AstroArticlesObserver(@NonNull AstroArticleFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onSubscribe(Disposable d) {
		owner.compositeDisposable.add(d);
		owner.showLoading();
	}

	@Override
	public void onNext(Response<GetArticleModel.GetArticleRes> getArticleResResponse) {
		String message = "getArticleRes :" + getArticleResResponse.body();
		// Views change only when handleResponse passes and isSuccess() is true. Zero articles show
		// emptyText and keep the adapter's old rows. Otherwise the rows are cleared and refilled,
		// so five articles give five rows.
		if (AstroArticleFragment.checkResponse(owner, getArticleResResponse, getArticleResResponse.body())) {
			GetArticleModel.GetArticleRes body = getArticleResResponse.body();
			if (body.isSuccess()) {
				if (body.getData().getArticlesArrayList().size() == 0) {
					owner.binding.emptyText.setVisibility(View.VISIBLE);
					owner.binding.recyclerView.setVisibility(View.GONE);
				} else {
					owner.binding.emptyText.setVisibility(View.GONE);
					owner.binding.recyclerView.setVisibility(View.VISIBLE);
					owner.adapter.articles.clear();
					ArticleAdapter adapter = owner.adapter;
					ArrayList<GetArticleModel.Articles> articlesArrayList = body.getData().getArticlesArrayList();
					adapter.articles.addAll(articlesArrayList);
					adapter.notifyDataSetChanged();
				}
			}
		}
	}

	@Override
	public void onError(Throwable e) {
		owner.handleError(e);
	}

	@Override
	public void onComplete() {
		owner.hideLoading();
	}
}
