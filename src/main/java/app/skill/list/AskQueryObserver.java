/*
 * Handles the reply to a verify-ask-query request for one teldetra and picks what to show next. On
 * subscribe the subscription joins the fragment's disposables and the loading indicator appears;
 * onComplete hides it and onError passes the error to the fragment. With no issue, the returned
 * free minutes, balance and total minutes are copied onto the teldetra and AskQueryDialog opens. A
 * "Recharge" issue stores the minimum required balance and opens BalanceDialog2, and any other
 * issue text appears as a toast.
 */
package app.skill.list;

import android.text.TextUtils;

import app.teldetra.dialog.AskQueryDialog;
import app.teldetra.dialog.BalanceDialog2;
import app.helpers.UiStringHelper;

import com.galrara.api_model.AllAstroloerModel;
import com.galrara.api_model.AskQueryModel;

import retrofit2.Response;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AskQueryObserver implements Observer {

	public final ObroDexFragment fragment;
	public final AllAstroloerModel.Teldetra teldetra;

	public AskQueryObserver(ObroDexFragment fragment, AllAstroloerModel.Teldetra teldetra) {
		this.fragment = fragment;
		this.teldetra = teldetra;
	}

	@Override public void onSubscribe(Disposable d) {
		fragment.disposables.add(d);
		fragment.showLoading();
	}

	@Override public void onNext(Object t) {
		Response<AskQueryModel.VerifyAskQueryRes> response =
				(Response<AskQueryModel.VerifyAskQueryRes>) t;
		UiStringHelper.appendResponseBody(response, UiStringHelper.startString("verifyAskQueryRes :"));
		// Nothing happens unless checkNotifyResponse returns true, and a body whose isSuccess is
		// false is dropped without any message.
		if (ObroDexFragment.checkNotifyResponse(fragment, response, response.body())) {
			if (response.body()
					.isSuccess()) {
				// no issue: the query can be asked; "Recharge": the balance is too low
				if (TextUtils.isEmpty(response.body().getData().getIssue())) {
					// The "verifychatres" fields are separate from the call fields, so a query
					// check never overwrites values from a call check on the same teldetra.
					teldetra.setFreeMinsverifychatres(response.body().getData().getFreeMins());
					teldetra.setBalanceverifychatres(response.body().getData().getBalance());
					teldetra.setTotalMinsverifychatres(response.body().getData().getTotalMins());
					AskQueryDialog.newInstance(teldetra)
							.show(fragment.getChildFragmentManager(),
									"askquery");
				} else if (response.body()
						.getData()
						.getIssue()
						.equalsIgnoreCase("Recharge")) {
					// Only the minimum balance is stored in the recharge case, before
					// BalanceDialog2 is built from the teldetra.
					teldetra.setMinbalanceverifychatres(response.body().getData().getMin_req_balance());
					BalanceDialog2.newInstance(teldetra)
							.show(fragment.getChildFragmentManager(),
									"chat");
				} else {
					// The issue is compared ignoring case, so "recharge" also matches above; any
					// other non-empty text is shown unchanged.
					fragment.showToast(UiStringHelper.startString("")
							.append(response.body()
									.getData()
									.getIssue())
							.toString());
				}
			}
		}
	}

	@Override public void onError(Throwable e) {
		fragment.handleError(e);
	}

	@Override public void onComplete() {
		fragment.hideLoading();
	}
}
