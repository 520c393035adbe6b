/*
 * Receives the single Retrofit response of an ask-query request for AskQueryFragment and turns it
 * into UI. Subscribing records the Disposable in the fragment's disposables and shows loading.
 * onNext lets AskQueryFragment.handleAskQueryResponse vet the response, then either opens
 * AskQueryResponseDialog on success or shows the server message as a toast. Errors go to the
 * fragment's handleError, and completion hides loading.
 */
package app.query;

import android.os.Bundle;

import com.galrara.api_model.AskQueryModel;

import app.teldetra.dialog.AskQueryResponseDialog;
import app.helpers.UiStringHelper;
import app.ui.base.BaseFragment;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class AskQueryObserver implements Observer<Response<AskQueryModel.AskQueryRes>> {

    /**
     * The fragment this observer reads from and writes to; its teldetraRes, disposables and child
     * fragment manager are all used here.
     */
    public final AskQueryFragment fragment;

    public AskQueryObserver(AskQueryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        BaseFragment base = fragment;
        base.disposables.add(d);
        base.showLoading();
    }

    @Override
    public void onNext(Response<AskQueryModel.AskQueryRes> askQueryResResponse) {


        UiStringHelper.startString("askQueryRes :").append(askQueryResResponse.body()).append(" ").append(askQueryResResponse.code()).toString();
        // This check goes through handleTeldetraResponse, unlike CategoryObserver's
        // handleQueryResponse. A false return ends handling without the toast below.
        if (!AskQueryFragment.handleAskQueryResponse(fragment, askQueryResResponse, askQueryResResponse.body()))
            return;
        AskQueryModel.AskQueryRes askQueryRes = askQueryResResponse.body();
        if (askQueryRes.isSuccess()) {

            AskQueryResponseDialog askQueryResponseDialog = new AskQueryResponseDialog();
            Bundle bundleOffer = new Bundle();
            // The dialog gets the selected teldetra and this response as string arguments. Its
            // reading code must use the keys "teldetraRes" and "askQueryRes".
            bundleOffer.putString("teldetraRes", new Gson().toJson(fragment.teldetraRes));
            bundleOffer.putString("askQueryRes", new Gson().toJson(askQueryRes));
            askQueryResponseDialog.setArguments(bundleOffer);
            // The dialog is shown in the fragment's child fragment manager under the tag "chat"
            // and made non-cancelable, so the user must act inside it to leave it.
            askQueryResponseDialog.show(fragment.getChildFragmentManager(), "chat");
            askQueryResponseDialog.setCancelable(false);

        } else {
            // When isSuccess is false the dialog is skipped and only getMsg reaches the user.
            fragment.showToast(askQueryRes.getMsg());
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
