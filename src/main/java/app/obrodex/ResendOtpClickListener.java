/*
 * Sends a fresh OTP: it clears the pin field, shows the loader, and asks Firebase to verify "+" +
 * COUNTRYCODE + the phone in the fragment's callNowReq, with a 10-second timeout.
 */
package app.obrodex;

import android.view.View;

import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

public class ResendOtpClickListener implements View.OnClickListener {

    public final ObroDexFragment categoryFragment;

    public ResendOtpClickListener(ObroDexFragment categoryFragment) {
        this.categoryFragment = categoryFragment;
    }

    @Override
    public void onClick(View v) {
        categoryFragment.pinEntry.setText(null);
        categoryFragment.showLoading();
        // callNowReq must already be set by onCallRequested, because this handler reads its phone
        // at click time.
        PhoneAuthProvider.getInstance().verifyPhoneNumber("+" + categoryFragment.prefs.getString("COUNTRYCODE") + categoryFragment.callNowReq.getPhone(), 10, TimeUnit.SECONDS, categoryFragment.getActivity(), categoryFragment.otpSubscriber);
    }
}
