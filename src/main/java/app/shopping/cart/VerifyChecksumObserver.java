package app.shopping.cart;

import app.helpers.UiStringHelper;
import app.ui.base.BaseActivity;

import com.galrara.R;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.VerifyCheckSumModel;
import com.galrara.ui.shopping.MyCartActivity;

import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;

import retrofit2.Response;

/**
 * Handles the checksum response, then starts the PayUmoney flow with the returned hash.
 */
public class VerifyChecksumObserver implements f.d.s {
    public final MyCartActivity activity;
    public final float amount;

    public VerifyChecksumObserver(MyCartActivity activity, float amount) {
        this.activity = activity;
        // The amount is fixed when the observer is made. The same value is saved and charged.
        this.amount = amount;
    }


    @Override
    public void onSubscribe(f.d.y.b_2 d) {
        BaseActivity baseActivity = this.activity;
        // The subscription joins the activity's disposables, and loading stays shown until
        // onComplete.
        baseActivity.disposables.c(d);
        baseActivity.showLoading();
    }

    @Override
    public void onNext(Object o) {
        Response response = (Response) o;
        UiStringHelper.appendResponseCode(response, UiStringHelper.appendResponse("verifychecksumRes :", response));
        if (MyCartActivity.checkResponse(this.activity, response, (BaseRes) response.body())) {
            MyCartActivity cartActivity = this.activity;
            float payAmount = this.amount;
            VerifyCheckSumModel.VerifychecksumRes checksumRes = (VerifyCheckSumModel.VerifychecksumRes) response.body();
            checksumRes.getData();
            String hash = checksumRes.getData();
            d.r.a.a_2 config = d.r.a.a_2.a();
            // The amount is saved as the float's string, so 499 becomes "499.0".
            cartActivity.prefs.putString("CURRENTAMMOUNT", String.valueOf(payAmount));
            config.d_4 = "Continue To Complete Payment";
            config.c = "Payu Money";
            // Payment parameters for the PayUmoney flow
            d.r.a.d_2.b_2.a_2 paramBuilder = new d.r.a.d_2.b_2.a_2();
            cartActivity.prefs.getString("PHONE");
            paramBuilder.a = String.valueOf(payAmount);
            paramBuilder.d = cartActivity.transactionId;
            paramBuilder.g = "Recharge";
            paramBuilder.j = cartActivity.prefs.getString("PHONE");
            paramBuilder.h = cartActivity.prefs.getString("NAME");
            paramBuilder.i = cartActivity.prefs.getString("EMAIL");
            paramBuilder.e = "http://shop.example/payu/payuResponseSuccess.php";
            paramBuilder.f = "http://shop.example/payu/payuResponseFail.php";
            paramBuilder.k = "";
            paramBuilder.l = "";
            paramBuilder.m = "";
            paramBuilder.n = "";
            paramBuilder.o = "";
            paramBuilder.u = false;
            paramBuilder.b = "YOUR_PAYU_MERCHANT_KEY";
            paramBuilder.c = "YOUR_PAYU_MERCHANT_ID";
            try {
                (cartActivity.payUPaymentParam = paramBuilder.a()).a.put("hash", hash);
                PayUmoneyFlowManager.startPayUMoneyFlow(cartActivity.payUPaymentParam, cartActivity, R.style.AppTheme_default, false);
            } catch (Exception e) {
                e.getMessage();
                cartActivity.showToast(e.getMessage());
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onError(Throwable e) {
        this.activity.handleError(e);
    }

    @Override
    public void onComplete() {
        // Loading is hidden only on completion.
        this.activity.hideLoading();
    }
}
