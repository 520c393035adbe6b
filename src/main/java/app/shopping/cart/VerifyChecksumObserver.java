/*
 * Takes the checksum-verification response for the cart. When MyCartActivity.checkResponse accepts
 * it, this starts the PayUmoney payment flow for the stored amount. The response data becomes the
 * merchant hash and the activity's currentOrderId the transaction ID, with the phone, name and
 * email taken from prefs. Loading is shown on subscribe and hidden on completion.
 */
package app.shopping.cart;

import app.helpers.UiStringHelper;
import app.ui.base.BaseActivity;

import com.galrara.R;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.VerifyCheckSumModel;
import com.galrara.ui.shopping.MyCartActivity;
import com.payumoney.core.PayUmoneyConfig;
import com.payumoney.core.PayUmoneySdkInitializer;

import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;

import retrofit2.Response;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VerifyChecksumObserver implements Observer {
    public final MyCartActivity activity;
    /**
     * The amount is fixed when the observer is created and turned into text with String.valueOf.
     * Example: 499.5f gives "499.5" and 500f gives "500.0".
     */
    public final float amount;

    public VerifyChecksumObserver(MyCartActivity activity, float amount) {
        this.activity = activity;
        this.amount = amount;
    }


    @Override
    public void onSubscribe(Disposable d) {
        BaseActivity baseActivity = this.activity;
        baseActivity.disposables.add(d);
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
            // PayUmoneyConfig.getInstance() returns a shared instance, so the button text and
            // title set here also apply to later flows.
            PayUmoneyConfig config = PayUmoneyConfig.getInstance();
            // The amount is stored before the flow starts, and a failure while building or
            // launching below does not undo it.
            cartActivity.prefs.putString("CURRENTAMMOUNT", String.valueOf(payAmount));
            config.setDoneButtonText("Continue To Complete Payment");
            config.setPayUmoneyActivityTitle("Payu Money");
            // Payment parameters for the PayUmoney flow
            PayUmoneySdkInitializer.PaymentParam.Builder paramBuilder = new PayUmoneySdkInitializer.PaymentParam.Builder();
            cartActivity.prefs.getString("PHONE");
            paramBuilder.setAmount(String.valueOf(payAmount));
            // currentOrderId must be set on the activity before this response arrives, because it
            // becomes the transaction ID.
            paramBuilder.setTxnId(cartActivity.currentOrderId);
            paramBuilder.setProductName("Recharge");
            paramBuilder.setPhone(cartActivity.prefs.getString("PHONE"));
            paramBuilder.setFirstName(cartActivity.prefs.getString("NAME"));
            paramBuilder.setEmail(cartActivity.prefs.getString("EMAIL"));
            paramBuilder.setsUrl("http://shop.example/payu/payuResponseSuccess.php");
            paramBuilder.setfUrl("http://shop.example/payu/payuResponseFail.php");
            paramBuilder.setUdf1("");
            paramBuilder.setUdf2("");
            paramBuilder.setUdf3("");
            paramBuilder.setUdf4("");
            paramBuilder.setUdf5("");
            paramBuilder.setIsDebug(false);
            paramBuilder.setKey("YOUR_PAYU_MERCHANT_KEY");
            paramBuilder.setMerchantId("YOUR_PAYU_MERCHANT_ID");
            try {
                (cartActivity.payUPaymentParam = paramBuilder.build()).setMerchantHash(hash);
                PayUmoneyFlowManager.startPayUMoneyFlow(cartActivity.payUPaymentParam, cartActivity, R.style.AppTheme_default, false);
            } catch (Exception e) {
                e.getMessage();
                // On failure, the exception message is shown as a toast, and onComplete still
                // hides the loading indicator.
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
        this.activity.hideLoading();
    }
}
