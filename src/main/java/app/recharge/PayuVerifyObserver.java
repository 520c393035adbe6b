package app.recharge;

import com.galrara.R;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.VerifyCheckSumModel;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;

import app.helpers.UiStringHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class PayuVerifyObserver implements Observer<Object> {
    public final RechargeDollarFragment screen;
    public final float amount;

    public PayuVerifyObserver(RechargeDollarFragment screen, float amount) {
        this.screen = screen;
        this.amount = amount;
    }

    @Override
    public void onSubscribe(Disposable d) {
        screen.disposables.c(d);
        screen.showLoading();
    }

    @Override
    public void onNext(Object item) {
        Response<?> response = (Response<?>) item;
        UiStringHelper.appendResponseCode(response, UiStringHelper.appendResponse("verifychecksumRes :", response));
        if (RechargeDollarFragment.isResponseValid(screen, response, (BaseRes) response.body())) {
            VerifyCheckSumModel.VerifychecksumRes res = (VerifyCheckSumModel.VerifychecksumRes) response.body();
            res.getData();
            String hash = res.getData();
            d.r.a.a_2 config = d.r.a.a_2.a();
            config.d_4 = "Continue To Complete Payment";
            config.c = "Payu Money";
            // PayUmoney payment parameters
            d.r.a.d_2.b_2.a_2 builder = new d.r.a.d_2.b_2.a_2();
            screen.prefs.getString("PHONE");
            builder.a = String.valueOf(amount);
            builder.d = screen.txnId;
            builder.g = "Recharge";
            builder.j = "9999999999";
            builder.h = screen.prefs.getString("NAME");
            builder.i = screen.prefs.getString("EMAIL");
            builder.e = "http://payments.example/payu/payuResponseSuccess.php";
            builder.f = "http://payments.example/payu/payuResponseFail.php";
            builder.k = "";
            builder.l = "";
            builder.m = "";
            builder.n = "";
            builder.o = "";
            builder.u = false;
            builder.b = "YOUR_MERCHANT_KEY";
            builder.c = "YOUR_MERCHANT_ID";
            try {
                (screen.paymentParam = builder.a()).a.put("hash", hash);
                PayUmoneyFlowManager.startPayUMoneyFlow(screen.paymentParam, screen.getActivity(),
                        R.style.AppTheme_default, false);
            } catch (Exception e) {
                e.getMessage();
                screen.showMessage(e.getMessage());
                e.printStackTrace();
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
