/*
 * Handles the server's answer to a call-now check for one teldetra. A validated, successful
 * response with no issue opens CallNowDialog, a Recharge issue opens BalanceDialog, and any other
 * issue becomes a toast. onSubscribe registers the subscription in the fragment's
 * compositeDisposable and shows loading; onError delegates to handleError and onComplete hides
 * loading. It works like AskQueryObserver but writes to the teldetra's call-verify fields instead
 * of the chat ones, and it also copies the demo popup text.
 */
package app.obrodex;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.galrara.api_model.AllAstroloerModel;
import com.galrara.api_model.CallNowModel;

import app.teldetra.dialog.BalanceDialog;
import app.teldetra.dialog.CallNowDialog;
import app.helpers.UiStringHelper;
import app.ui.base.BaseFragment;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

/**
 * Checks whether a call can start with the chosen teldetra and opens the matching dialog.
 */
public class CallNowObserver implements Observer<Response<CallNowModel.VerifyCallNowRes>> {
    public final ObroDexFragment categoryFragment;
    /**
     * The teldetra the call is for. It is changed in place so that CallNowDialog or BalanceDialog
     * sees the verified balance figures.
     */
    public final AllAstroloerModel.Teldetra teldetra;
    public CallNowObserver(ObroDexFragment obroDexFragment, AllAstroloerModel.Teldetra teldetra) {
        this.categoryFragment = obroDexFragment;
        this.teldetra = teldetra;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        BaseFragment baseFragment = categoryFragment;
        baseFragment.compositeDisposable.add(d);
        baseFragment.showLoading();
    }

    @Override
    public void onNext(@NonNull Response<CallNowModel.VerifyCallNowRes> response) {
        UiStringHelper.appendResponseBody(response, UiStringHelper.startString("verifyCallNowRes :"));
        if (ObroDexFragment.isValidCallNowResponse(categoryFragment, response, response.body())) {
            if (response.body().isSuccess()) {

                // An empty issue means the call can go ahead: balance, total and free minutes and
                // demo popup text are copied onto the teldetra before CallNowDialog is built
                // from it.
                if (TextUtils.isEmpty(response.body().getData().getIssue())) {

                    CallNowModel.VerifyCallNowRes res = response.body();
                    teldetra.setBalanceverifyres(res.getData().getBalance());
                    teldetra.setTotalMinsverifyres(res.getData().getTotalMins());
                    teldetra.setFreeMinsverifyres(res.getData().getFreeMins());
                    teldetra.setDemo_call_popup_text(res.getData().getDemo_call_popup_text());
                    CallNowDialog callNowDialog = CallNowDialog.newInstance(teldetra);
                    // The fragment is set as the dialog's listener before the dialog is shown; the
                    // BalanceDialog below gets no listener.
                    callNowDialog.listener = categoryFragment;
                    callNowDialog.show(categoryFragment.getChildFragmentManager(), "call");

                } else {
                    // Recharge is matched without regard to case. The required minimum balance
                    // goes onto the teldetra before BalanceDialog is created from it, and this
                    // dialog reuses the tag call.
                    if (response.body().getData().getIssue().equalsIgnoreCase("Recharge")) {

                        teldetra.setMinbalanceverifyres(response.body().getData().getMin_req_balance());

                        BalanceDialog b = BalanceDialog.newInstance(teldetra);
                        b.show(categoryFragment.getChildFragmentManager(), "call");

                    } else {
                        // Other issue strings reach the user word for word, copied through a fresh
                        // builder.
                        categoryFragment.showToast(UiStringHelper.startString("").append(response.body().getData().getIssue()).toString());
                    }
                }

            }
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        categoryFragment.handleError(e);
    }

    @Override
    public void onComplete() {
        categoryFragment.hideLoading();
    }
}
