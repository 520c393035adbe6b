/*
 * Requests a new phone verification code, when tapped, for the number in the profile form.
 */
package app.teldetra.profile;

import android.view.View;

import app.helpers.UiStringHelper;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

public class OtpResendClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public OtpResendClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Builds the number as "+" then COUNTRYCODE then the typed digits, waits up to 10 seconds
        // and reports to otpCountdown; this overload takes no resend token, so each tap starts a
        // fresh request.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                UiStringHelper.startString("+")
                        .append(this.fragment.prefs.getString("COUNTRYCODE"))
                        .append(this.fragment.binding.mobileText.getText().toString())
                        .toString(),
                10,
                TimeUnit.SECONDS,
                this.fragment.getActivity(),
                this.fragment.otpCountdown);
    }
}
