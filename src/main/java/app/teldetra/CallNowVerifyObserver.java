package app.teldetra;

import android.text.TextUtils;

import app.helpers.UiStringHelper;
import app.teldetra.dialog.BalanceDialog;
import app.teldetra.dialog.CallNowDialog;
import com.galrara.api_model.AllAstroloerModel;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.CallNowModel;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

/**
 * Checks whether a call to the given teldetra can start. Success with no issue opens
 * CallNowDialog, a "Recharge" issue opens BalanceDialog, and any other issue is shown as a toast.
 */
public class CallNowVerifyObserver implements Observer {

    public final ObroDexFragment fragment;
    public final AllAstroloerModel.Teldetra teldetra;

    public CallNowVerifyObserver(ObroDexFragment fragment, AllAstroloerModel.Teldetra teldetra) {
        this.fragment = fragment;
        this.teldetra = teldetra;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.disposables.add(d);
        fragment.showLoading();
    }

    @Override
    public void onNext(Object t) {
        UiStringHelper.appendResponseBody((Response) t, UiStringHelper.startString("verifyCallNowRes :"));
        // A response that fails the check or is not successful shows nothing further. Loading is
        // hidden in onComplete.
        if (fragment.handleResponse((Response) t, (BaseRes) ((Response) t).body())) {
            if (((CallNowModel.VerifyCallNowRes) ((Response) t).body()).isSuccess()) {
                if (TextUtils.isEmpty(((CallNowModel.VerifyCallNowRes) ((Response) t).body()).getData().getIssue())) {
                    CallNowModel.VerifyCallNowRes res = (CallNowModel.VerifyCallNowRes) ((Response) t).body();
                    // The verified balance and minutes are copied onto the teldetra, because the
                    // dialog is built from that object.
                    teldetra.setBalanceverifyres(res.getData().getBalance());
                    teldetra.setTotalMinsverifyres(res.getData().getTotalMins());
                    teldetra.setFreeMinsverifyres(res.getData().getFreeMins());
                    teldetra.setDemo_call_popup_text(res.getData().getDemo_call_popup_text());
                    CallNowDialog callNowDialog = CallNowDialog.newInstance(teldetra);
                    // The fragment receives the dialog's callbacks.
                    callNowDialog.listener = fragment;
                    callNowDialog.show(fragment.getChildFragmentManager(), "call");
                } else {
                    // "Recharge" is matched ignoring case. The minimum required balance is stored
                    // on the teldetra before BalanceDialog is built from it.
                    if (((CallNowModel.VerifyCallNowRes) ((Response) t).body()).getData().getIssue().equalsIgnoreCase("Recharge")) {
                        teldetra.setMinbalanceverifyres(((CallNowModel.VerifyCallNowRes) ((Response) t).body()).getData().getMin_req_balance());
                        BalanceDialog.newInstance(teldetra)
                                .show(fragment.getChildFragmentManager(), "call");
                    } else {
                        fragment.showToast("" + ((CallNowModel.VerifyCallNowRes) ((Response) t).body()).getData().getIssue());
                    }
                }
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
