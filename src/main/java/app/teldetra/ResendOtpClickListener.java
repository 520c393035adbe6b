/*
 * Handles the OTP dialog's resend tap. It clears the entered code, shows loading and starts
 * Firebase phone verification again for the pending call's number, so callNowRequest must already
 * be set.
 */
package app.teldetra;

import android.view.View;

import app.helpers.UiStringHelper;

import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

public class ResendOtpClickListener implements View.OnClickListener {
    public final ObroDexFragment fragment;

    public ResendOtpClickListener(ObroDexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.otpPinEntry.setText(null);
        fragment.showLoading();

        PhoneAuthProvider.getInstance().verifyPhoneNumber(UiStringHelper.startString("+").append(fragment.prefs.getString("COUNTRYCODE")).append(fragment.callNowRequest.getPhone()).toString(), 10, TimeUnit.SECONDS, fragment.getActivity(), fragment.phoneCallbacks);

    }
}
