/*
 * Receives the checksum reply for a wallet recharge on the recharge screen and starts the
 * PayUmoney checkout with it. The hash in the reply's data is the merchant hash of a payment
 * request. That request is built from the screen's currentOrderId, the amount given at
 * construction, and the phone, name and email in prefs. The amount is first saved under
 * CURRENTAMMOUNT, and the built request is kept in screen.paymentParam. Loading is shown on
 * subscribe and hidden on completion.
 */
package app.recharge;

import com.galrara.R;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.VerifyCheckSumModel;
import com.payumoney.core.PayUmoneyConfig;
import com.payumoney.core.PayUmoneySdkInitializer;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;

import app.helpers.UiStringHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class WalletChecksumObserver implements Observer<Object> {

    public final RechargeFragment screen;
    /**
     * Amount to charge, fixed when the checksum request is made.
     */
    public final float amount;

    public WalletChecksumObserver(RechargeFragment screen, float amount) {
        this.screen = screen;
        this.amount = amount;
    }

    @Override
    public void onSubscribe(Disposable d) {
        screen.disposables.add(d);
        screen.showLoading();
    }

    @Override
    public void onNext(Object item) {
        Response<?> response = (Response<?>) item;
        UiStringHelper.appendResponseCode(response, UiStringHelper.appendResponse("verifychecksumRes :", response));
        if (screen.validateResponse(response, (BaseRes) response.body())) {
            VerifyCheckSumModel.VerifychecksumRes res = (VerifyCheckSumModel.VerifychecksumRes) response.body();
            res.getData();
            String hash = res.getData();
            PayUmoneyConfig config = PayUmoneyConfig.getInstance();
            // Saved before the checkout launches, so the value is in prefs even if launching fails
            // below; 100.0f is stored as "100.0".
            screen.prefs.putString("CURRENTAMMOUNT", String.valueOf(amount));
            config.setDoneButtonText("Continue To Complete Payment");
            // PayUmoneyConfig is a shared singleton, so these texts also apply to any later
            // PayUmoney flow in the process.
            config.setPayUmoneyActivityTitle("Payu Money");
            // PayUmoney payment parameters
            PayUmoneySdkInitializer.PaymentParam.Builder builder = new PayUmoneySdkInitializer.PaymentParam.Builder();
            screen.prefs.getString("PHONE");
            builder.setAmount(String.valueOf(amount));
            // currentOrderId must be set on the screen before this reply arrives, since it becomes
            // the transaction id.
            builder.setTxnId(screen.currentOrderId);
            builder.setProductName("Recharge");
            // Unlike the dollar screen's observer, the phone number comes from the user's prefs.
            builder.setPhone(screen.prefs.getString("PHONE"));
            builder.setFirstName(screen.prefs.getString("NAME"));
            builder.setEmail(screen.prefs.getString("EMAIL"));
            builder.setsUrl("http://payments.example/payu/payuResponseSuccess.php");
            builder.setfUrl("http://payments.example/payu/payuResponseFail.php");
            builder.setUdf1("");
            builder.setUdf2("");
            builder.setUdf3("");
            builder.setUdf4("");
            builder.setUdf5("");
            builder.setIsDebug(false);
            builder.setKey("YOUR_MERCHANT_KEY");
            builder.setMerchantId("YOUR_MERCHANT_ID");
            // The request is stored on the screen before the hash is attached. Any exception from
            // building, hashing or launching is caught and its message shown, and no flow starts.
            try {
                (screen.paymentParam = builder.build()).setMerchantHash(hash);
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
