/*
 * Handles the server reply to a playlist change made from PlaylistVideoActivity. Subscribing
 * registers the call with the activity and shows its loader, and each reply is checked through the
 * activity. On a passing check the server message is shown as a toast, then the dialog is closed
 * and then the activity. Completion hides the loader.
 */
package app.playlist;

import android.app.Dialog;

import com.galrara.api_model.AddToPlaylistModel;
import com.galrara.ui.article.PlaylistVideoActivity;

import app.helpers.UiStringHelper;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class AddToPlaylistObserver implements Observer<Response<AddToPlaylistModel.AddToPlaylistRes>> {

    public final PlaylistVideoActivity activity;
    public final Dialog dialog;

    public AddToPlaylistObserver(PlaylistVideoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.disposables.add(d);
        activity.showLoading();
    }

    @Override
    public void onNext(Response<AddToPlaylistModel.AddToPlaylistRes> res) {
        UiStringHelper.appendResponseBody(res, UiStringHelper.appendResponseText("addToPlaylistRes: ", res, "addToPlaylistRes.body(): "));
        // A failing check still shows the server message when a body exists, but leaves the dialog
        // and the activity open.
        if (PlaylistVideoActivity.checkPlaylistResponse(activity, res, res.body())) {
            if (res.body() != null) {
                activity.showToast(res.body().getMsg());
            }
            dialog.dismiss();
            activity.finish();
        } else {
            if (res.body() != null) {
                activity.showToast(res.body().getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.handleError(e);
    }

    @Override
    public void onComplete() {
        // RxJava does not call onComplete after onError, so on failure hiding the loader is left
        // to handleError.
        activity.hideLoading();
    }
}
