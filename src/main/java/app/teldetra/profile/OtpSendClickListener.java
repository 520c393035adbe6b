package app.teldetra.profile;

import android.view.View;

import app.helpers.UiStringHelper;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

public class OtpSendClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public OtpSendClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The number is "+" followed by COUNTRYCODE and the typed digits, so COUNTRYCODE must not
        // include "+". Auto-retrieval waits up to 10 seconds, and results go to
        // otpCountdown.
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
