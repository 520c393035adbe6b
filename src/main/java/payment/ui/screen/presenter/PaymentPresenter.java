/*
 * Keeps the latest list of bank options and turns each failure callback into a long toast on the
 * given context. A filter error and the other failures each have their own fallback text when the
 * message is null.
 */
package payment.ui.screen.presenter;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

import payment.checkout.data.PaymentItem;
import payment.checkout.listener.ProgressCallback;
import payment.checkout.model.PaymentError;

/** Shows the payment options and the failures of the payment screen. */
public class PaymentPresenter implements ProgressCallback {
    public final Context context;
    /**
     * Starts empty. showBanks stores the caller's list itself, not a copy, so later changes to
     * that list show here.
     */
    public ArrayList<PaymentItem> banks = new ArrayList<>();

    public PaymentPresenter(Context context) {
        this.context = context;
    }

    public void showBanks(ArrayList<PaymentItem> items, String tag) {
        banks = items;
    }

    public void showFilterError(String message, String tag) {
        // A null message gets a filter-specific text here, where the other failures get the
        // generic one from show.
        show(message == null ? "No payment option for this amount" : message);
    }

    public void onFailure(PaymentError error, String tag) {
        show(error.message);
    }

    public void onError(String message, String tag) {
        show(message);
    }

    private void show(String message) {
        Toast.makeText(context, message == null ? "Something went wrong" : message, Toast.LENGTH_LONG).show();
    }
}
