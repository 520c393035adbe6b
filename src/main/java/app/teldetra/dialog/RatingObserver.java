/*
 * Observes the rating-submission API call for a CallCompletion activity. It shows loading on
 * subscribe and hides it on completion, and sends errors to handleError. After an accepted,
 * successful response it shows a confirmation. It then either finishes the activity or, for a 5.0
 * rating when RATEAPP is not yet set, shows a rate-app prompt whose three buttons each finish the
 * activity.
 */
package app.teldetra.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrara.R;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.RattingToTeldetraModel;
import com.galrara.ui.dialog.CallCompletion;

import app.helpers.UiStringHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class RatingObserver implements Observer<Response<RattingToTeldetraModel.RattingToTeldetraRes>> {
    public final CallCompletion completion;
    /**
     * The submitted request is kept so onNext can check its rating after the response arrives.
     */
    public final RattingToTeldetraModel.RattingToTeldetraReq request;

    public RatingObserver(CallCompletion completion, RattingToTeldetraModel.RattingToTeldetraReq request) {
        this.completion = completion;
        this.request = request;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adds the subscription to the activity's disposables2 before showing the loading state.
        completion.disposables2.add(d);

        completion.showLoading();
    }

    @Override
    public void onNext(Response<RattingToTeldetraModel.RattingToTeldetraRes> rattingObserver) {
        UiStringHelper.buildResponseText("rattingToTeldetraRes :", rattingObserver);

        // The body is read only after handleResponse accepts the response; a rejected or
        // unsuccessful response neither finishes the activity nor shows the prompt.
        if (completion.handleResponse(rattingObserver, rattingObserver.body())) {
            BaseRes rattingRes = rattingObserver.body();
            if (rattingRes.isSuccess()) {
                completion.showMessage("Rate submited...");
                // a five star rating asks once for a store review
                if (request.getRatings() == 5.0 && !completion.preferences.getBoolean("RATEAPP")) {
                    // A plain Dialog built on the activity itself, using a platform Holo theme
                    // without an action bar.
                    Dialog dialog = new Dialog(completion, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_rateapp);
                    // The helper sets the transparent window background and returns the iv_close
                    // view, which is cast to TextView here.
                    TextView closeView = (TextView) UiStringHelper.setBackgroundAndFindView(Color.TRANSPARENT, dialog.getWindow(), dialog, R.id.iv_close);
                    LinearLayout playStoreLayout = (LinearLayout) dialog.findViewById(R.id.ll_playstore);
                    LinearLayout cancelLayout = (LinearLayout) dialog.findViewById(R.id.llcancel);
                    // The close icon, cancel layout and store layout each dismiss the prompt and
                    // finish the activity; only the store button records RATEAPP and opens the
                    // store.
                    closeView.setOnClickListener(new RatingCancelListener(completion, dialog));
                    cancelLayout.setOnClickListener(new RatingFinishListener(completion, dialog));
                    playStoreLayout.setOnClickListener(new RateAppListener(completion, dialog));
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
        completion.hideLoading();

    }
}
