/*
 * Checks whether an ask-query to a given teldetra may go ahead, and reacts to the Retrofit
 * response on ObroDexFragment. onSubscribe adds the subscription to the fragment's disposables and
 * shows loading, onComplete hides it, and onError passes the throwable to the fragment's
 * handleError. In onNext, a successful body with an empty issue opens AskQueryDialog. An issue of
 * "Recharge", in any case, opens BalanceDialog2 under the tag "chat", and any other issue is shown
 * as a toast.
 */
package app.teldetra;

import android.text.TextUtils;

import app.helpers.UiStringHelper;
import app.teldetra.dialog.AskQueryDialog;
import app.teldetra.dialog.BalanceDialog2;
import com.galrara.api_model.AllAstroloerModel;
import com.galrara.api_model.AskQueryModel;
import com.galrara.api_model.BaseRes;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

public class AskQueryVerifyObserver implements Observer {

    public final ObroDexFragment fragment;
    public final AllAstroloerModel.Teldetra teldetra;

    public AskQueryVerifyObserver(ObroDexFragment fragment, AllAstroloerModel.Teldetra teldetra) {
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
        // The raw response goes to UiStringHelper with the "verifyAskQueryRes :" tag before any
        // check is made.
        UiStringHelper.appendResponseBody((Response) t, UiStringHelper.startString("verifyAskQueryRes :"));
        // Nothing happens unless handleResponse returns true. The same body is cast to BaseRes
        // here and to VerifyAskQueryRes below, so it must be a VerifyAskQueryRes.
        if (fragment.handleResponse((Response) t, (BaseRes) ((Response) t).body())) {
            if (((AskQueryModel.VerifyAskQueryRes) ((Response) t).body()).isSuccess()) {
                // TextUtils.isEmpty treats both a null issue and "" as no issue, so either one
                // opens the query dialog.
                if (TextUtils.isEmpty(((AskQueryModel.VerifyAskQueryRes) ((Response) t).body()).getData().getIssue())) {
                    AskQueryModel.VerifyAskQueryRes res = (AskQueryModel.VerifyAskQueryRes) ((Response) t).body();
                    // Free minutes, balance, total minutes and popup text are written onto the
                    // teldetra before newInstance, because AskQueryDialog is built from that
                    // object.
                    teldetra.setFreeMinsverifychatres(res.getData().getFreeMins());
                    teldetra.setBalanceverifychatres(res.getData().getBalance());
                    teldetra.setTotalMinsverifychatres(res.getData().getTotalMins());
                    teldetra.setDemo_call_popup_text(res.getData().getDemo_call_popup_text());
                    AskQueryDialog.newInstance(teldetra).show(fragment.getChildFragmentManager(), "askquery");
                } else {
                    if (((AskQueryModel.VerifyAskQueryRes) ((Response) t).body()).getData().getIssue().equalsIgnoreCase("Recharge")) {
                        // The minimum required balance must be set before BalanceDialog2 is built
                        // from the teldetra.
                        teldetra.setMinbalanceverifychatres(((AskQueryModel.VerifyAskQueryRes) ((Response) t).body()).getData().getMin_req_balance());
                        BalanceDialog2.newInstance(teldetra)
                                .show(fragment.getChildFragmentManager(), "chat");
                    } else {
                        // Concatenating with "" turns the issue text into a String for the toast.
                        fragment.showToast("" + ((AskQueryModel.VerifyAskQueryRes) ((Response) t).body()).getData().getIssue());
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
