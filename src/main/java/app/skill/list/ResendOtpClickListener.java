/*
 * Resends the phone-verification code for the pending call request when the resend control in the
 * OTP dialog is tapped.
 */
package app.skill.list;

import android.view.View;

import app.helpers.UiStringHelper;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

public class ResendOtpClickListener implements View.OnClickListener {
    private final ObroDexFragment fragment;
    public ResendOtpClickListener(ObroDexFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View v) {
        fragment.showLoading();
        // Empties the PIN field so the old code is not reused.
        fragment.pinEntry.setText(null);

        // This needs onCallNowConfirmed to have set pendingCallReq. The number is built the same
        // way as in that method.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                UiStringHelper.startString("+")
                        .append(fragment.prefs.getString("COUNTRYCODE"))
                        .append(fragment.pendingCallReq.getPhone()).toString(),
                10, TimeUnit.SECONDS,
                fragment.getActivity(),
                fragment.phoneCallback
        );
    }
}
