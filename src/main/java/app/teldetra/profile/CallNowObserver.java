/*
 * Receives the call check response for TeldetraProfileFragment and copies the returned balance and
 * minutes onto the teldetra before choosing whether to open the call, ask for a recharge or show
 * the issue.
 */
package app.teldetra.profile;

import android.text.TextUtils;

import com.galrara.api_model.AllAstroloerModel;
import com.galrara.api_model.CallNowModel;

import app.teldetra.dialog.BalanceDialog;
import app.helpers.UiStringHelper;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

/**
 * Checks whether a call with this teldetra may start. It then opens the call, asks for a
 * recharge or shows the reported issue.
 */
public class CallNowObserver implements Observer<Response<CallNowModel.VerifyCallNowRes>> {
    public final TeldetraProfileFragment fragment;
    public final AllAstroloerModel.Teldetra teldetra;

    public CallNowObserver(TeldetraProfileFragment fragment, AllAstroloerModel.Teldetra teldetra) {
        this.fragment = fragment;
        this.teldetra = teldetra;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The disposable goes to the fragment so the fragment can cancel the check; the loader
        // stays visible until onComplete.
        this.fragment.disposables.add(d);
        this.fragment.showLoading();
    }

    @Override
    public void onNext(Response<CallNowModel.VerifyCallNowRes> response) {
        UiStringHelper.appendResponseBody(response, UiStringHelper.startString("verifyCallNowRes :"));
        // isSuccess is read only after isReportResponseValid passes; a failed check or an
        // unsuccessful body shows nothing here.
        if (TeldetraProfileFragment.isReportResponseValid(this.fragment, response, response.body()) && response.body().isSuccess()) {
            // Stored with the call setters before branching, so both openCallNow and BalanceDialog
            // read the fresh values.
            this.teldetra.setBalanceverifyres(response.body().getData().getBalance());
            this.teldetra.setTotalMinsverifyres(response.body().getData().getTotalMins());
            this.teldetra.setFreeMinsverifyres(response.body().getData().getFreeMins());
            this.teldetra.setDemo_call_popup_text(response.body().getData().getDemo_call_popup_text());
            // An empty or null issue means the call can start.
            if (TextUtils.isEmpty(response.body().getData().getIssue())) {
                this.fragment.openCallNow(this.teldetra);
            } else if (response.body().getData().getIssue().equalsIgnoreCase("Recharge")) {
                this.teldetra.setMinbalanceverifyres(response.body().getData().getMin_req_balance());
                BalanceDialog.newInstance(this.teldetra).show(this.fragment.getChildFragmentManager(), "call");
            } else {
                // Any other issue text is shown to the user as it is.
                this.fragment.showToast(UiStringHelper.startString("").append(response.body().getData().getIssue()).toString());
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        this.fragment.handleError(throwable);
    }

    @Override
    public void onComplete() {
        this.fragment.hideLoading();
    }
}
