/*
 * Click handler that shows loading and asks Firebase to send the OTP again to the callNowReq
 * phone.
 */
package app.obrodex;

import android.view.View;

import app.helpers.UiStringHelper;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

public class ResendOtpClickListener2 implements View.OnClickListener {
    public final ObroDexFragment categoryFragment;
    public ResendOtpClickListener2(ObroDexFragment obroDexFragment) {
        this.categoryFragment = obroDexFragment;
    }

    @Override
    public void onClick(View v) {
        categoryFragment.showLoading();
        // The number is built as +, then the stored COUNTRYCODE, then the phone: 1 and 5550100
        // give +15550100. The timeout is 10 seconds.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(UiStringHelper.startString("+").append(categoryFragment.prefs.getString("COUNTRYCODE")).append(categoryFragment.callNowReq.getPhone()).toString(), 10L, TimeUnit.SECONDS, categoryFragment.getActivity(), categoryFragment.otpSubscriber);
    }
}
