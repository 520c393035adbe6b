/*
 * Receives the Paytm transaction outcome for the cart screen. A success status builds a
 * PlaceOrderReq from the activity's amounts, address, location and form fields and passes it to
 * the activity's submitOrder. A pending status only clears ISPROMOAPPLY, and any other status
 * shows a failure toast. The back-press, page-load, authentication and UI error callbacks report a
 * failure to Firebase Analytics, and all but the authentication one also report it to Netcore,
 * each reading the amount from ORIGINALAMOUNT.
 */
package app.shopping.cart;

import android.os.Bundle;
import android.os.Handler;

import app.helpers.UiStringHelper;

import com.galrara.api_model.PlaceOrderModel;
import com.galrara.ui.shopping.MyCartActivity;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import in.netcore.smartechfcm.NetcoreSDK;

import org.json.JSONObject;

public class PaymentCallback implements PaytmPaymentTransactionCallback {
    public final MyCartActivity activity;

    public final String payload;

    public PaymentCallback(MyCartActivity activity, String jsonObjectPayload) {
        this.activity = activity;
        this.payload = jsonObjectPayload;
    }


    public void onTransactionCancel(String msg, Bundle bundle) {
        // A cancelled payment changes nothing.
    }

    public void networkNotAvailable() {
    }

    public void onBackPressedCancelTransaction() {
        Bundle bundle = new Bundle();
        bundle.putString("amount", MyCartActivity.getProfileSession(this.activity).getString("ORIGINALAMOUNT"));
        // The reason literal "backpressd" is sent unchanged in both the Firebase event and the
        // Netcore event.
        bundle.putString("reason", "backpressd");
        bundle.putString("type", "paytm");
        this.activity.firebaseAnalytics.logEvent("Payment_failed", bundle);
        // new Handler() binds to the calling thread's Looper, so this callback must arrive on a
        // thread that has one. The Netcore event is sent 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                JSONObject event = new JSONObject();
                JSONObject eventPayload = new JSONObject();
                try {
                    eventPayload.put("amount", MyCartActivity.getAstroSession(activity).getString("ORIGINALAMOUNT"));
                    eventPayload.put("reason", "backpressd");
                    eventPayload.put("type", "paytm");
                    event.put("payload", eventPayload);
                    NetcoreSDK.track(PaymentCallback.this.activity, "Payment Cancelled", event.toString());
                } catch (Exception e) {
                }
            }
        }, 2000);
    }

    public void onErrorLoadingWebPage(int errorCode, String errorMessage, String failingUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("amount", MyCartActivity.getErrorSession(this.activity).getString("ORIGINALAMOUNT"));
        // Appending "" turns a null message into the text "null", so the reason key is always
        // present. JSONObject.put with a null value would remove the key instead.
        bundle.putString("reason", errorMessage + "");
        bundle.putString("type", "paytm");
        // The JSONObject returned here becomes the outer Netcore event, and the payload is added
        // to it below.
        JSONObject logAnalyticsEvent = UiStringHelper.logAnalyticsEvent(this.activity.firebaseAnalytics, "Payment_failed", bundle);
        JSONObject eventPayload = new JSONObject();
        try {
            eventPayload.put("amount", this.activity.prefs.getString("ORIGINALAMOUNT"));
            eventPayload.put("reason", errorMessage + "");
            eventPayload.put("type", "paytm");
            logAnalyticsEvent.put("payload", eventPayload);
            NetcoreSDK.track(this.activity, "Payment Failed", logAnalyticsEvent.toString());
        } catch (Exception e) {
        }
        // This runs outside the try, so the flag is cleared even when building or tracking the
        // event fails.
        this.activity.prefs.remove("ISPROMOAPPLY");
    }

    public void clientAuthenticationFailed(String msg) {
        Bundle bundle = new Bundle();
        bundle.putString("amount", MyCartActivity.getOrderSession(this.activity).getString("ORIGINALAMOUNT"));
        bundle.putString("reason", msg + "");
        bundle.putString("type", "paytm");
        this.activity.firebaseAnalytics.logEvent("Payment_failed", bundle);
    }

    public void onTransactionResponse(Bundle inResponse) {
        inResponse.toString();
        inResponse.getString("STATUS");
        // STATUS is compared ignoring case, so "txn_success" also matches. The checks run in
        // order: success, then pending, then failure for anything else.
        if (inResponse.getString("STATUS").equalsIgnoreCase("TXN_SUCCESS")) {
            String transactionId = inResponse.getString("TXNID");
            if (inResponse.containsKey("BANKTXNID")) {
                inResponse.getString("BANKTXNID");
            }
            MyCartActivity.getUserSession(this.activity).remove("ISPROMOAPPLY");
            String referBy = this.activity.teldetraSearch.getText().toString();
            PlaceOrderModel.PlaceOrderReq placeOrderReq = new PlaceOrderModel.PlaceOrderReq();
            // payableAmount, promoCode and discountAmount are the values ApplyCouponObserver
            // stores when a coupon is accepted. Without a coupon they hold whatever the activity
            // set.
            placeOrderReq.setAmount(this.activity.payableAmount);
            placeOrderReq.setPromocode(this.activity.promoCode);
            placeOrderReq.setDiscount(this.activity.discountAmount);
            placeOrderReq.setRefer_by(referBy.equalsIgnoreCase("") ? " " : referBy);
            placeOrderReq.setTotal_amount(this.activity.totalAmount);
            // The address and the latitude and longitude below come from the activity's fields, so
            // they must be filled before payment starts.
            placeOrderReq.setAddress_line_1(this.activity.address1);
            placeOrderReq.setAddress_line_2(this.activity.address2);
            placeOrderReq.setLandmark(this.activity.landmark);
            placeOrderReq.setCity(this.activity.city);
            placeOrderReq.setState(this.activity.state);
            placeOrderReq.setPincode(this.activity.pincode);
            placeOrderReq.setBirthDate(this.activity.birthDateText.getText().toString());
            placeOrderReq.setBirthTime(this.activity.birthTimeText.getText().toString());
            placeOrderReq.setBirthPlace(this.activity.birthPlaceText.getText().toString());
            placeOrderReq.setComment(this.activity.commentsInput.getText().toString());
            placeOrderReq.setLat(this.activity.latitude);
            placeOrderReq.setLng(this.activity.longitude);
            placeOrderReq.setDeliveryEmail(this.activity.prefs.getString("EMAIL"));
            placeOrderReq.setName(this.activity.nameInput.getText().toString());
            StringBuilder genderBuilder = new StringBuilder();
            // Each flag maps to a fixed word: isMale false gives "female", isHindi false gives
            // "english", and isMarried false gives "unmarried".
            genderBuilder.append(this.activity.isMale ? "male" : "female");
            genderBuilder.append("");
            placeOrderReq.setGender(genderBuilder.toString());
            placeOrderReq.setLanguage((this.activity.isHindi ? "hindi" : "english") + "");
            placeOrderReq.setMaritalStatus((this.activity.isMarried ? "married" : "unmarried") + "");
            placeOrderReq.setPaymentType("paytm");
            placeOrderReq.setTransactionID(transactionId);
            this.activity.submitOrder(placeOrderReq);
        } else if (inResponse.getString("STATUS").equalsIgnoreCase("PENDING")) {
            inResponse.getString("TXNID");
            if (inResponse.containsKey("BANKTXNID")) {
                inResponse.getString("BANKTXNID");
            }
            MyCartActivity.getCartSession(this.activity).remove("ISPROMOAPPLY");
        } else {
            // This covers failed transactions and any status not matched above.
            this.activity.showToast("Your Transaction Failed , Please Try Again");
        }
    }

    /**
     * Reports the failure the same way as onErrorLoadingWebPage but leaves ISPROMOAPPLY in place.
     */
    public void someUIErrorOccurred(String msg) {
        Bundle bundle = new Bundle();
        bundle.putString("amount", MyCartActivity.getPaymentSession(this.activity).getString("ORIGINALAMOUNT"));
        bundle.putString("reason", msg + "");
        bundle.putString("type", "paytm");
        JSONObject logAnalyticsEvent = UiStringHelper.logAnalyticsEvent(this.activity.firebaseAnalytics, "Payment_failed", bundle);
        JSONObject eventPayload = new JSONObject();
        try {
            eventPayload.put("amount", this.activity.prefs.getString("ORIGINALAMOUNT"));
            eventPayload.put("reason", msg + "");
            eventPayload.put("type", "paytm");
            logAnalyticsEvent.put("payload", eventPayload);
            NetcoreSDK.track(this.activity, "Payment Failed", logAnalyticsEvent.toString());
        } catch (Exception e) {
        }
    }
}
