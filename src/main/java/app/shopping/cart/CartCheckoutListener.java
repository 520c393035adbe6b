/*
 * Runs checkout for the cart. It first checks that the inputs the product type needs are filled,
 * then starts payment through whichever payment option is checked. Product type 1 needs a shipping
 * address, and type 2 needs birth date, place, time and name. Paytm and PayU each start an async
 * request for the payable amount and then report a Checkout Cart event, with the gateway and
 * amount, to NetcoreSDK. The checks run in a fixed order, and the first failure shows a short
 * toast and ends the tap.
 */
package app.shopping.cart;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.galrara.api_model.VerifyCheckSumModel;
import com.galrara.ui.shopping.MyCartActivity;

import app.helpers.UiStringHelper;
import app.network.ApiClient;
import app.network.api.Paths;

import in.netcore.smartechfcm.NetcoreSDK;

import java.util.Calendar;

import org.json.JSONObject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CartCheckoutListener implements View.OnClickListener {
    public final MyCartActivity activity;

    public CartCheckoutListener(MyCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String str = MyCartActivity.TAG;
        Log.e("MyCartActivity", UiStringHelper.startString("AddDress text : __").append(activity.address1Text.getText().toString()).append("__").toString());
        // The address is required only when productType is 1, so for type 2 an empty address
        // passes.
        if (activity.address1Text.getText().toString().equalsIgnoreCase("") && activity.productType == 1) {
            Toast.makeText(activity, "Please Enter Shipping Address", 0).show();
            return;
        }
        if (UiStringHelper.isTextEqualIgnoreCase(activity.birthDateText, "") && activity.productType == 2) {
            Toast.makeText(activity, "Please Enter Birth Date", 0).show();
            return;
        }
        if (UiStringHelper.isTextEqualIgnoreCase(activity.birthPlaceText, "") && activity.productType == 2) {
            Toast.makeText(activity, "Please Enter Birth Place", 0).show();
            return;
        }
        if (UiStringHelper.isTextEqualIgnoreCase(activity.birthTimeText, "") && activity.productType == 2) {
            Toast.makeText(activity, "Please Enter Birth Time", 0).show();
            return;
        }
        if (activity.nameInput.getText().toString().equalsIgnoreCase("") && activity.productType == 2) {
            Toast.makeText(activity, "Please Enter Name", 0).show();
            return;
        }
        // Paytm is tested before PayU, so if both boxes are checked only Paytm runs.
        if (activity.paytmCheckBox.isChecked()) {
            // payableAmount is a string, so a non-numeric value makes parseFloat throw
            // NumberFormatException before any request starts.
            float amount = Float.parseFloat(activity.payableAmount);
            // The task gets the full URL built from the API base URL plus the Paytm checksum path.
            // It runs on the shared thread pool rather than the serial executor.
            activity.new PaytmChecksumTask(amount).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{ApiClient.getBaseUrl() + Paths.SHOP_PAYTM_CHECKSUM});
            JSONObject jSONObject = new JSONObject();
            JSONObject jSONObject2 = new JSONObject();
            try {
                jSONObject2.put("pg", "paytm");
                jSONObject2.put("amount", activity.payableAmount);
                jSONObject.put("payload", jSONObject2);
                // Tracking runs after the payment task is started. A JSON failure is caught and
                // the tap simply ends, so tracking cannot stop the payment already under way.
                NetcoreSDK.track(activity, "Checkout Cart", jSONObject.toString());
                return;
            } catch (Exception unused) {
                return;
            }
        }
        if (activity.payuCheckBox.isChecked()) {
            float amount = Float.parseFloat(activity.payableAmount);
            // Checksum input: merchant key, order id, amount, product info, name, email
            StringBuilder checksumInput = UiStringHelper.startString("YOUR_PAYU_MERCHANT_KEY|");
            // The order id is astropayu, an underscore and the current time in milliseconds, for
            // example astropayu_123456789. It is kept on the activity and saved in prefs under
            // CURRENTORDERID.
            String orderId = activity.currentOrderId = UiStringHelper.concatStrings("astropayu", "_").append(Calendar.getInstance().getTimeInMillis()).toString();
            activity.prefs.putString("CURRENTORDERID", orderId);
            // String.valueOf of a float adds a decimal part, so an amount of 250 enters the string
            // as 250.0, followed by the fixed word Recharge, the trimmed name, the email and
            // eleven trailing pipes.
            String checksumParam = checksumInput.append(activity.currentOrderId).append("|").append(String.valueOf(amount)).append("|Recharge|")
                    .append(activity.prefs.getString("NAME").trim()).append("|").append(activity.prefs.getString("EMAIL")).append("|||||||||||").toString();
            VerifyCheckSumModel.VerifychecksumReq verifychecksumReq = new VerifyCheckSumModel.VerifychecksumReq();
            verifychecksumReq.setsTRPARAM(checksumParam);
            String str2 = "verifychecksumReq: " + verifychecksumReq;
            // The observer receives the same float amount that went into the checksum string.
            activity.apiService.verifyChecksum(verifychecksumReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VerifyChecksumObserver(activity, amount));
            JSONObject jSONObject3 = new JSONObject();
            JSONObject jSONObject4 = new JSONObject();
            try {
                jSONObject4.put("pg", "payu");
                jSONObject4.put("amount", activity.payableAmount);
                jSONObject3.put("payload", jSONObject4);
                NetcoreSDK.track(activity, "Checkout Cart", jSONObject3.toString());
                return;
            } catch (Exception unused2) {
                return;
            }
        }
        // Choosing Paypal only shows a toast; no payment request starts for it.
        if (activity.paypalCheckBox.isChecked()) {
            activity.showToast("Paypal selected");
        } else {
            activity.showToast("Select payment option first");
        }
    }
}
