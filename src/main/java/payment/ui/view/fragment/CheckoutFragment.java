/*
 * Holds the hooks the checkout screen reports to and records its last successful reply. API errors
 * and request failures become a long toast, which is skipped once the fragment no longer has a
 * context.
 */
package payment.ui.view.fragment;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.payumoney.sdkui.ui.utils.ResultModel;

import payment.checkout.contract.LoginView;
import payment.checkout.contract.WalletFragmentContract;
import payment.checkout.model.PaymentError;
import payment.checkout.model.SuccessResult;

/** The checkout screen: login, then payment. */
public class CheckoutFragment extends Fragment implements LoginView {

    /** Gets the outcome of the checkout. */
    public interface ResultListener {
        void onPaymentResult(ResultModel result, boolean success);
    }

    public ResultListener resultListener;
    public WalletFragmentContract walletContract;
    /** The last successful reply (the login, or a payment's status). */
    public SuccessResult apiResult;

    public void onApiSuccess(SuccessResult result, String tag) {
        // Each success replaces the previous reply, so only the latest one is kept.
        apiResult = result;
    }

    public void onApiError(PaymentError error, String tag) {
        show(error.message);
    }

    public void onRequestFailed(String message, String tag) {
        show(message);
    }

    private void show(String message) {
        // getContext() is null once the fragment is detached, for example when a reply arrives
        // after the user has left the screen. In that case the toast is skipped instead of
        // failing.
        if (getContext() != null) {
            Toast.makeText(getContext(), message == null ? "Something went wrong" : message, Toast.LENGTH_LONG).show();
        }
    }
}
