/*
 * Handles the reply to a password change request for ProfileFragment. On subscribe it registers
 * the disposable and shows loading; completion hides loading, and errors go to the fragment's
 * handler. The reply is checked with ProfileFragment.isSuccessfulPhotoResponse. Only a reply that
 * passes this check and has a successful body shows a toast and closes passwordDialog.
 */
package app.teldetra.profile;

import android.widget.Toast;

import com.galrara.api_model.BaseRes;
import com.galrara.api_model.ChangePasswordModel;

import app.helpers.UiStringHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

public class ChangePasswordSubscriber implements Observer {

    public final ProfileFragment fragment;

    public ChangePasswordSubscriber(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        fragment.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        Response<ChangePasswordModel.ChangePasswordRes> changePasswordRes = (Response<ChangePasswordModel.ChangePasswordRes>) o;
        UiStringHelper.buildResponseText("changePasswordRes :", changePasswordRes);

        if (ProfileFragment.isSuccessfulPhotoResponse(
                fragment,
                changePasswordRes,
                (BaseRes) changePasswordRes.body()
        )) {
            BaseRes res = changePasswordRes.body();
            if (res.isSuccess()) {
                Toast.makeText(fragment.context, "Password Updated", Toast.LENGTH_SHORT).show();
                // On any other outcome passwordDialog stays open.
                fragment.passwordDialog.dismiss();
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.disposables.add(d);
        fragment.showLoading();
    }
}
