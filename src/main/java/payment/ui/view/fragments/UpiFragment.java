package payment.ui.view.fragments;

import com.google.android.material.textfield.TextInputLayout;

import payment.checkout.data.PaymentItem;
import payment.checkout.listener.PaymentListener;
import payment.ui.view.fragment.CheckoutFragment;

/** The UPI step of the checkout: the user's VPA for paymentOption, for amount. */
public class UpiFragment extends CheckoutFragment implements PaymentListener {
    public TextInputLayout vpaInputLayout;
    public PaymentItem paymentOption;
    public double amount;

    /** The VPA was refused: the user is taken back to it. */
    public void onVpaValidationFailed() {
        vpaInputLayout.requestFocus();
    }
}
