/*
 * Starts phone verification for a call request: shows loading, then asks Firebase to verify "+",
 * the saved country code and the request's phone, with callbacks on fragment.phoneVerifier.
 */
package app.teldetra.profile;

import android.view.View;

import app.helpers.UiStringHelper;

import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

public class SendOtpClickListener implements View.OnClickListener {
    public final TeldetraProfileFragment fragment;

    public SendOtpClickListener(TeldetraProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showLoading();
        // The 10-second value is the auto-retrieval timeout; the activity ties the callbacks to
        // its lifecycle.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(UiStringHelper.startString("+").append(fragment.prefs.getString("COUNTRYCODE")).append(fragment.callNowReq.getPhone()).toString(), 10L, TimeUnit.SECONDS, fragment.getActivity(),
                fragment.phoneVerifier);
    }
}
