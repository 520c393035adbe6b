/*
 * Sends the verification code again: shows loading, then asks Firebase to verify "+", the stored
 * country code and the request's phone, for example "44" and "7000000000" giving "+447000000000",
 * with a 10-second auto-retrieval timeout.
 */
package app.teldetra.profile;

import android.view.View;

import app.helpers.UiStringHelper;

import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

public class ResendOtpClickListener implements View.OnClickListener {
    public final TeldetraProfileFragment fragment;

    public ResendOtpClickListener(TeldetraProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        fragment.showLoading();
        // Results arrive on fragment.phoneVerifier, so it must be set before this click.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(UiStringHelper.startString("+").append(fragment.prefs.getString("COUNTRYCODE")).append(fragment.callNowReq.getPhone()).toString(), 10L, TimeUnit.SECONDS, fragment.getActivity(), fragment.phoneVerifier);
    }
}
