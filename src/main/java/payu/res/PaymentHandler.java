package payu.res;

import androidx.fragment.app.DialogFragment;

/** The dialog in which the user picks a UPI app. */
public class PaymentHandler extends DialogFragment {
    public void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
