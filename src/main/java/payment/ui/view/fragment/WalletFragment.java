package payment.ui.view.fragment;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import payment.checkout.contract.WalletFragmentContract;

/** The wallet step of the checkout; errorText shows why the wallet cannot be used. */
public class WalletFragment extends Fragment implements WalletFragmentContract {
    public TextView errorText;
}
