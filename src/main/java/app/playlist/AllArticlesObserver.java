/*
 * Receives the article-list response for ArticleListFragment and writes it into that fragment's
 * views and adapter. Results arrive on the main thread, so each callback uses owner.binding and
 * owner.adapter directly; both must be set before subscribing, which ArticleListFragment does.
 * onSubscribe registers the disposable with the owner and shows loading. onNext fills or empties
 * the list, and onError or onComplete hand the end of the request back to the owner.
 */
package app.playlist;

import android.view.View;

import androidx.annotation.NonNull;

import com.galrara.api_model.GetArticleModel;

import app.obrodex.ArticleListAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import retrofit2.Response;

public class AllArticlesObserver implements Observer<Response<GetArticleModel.GetArticleRes>> {
   public final ArticleListFragment owner;

   public AllArticlesObserver(@NonNull ArticleListFragment owner) {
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
      // checkResponse defers to the owner's handleResponse, and the views change only when it
      // passes and isSuccess() is true. An empty list shows emptyText and leaves the adapter's
      // previous rows in place. A list of three articles clears the adapter and refills it with
      // those three.
      if (ArticleListFragment.checkResponse(owner, getArticleResResponse, getArticleResResponse.body())) {
         GetArticleModel.GetArticleRes body = getArticleResResponse.body();
         if (body.isSuccess()) {
            if (body.getData().getArticlesArrayList().size() == 0) {
               owner.binding.emptyText.setVisibility(View.VISIBLE);
               owner.binding.recyclerView.setVisibility(View.GONE);
            } else {
               owner.binding.emptyText.setVisibility(View.GONE);
               owner.binding.recyclerView.setVisibility(View.VISIBLE);
               owner.adapter.articles.clear();
               ArticleListAdapter adapter = owner.adapter;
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
