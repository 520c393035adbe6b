/*
 * Handles the reply to recording a pending recharge transaction. Once the response passes the
 * screen's validation, it resets the promo state and the amount field, whatever the success flag
 * says. Only a successful reply shows the server message and refreshes the wallet balance.
 */
package app.recharge;

import android.widget.TextView;

import com.galrara.api_model.BaseRes;

import app.helpers.UiStringHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class InsertPendingTransactionObserver implements Observer<Object> {

    public final RechargeFragment screen;

    public InsertPendingTransactionObserver(RechargeFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onSubscribe(Disposable d) {
        screen.disposables.add(d);
        screen.showLoading();
    }

    @Override
    public void onNext(Object item) {
        Response<?> response = (Response<?>) item;
        UiStringHelper.appendResponseCode(response, UiStringHelper.appendResponse("insertPendingTransaction :", response));
        if (screen.validateResponse(response, (BaseRes) response.body())) {
            BaseRes res = (BaseRes) response.body();
            if (res.isSuccess()) {
                screen.showMessage(res.getMsg());
                screen.refreshWalletBalance();
            }
            // Clearing ISPROMOAPPLY stops later payment callbacks from sending this promo code and
            // discount again.
            screen.prefs.putBoolean("ISPROMOAPPLY", false);
            screen.binding.promoCodeInput.setText("");
            screen.binding.applyPromoButton.setText("APPLY");
            // The amount field is reset to the first offered option; with an empty list it keeps
            // its current text.
            if (screen.amounts.size() > 0) {
                TextView amountInput = screen.binding.amountInput;
                StringBuilder builder = UiStringHelper.startString("");
                UiStringHelper.setListItemText(screen.amounts, 0, builder, amountInput);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        screen.handleError(e);
    }

    @Override
    public void onComplete() {
        screen.hideLoading();
    }
}
