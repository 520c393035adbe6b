/*
 * Handles one activity's payment outcome. A success ends the activity with RESULT_OK and the
 * result as text under "result"; an error or message becomes a long toast.
 */
package payment.sdkui.screen;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import payment.checkout.listener.PaymentHandler;
import payment.checkout.model.PaymentError;
import payment.checkout.model.PaymentSuccess;

/** The payment screen of activity: a success closes it with the result, a failure is shown. */
public class PaymentScreen implements PaymentHandler {
    public final Activity activity;

    public PaymentScreen(Activity activity) {
        this.activity = activity;
    }

    public void showResult(PaymentSuccess success, String tag) {
        // String.valueOf turns a null result into the text "null" instead of throwing.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("result", String.valueOf(success.result)));
        activity.finish();
    }

    public void showError(PaymentError error, String tag) {
        showMessage(error.message, tag);
    }

    public void showMessage(String message, String tag) {
        // A null message, such as an error without one, falls back to a generic text; tag is not
        // used.
        Toast.makeText(activity, message == null ? "Something went wrong" : message, Toast.LENGTH_LONG).show();
    }
}
