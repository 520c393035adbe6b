/*
 * Handles the reply to a verify-call-now request for one teldetra and opens the matching dialog.
 * The subscription joins the fragment's disposables with loading shown until onComplete, and
 * errors go to the fragment. With no issue, balance, total minutes and free minutes are stored on
 * the teldetra and CallNowDialog opens. A "Recharge" issue stores the minimum required balance and
 * opens BalanceDialog, and any other issue text is shown as a toast.
 */
package app.skill.list;

import android.text.TextUtils;

import app.teldetra.dialog.BalanceDialog;
import app.teldetra.dialog.CallNowDialog;
import app.helpers.UiStringHelper;

import com.galrara.api_model.AllAstroloerModel;
import com.galrara.api_model.CallNowModel;

import retrofit2.Response;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CallNowObserver implements Observer {

	public final ObroDexFragment fragment;
	public final AllAstroloerModel.Teldetra teldetra;

	public CallNowObserver(ObroDexFragment fragment, AllAstroloerModel.Teldetra teldetra) {
		this.fragment = fragment;
		this.teldetra = teldetra;
	}

	@Override public void onSubscribe(Disposable d) {
		fragment.disposables.add(d);
		fragment.showLoading();
	}

	@Override public void onNext(Object t) {
		Response<CallNowModel.VerifyCallNowRes> response =
				(Response<CallNowModel.VerifyCallNowRes>) t;
		UiStringHelper.appendResponseBody(response, UiStringHelper.startString("verifyCallNowRes :"));
		// The checkReportResponse check gates every dialog and toast; an unsuccessful body
		// produces no output here.
		if (ObroDexFragment.checkReportResponse(fragment, response, response.body())) {
			if (response.body()
					.isSuccess()) {
				// no issue: the call can go ahead; "Recharge": the balance is too low
				if (TextUtils.isEmpty(response.body().getData().getIssue())) {
					// These "verifyres" fields are set on the shared teldetra before
					// newInstance, so the dialog is built from the updated values.
					teldetra.setBalanceverifyres(response.body().getData().getBalance());
					teldetra.setTotalMinsverifyres(response.body().getData().getTotalMins());
					teldetra.setFreeMinsverifyres(response.body().getData().getFreeMins());
					CallNowDialog dialog = CallNowDialog.newInstance(teldetra);
					// The fragment is set as the dialog's listener before show, which the
					// ask-query flow does not do for its dialog.
					dialog.listener = fragment;
					dialog.show(fragment.getChildFragmentManager(), "call");
				} else if (response.body()
						.getData()
						.getIssue()
						.equalsIgnoreCase("Recharge")) {
					// Unlike the ask-query flow, this uses BalanceDialog with the "call" tag.
					teldetra.setMinbalanceverifyres(response.body().getData().getMin_req_balance());
					BalanceDialog.newInstance(teldetra)
							.show(fragment.getChildFragmentManager(),
									"call");
				} else {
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
