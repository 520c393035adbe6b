package app.teldetra.profile;

import android.text.TextUtils;

import com.galrara.api_model.AllAstroloerModel;
import com.galrara.api_model.AskQueryModel;

import app.teldetra.dialog.BalanceDialog2;
import app.helpers.UiStringHelper;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

/**
 * Checks whether a chat query with this teldetra may start. It then opens the query, asks for a
 * recharge or shows the reported issue.
 */
public class AskQueryObserver implements Observer<Response<AskQueryModel.VerifyAskQueryRes>> {
    public final TeldetraProfileFragment fragment;
    public final AllAstroloerModel.Teldetra teldetra;

    public AskQueryObserver(TeldetraProfileFragment fragment, AllAstroloerModel.Teldetra teldetra) {
        this.fragment = fragment;
        this.teldetra = teldetra;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.fragment.disposables.add(d);
        this.fragment.showLoading();
    }

    @Override
    public void onNext(Response<AskQueryModel.VerifyAskQueryRes> response) {
        UiStringHelper.appendResponseBody(response, UiStringHelper.startString("verifyAskQueryRes :"));
        // The body is used only when isAskQueryResponseValid accepts it and isSuccess() is true.
        if (TeldetraProfileFragment.isAskQueryResponseValid(this.fragment, response, response.body()) && response.body().isSuccess()) {
            // Chat balance and minutes are stored on the teldetra before branching, so the query
            // screen and the balance dialog both see them. The chat setters differ from the call
            // setters.
            this.teldetra.setFreeMinsverifychatres(response.body().getData().getFreeMins());
            this.teldetra.setBalanceverifychatres(response.body().getData().getBalance());
            this.teldetra.setTotalMinsverifychatres(response.body().getData().getTotalMins());
            this.teldetra.setDemo_call_popup_text(response.body().getData().getDemo_call_popup_text());
            // A null or empty issue means the query may open.
            if (TextUtils.isEmpty(response.body().getData().getIssue())) {
                this.fragment.openAskQuery(this.teldetra);
            } else if (response.body().getData().getIssue().equalsIgnoreCase("Recharge")) {
                this.teldetra.setMinbalanceverifychatres(response.body().getData().getMin_req_balance());
                BalanceDialog2.newInstance(this.teldetra).show(this.fragment.getChildFragmentManager(), "chat");
            } else {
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
