/*
 * Receives the reply to the clear-all notifications request for a NotificationFragment.
 * Subscribing registers the disposable with the fragment and shows its loading indicator, which
 * onComplete hides. A reply that passes the fragment's handleResponse check and reports success
 * shows the server message and reloads the list.
 */
package app.notification2;

import com.galrara.api_model.BaseRes;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

import app.helpers.UiStringHelper;

public class DeleteAllObserver implements Observer<Response<BaseRes>> {

    public final NotificationFragment fragment;

    public DeleteAllObserver(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.disposables.add(d);
        fragment.showLoading();
    }

    @Override
    public void onNext(Response<BaseRes> baseResResponse) {
        UiStringHelper.appendResponseBody(baseResResponse, UiStringHelper.startString("userDeleteallNotificationRes :"));

        if (NotificationFragment.isDeleteAllResponseValid(fragment,
                baseResResponse, baseResResponse.body())) {
            BaseRes res = baseResResponse.body();
            if (res.isSuccess()) {
                fragment.showToast(res.getMsg());
                fragment.loadNotifications();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // RxJava calls either onError or onComplete, not both, so on failure the fragment's
        // handleError runs instead of hideLoading.
        fragment.handleError(e);
    }

    @Override
    public void onComplete() {
        fragment.hideLoading();
    }
}
