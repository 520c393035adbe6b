/*
 * Handles the server's reply to a chat rating, acting on the ChatCompletion activity. onSubscribe
 * tracks the disposable in disposables3 and shows loading, and onComplete hides it. onError passes
 * the failure to handleError. Once handleResponse accepts the reply, onNext checks the body's
 * success flag, shows a toast, and then either shows a one-time rate-app prompt for a five-star
 * rating or finishes the activity.
 */
package app.teldetra.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrara.R;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.RatingtoTeldetraForChatModel;
import com.galrara.ui.dialog.ChatCompletion;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class RatingSubscriber implements Observer {
    public final ChatCompletion completion;
    /**
     * Kept so onNext can test the star count that was sent, since the reply body is read only for
     * its success flag.
     */
    public final RatingtoTeldetraForChatModel.RattingToAstrologeForChatrReq request;

    public RatingSubscriber(ChatCompletion completion, RatingtoTeldetraForChatModel.RattingToAstrologeForChatrReq request) {
        this.completion = completion;
        this.request = request;
    }

    @Override
    public void onSubscribe(Disposable d) {
        completion.disposables3.add(d);
        completion.showLoading();
    }

    @Override
    public void onNext(Object o) {
        Response rattingToAstrologeForChatrRes = (Response) o;
        // response log text
        new StringBuilder().append("rattingToAstrologeForChatrRes :").append(rattingToAstrologeForChatrRes).toString();
        // If handleResponse rejects the reply, or isSuccess is false, this method leaves the
        // activity open and does nothing more.
        if (completion.handleResponse(rattingToAstrologeForChatrRes, (BaseRes) rattingToAstrologeForChatrRes.body())) {
            BaseRes res = (RatingtoTeldetraForChatModel.RattingToAstrologeForChatrRes) rattingToAstrologeForChatrRes.body();
            if (res.isSuccess()) {
                completion.showToast("Rate submited...");
                // a five star rating asks once for a store rating
                if (request.getRatings() == 5.0 && !completion.preferences.getBoolean("RATEAPP")) {
                    Dialog dialog = new Dialog(completion, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_rateapp);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    TextView close = (TextView) dialog.findViewById(R.id.iv_close);
                    LinearLayout playStore = (LinearLayout) dialog.findViewById(R.id.ll_playstore);
                    LinearLayout cancel = (LinearLayout) dialog.findViewById(R.id.llcancel);
                    // All three buttons dismiss the prompt and finish the activity; only the store
                    // button also sets RATEAPP.
                    close.setOnClickListener(new RateDismissListener(completion, dialog));
                    cancel.setOnClickListener(new RateCancelListener(completion, dialog));
                    playStore.setOnClickListener(new RateStoreListener(completion, dialog));
                    dialog.show();
                } else {
                    completion.finish();
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        completion.handleError(e);
    }

    @Override
    public void onComplete() {
        // Clears the loading state that onSubscribe showed.
        completion.hideLoading();
    }
}
