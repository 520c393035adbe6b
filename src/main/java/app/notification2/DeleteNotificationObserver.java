/*
 * Receives the reply to deleting a single notification, started by a tap on a row's revealed back
 * layout. On subscribe the disposable joins the fragment's set and the loader shows; on completion
 * the loader hides. A reply that passes handleResponse and reports success reloads the list, with
 * no toast, unlike the clear-all observer.
 */
package app.notification2;

import com.galrara.api_model.BaseRes;
import com.galrara.api_model.UserNoticationListModel;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

import app.helpers.UiStringHelper;

public class DeleteNotificationObserver implements io.reactivex.Observer<Response<UserNoticationListModel.UserDeleteNotificationRes>> {

    public final NotificationFragment fragment;

    public DeleteNotificationObserver(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.disposables.add(d);
        fragment.showLoading();
    }

    @Override
    public void onNext(Response<UserNoticationListModel.UserDeleteNotificationRes> userNotificationRes) {
        UiStringHelper.appendResponseBody(userNotificationRes, UiStringHelper.startString("userDeleteNotificationRes :"));


        if (NotificationFragment.isDeleteNotificationResponseValid(fragment,
                userNotificationRes, userNotificationRes.body())) {
            // The delete reply is used through BaseRes, which supplies isSuccess.
            BaseRes notificationRes = userNotificationRes.body();
            if (notificationRes.isSuccess()) {
                fragment.loadNotifications();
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
