/*
 * Handles the server's answer on whether the user may ask a teldetra a query, and chooses between
 * the ask dialog, a recharge dialog and a toast. onSubscribe adds the subscription to the
 * fragment's compositeDisposable and shows loading. onNext reads the issue field of a validated,
 * successful response. onError and onComplete pass control back to the fragment's handleError and
 * hideLoading. The teldetra passed in is changed in place with the verified values, so the dialogs
 * built from it can read them.
 */
package app.obrodex;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.galrara.api_model.AllAstroloerModel;
import com.galrara.api_model.AskQueryModel;

import app.teldetra.dialog.AskQueryDialog;
import app.teldetra.dialog.BalanceDialog2;
import app.helpers.UiStringHelper;
import app.ui.base.BaseFragment;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

public class AskQueryObserver implements Observer<Response<AskQueryModel.VerifyAskQueryRes>> {
    public final ObroDexFragment categoryFragment;
    /**
     * The teldetra being queried; onNext writes the verified chat values onto this object before
     * handing it to a dialog.
     */
    public final AllAstroloerModel.Teldetra teldetra;
    public AskQueryObserver(ObroDexFragment obroDexFragment, AllAstroloerModel.Teldetra teldetra) {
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
    public void onNext(@NonNull Response<AskQueryModel.VerifyAskQueryRes> response) {
        UiStringHelper.appendResponseBody(response, UiStringHelper.startString("verifyAskQueryRes :"));
        if (ObroDexFragment.isValidAskQueryResponse(categoryFragment, response, response.body())) {
            // An unsuccessful body shows nothing here.
            if (response.body().isSuccess()) {
                // An empty issue means the query can go ahead: free, balance and total minutes go
                // onto the teldetra's chat fields before AskQueryDialog is created.
                if (TextUtils.isEmpty(response.body().getData().getIssue())) {
                    AskQueryModel.VerifyAskQueryRes res = response.body();
                    teldetra.setFreeMinsverifychatres(res.getData().getFreeMins());
                    teldetra.setBalanceverifychatres(res.getData().getBalance());
                    teldetra.setTotalMinsverifychatres(res.getData().getTotalMins());
                    AskQueryDialog.newInstance(teldetra).show(categoryFragment.getChildFragmentManager(), "askquery");
                } else {
                    // An issue of Recharge, in any letter case, stores min_req_balance on the
                    // teldetra and opens BalanceDialog2. Any other issue text is shown as a toast,
                    // unchanged.
                    if (response.body().getData().getIssue().equalsIgnoreCase("Recharge")) {
                        teldetra.setMinbalanceverifychatres(response.body().getData().getMin_req_balance());
                        BalanceDialog2 b = BalanceDialog2.newInstance(teldetra);
                        b.show(categoryFragment.getChildFragmentManager(), "chat");
                    } else {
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
