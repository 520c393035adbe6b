/*
 * Handles the OTP dialog's send tap. It shows loading and starts Firebase phone verification for
 * "+", the saved country code and the pending call's phone, with a 10-second timeout, and leaves
 * any entered code in place.
 */
package app.teldetra;

import android.view.View;

import app.helpers.UiStringHelper;

import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

public class SendOtpClickListener implements View.OnClickListener {
    public final ObroDexFragment fragment;

    public SendOtpClickListener(ObroDexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showLoading();

        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                UiStringHelper.startString("+").append(fragment.prefs.getString("COUNTRYCODE")).append(fragment.callNowRequest.getPhone()).toString()
                , 10, TimeUnit.SECONDS, fragment.getActivity(), fragment.phoneCallbacks);
    }
}
