/*
 * Handles the reply to a rating submit started by SubmitRatingListener. It registers its
 * disposable and shows loading on subscribe, hides loading on completion and hands errors to the
 * fragment. A reply that passes handleResponse and reports success shows a toast, closes the
 * rating dialog, resets the shared rating and comment, and reloads the list so the row shows its
 * new rating.
 */
package app.query;

import android.widget.Toast;

import com.galrara.api_model.BaseRes;
import com.galrara.api_model.RatingtoTeldetraForChatModel;

import app.helpers.UiStringHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

public class RatingResponseSubscriber implements Observer {

    public final MyQueryFragment fragment;

    public RatingResponseSubscriber(MyQueryFragment fragment) {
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
        Response<RatingtoTeldetraForChatModel.RattingToAstrologeForChatrRes> resRattingToAstrologeForChatrRes = (Response<RatingtoTeldetraForChatModel.RattingToAstrologeForChatrRes>) o;
        UiStringHelper.buildResponseText("rattingToAstrologeForChatrRes :", resRattingToAstrologeForChatrRes);
        if (MyQueryFragment.checkRatingResponse(
                fragment,
                resRattingToAstrologeForChatrRes,
                (BaseRes) resRattingToAstrologeForChatrRes.body()
        )) {
            BaseRes res = resRattingToAstrologeForChatrRes.body();
            if (res.isSuccess()) {
                Toast.makeText(fragment.context, "Rate submited...", Toast.LENGTH_SHORT).show();
                fragment.ratingDialog.dismiss();
                // Resetting to 0 means the next dialog needs a fresh star choice before it can be
                // submitted.
                fragment.rating = 0.0f;
                fragment.commentEdit.setText("");
                fragment.loadMyQueries();
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.disposables.add(d);
        fragment.showLoading();
    }
}
