/*
 * Handles the reply to an unfollow request that FavouriteAdapter sends, acting on the owning
 * FavouriteFragment. It registers the subscription and shows loading, and once handleResponse
 * accepts the reply it shows the server's message and fetches the favourites again.
 */
package app.favourite;

import com.galrara.api_model.BaseRes;

import app.helpers.UiStringHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class UnfollowObserver implements Observer {
    public final FavouriteFragment fragment;

    public UnfollowObserver(FavouriteFragment fragment) {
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
        UiStringHelper.appendResponseBody(response, UiStringHelper.startString("UnfollowRes :"));
        if (FavouriteFragment.checkUnfollowResponse(fragment, response, (BaseRes) response.body())) {
            BaseRes res = (BaseRes) response.body();
            fragment.showToast(res.getMsg());
            // Fetching the list again is what removes the unfollowed teldetra from the screen,
            // through the empty-view or refill branches of loadFavourites.
            fragment.loadFavourites();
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
