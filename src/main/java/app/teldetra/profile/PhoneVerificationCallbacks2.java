package app.teldetra.profile;

import android.content.Intent;
import android.widget.Toast;

import com.galrara.ui.callhistory.CallForm;

import d.m.c.d_2;
import d.m.c.h_2;
import d.m.c.j.i_2;
import d.m.c.j.x;
import d.m.c.j.y;
import d.m.d.k;

/**
 * Callbacks for the phone check; each one acts on the fragment's dialog, call request and context.
 */
public class PhoneVerificationCallbacks2 extends y.b_2 {
    public final TeldetraProfileFragment fragment;

    public PhoneVerificationCallbacks2(TeldetraProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(final String s) {
        super.a(s);
    }

    @Override
    public void b(final String verificationID, final y.a_2 forceResendingToken) {
        // The ID is stored before the dialog check so a resend replaces the one
        // VerifyOtpClickListener uses.
        fragment.otp = verificationID;
        // When the dialog is already showing, the typed code and the loading state are left as
        // they are.
        if (!fragment.otpDialog.isShowing()) {
            fragment.otpInput.setText(null);
            fragment.hideLoading();
            if (fragment.otpDialog != null) {
                fragment.otpDialog.show();
            }
        }
    }

    @Override
    public void c(final x credential) {
        String message = "onVerificationCompleted:" + credential;
        // Same routing as VerifyCompleteListener: "self" starts the call, anything else opens
        // CallForm.
        if (fragment.callNowReq.getCallfor().equalsIgnoreCase("self")) {
            fragment.startCall(fragment.selectedTeldetra, fragment.callNowReq);
        } else {
            Intent i = new Intent(fragment.getContext(), CallForm.class);
            i.putExtra("astrologerres", new k().i(fragment.selectedTeldetra));
            i.putExtra("mobile", fragment.callNowReq.getPhone());
            fragment.getContext().startActivity(i);
        }
    }

    @Override
    public void d(final d_2 e) {
        String message = "onVerificationFailed: " + e;
        // Exception types other than these two show no message.
        if (e instanceof i_2) {
            Toast.makeText(fragment.context, "Enter Valid Phone", Toast.LENGTH_SHORT).show();
        } else if (e instanceof h_2) {
            Toast.makeText(fragment.context, "Please try again later", Toast.LENGTH_SHORT).show();
        }
    }
}
