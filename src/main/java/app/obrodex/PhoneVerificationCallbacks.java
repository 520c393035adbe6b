package app.obrodex;

import android.content.Intent;
import android.widget.Toast;

import com.galrara.ui.callhistory.CallForm;

import d.m.c.d_2;
import d.m.c.h_2;
import d.m.c.j.i_2;
import d.m.c.j.x;
import d.m.c.j.y;

/**
 * Its b, c and d methods drive the OTP dialog, the direct call path and the error toasts.
 */
public class PhoneVerificationCallbacks extends y.b_2 {
    public final ObroDexFragment categoryFragment;
    public PhoneVerificationCallbacks(ObroDexFragment obroDexFragment) {
        this.categoryFragment = obroDexFragment;
    }


        @Override
        public void a(String otpPhone) {
            super.a(otpPhone);

        }

        @Override
        public void b(String verificationId,
                                 y.a_2 token) {
            // The id is stored in otpPhone, which VerifyOtpClickListener pairs with the typed
            // code.
            categoryFragment.otpPhone = verificationId;
            // A repeat while the dialog is already open keeps the typed entry and does not reshow
            // it.
            if (!categoryFragment.otpDialog.isShowing()) {
                categoryFragment.pinEntry.setText(null);
                categoryFragment.hideLoading();

                if (categoryFragment.otpDialog != null)
                    categoryFragment.otpDialog.show();

            }
        }

        @Override
        public void c(x credential) {
            String message = "onVerificationCompleted:" + credential;

            // Same branch as after OTP success: "self" calls directly, otherwise CallForm opens
            // with the same extras.
            if (categoryFragment.callNowReq.getCallfor().equalsIgnoreCase("self")) {
                categoryFragment.requestCallNow(categoryFragment.selectedTeldetra, categoryFragment.callNowReq);
            } else {
                Intent se = new Intent(categoryFragment.getContext(), CallForm.class);
                se.putExtra("astrologerres", new d.m.d.k().i(categoryFragment.selectedTeldetra));
                se.putExtra("mobile", categoryFragment.callNowReq.getPhone());
                categoryFragment.getContext().startActivity(se);
            }
        }

        @Override
        public void d(d_2 e) {
            String message = "onVerificationFailed: " + e;
            // Only i_2 and h_2 produce a toast; other failures show nothing.
            if (e instanceof i_2)
                Toast.makeText(categoryFragment.context, "Enter Valid Phone", Toast.LENGTH_SHORT).show();
            else if (e instanceof h_2)
                Toast.makeText(categoryFragment.context, "Please try again later", Toast.LENGTH_SHORT).show();
        }
    }
