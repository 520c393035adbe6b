/*
 * Loads the recharge amount options for the recharge screen. On a successful, validated reply it
 * stores the options on both the screen and its adapter, and shows or hides the discount message.
 * It also prefills the amount field and saves the wallet balance in prefs.
 */
package app.recharge;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.helpers.UiStringHelper;

import com.galrara.api_model.BaseRes;
import com.galrara.api_model.RechargeOptionModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class RechargeOptionObserver implements Observer<Object> {
    public final RechargeFragment screen;

    public RechargeOptionObserver(RechargeFragment screen) {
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
        UiStringHelper.appendResponseCode(response, UiStringHelper.appendResponse("rechargeOptionRes :", response));
        if (screen.validateResponse(response, (BaseRes) response.body())) {
            RechargeOptionModel.RechargeOptionRes res = (RechargeOptionModel.RechargeOptionRes) response.body();
            String message = "rechargeOptionRes :" + res;
            if (res.isSuccess()) {
                // This list feeds the amount field below, and InsertPendingTransactionObserver
                // later resets the field from its first entry.
                screen.amounts = res.getOption();
                // TextUtils.isEmpty treats null and "" alike, so either hides the message.
                if (!TextUtils.isEmpty(res.getDiscount_msg())) {
                    screen.binding.discountMessageText.setVisibility(View.VISIBLE);
                    screen.binding.discountMessageText.setText(
                            UiStringHelper.startString("").append(res.getDiscount_msg()).toString());
                } else {
                    screen.binding.discountMessageText.setVisibility(View.GONE);
                }
                // The third option, index 2, is the default amount; with fewer than three options
                // the field keeps its text.
                if (screen.amounts.size() > 2) {
                    TextView amountInput = screen.binding.amountInput;
                    StringBuilder builder = UiStringHelper.startString("");
                    UiStringHelper.setListItemText(screen.amounts, 2, builder, amountInput);
                }
                RechargeFragment.OptionAdapter adapter = screen.adapter;
                // The adapter gets its own reference from getOption(); notifyDataSetChanged then
                // redraws every row with the new data.
                adapter.amounts = res.getOption();
                adapter.notifyDataSetChanged();
                // The wallet value is stored as text under WALLETBALANCE.
                screen.prefs.putString("WALLETBALANCE", UiStringHelper.startString("").append(res.getWallet()).toString());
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
