package app.obrodex;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.galrara.R;
import com.galrara.ui.callhistory.CallForm;

import d.m.a.e.n.e_2;
import d.m.c.j.c_2;
import d.m.c.j.i_2;

/**
 * Handles the result of the verification started in VerifyOtpClickListener.
 */
public class OtpVerifyCompleteListener implements e_2<c_2> {
    public final ObroDexFragment categoryFragment;
    public OtpVerifyCompleteListener(ObroDexFragment obroDexFragment) {
        this.categoryFragment = obroDexFragment;
    }

    @Override
    public void onComplete(@NonNull d.m.a.e.n.k<c_2> task) {
        // Loading is hidden first so it ends on both success and failure.
        categoryFragment.hideLoading();
        if (task.n()) {
            Log.e("CategoryFragment", "verifyWithCredential:success");
            task.k().s();
            // Callfor "self", in any case, places the call directly; any other value opens
            // CallForm with "astrologerres" and "mobile" extras.
            if (categoryFragment.callNowReq.getCallfor().equalsIgnoreCase("self")) {
                categoryFragment.requestCallNow(categoryFragment.selectedTeldetra, categoryFragment.callNowReq);
            } else {

                Intent se = new Intent(categoryFragment.getContext(), CallForm.class);
                se.putExtra("astrologerres", new d.m.d.k().i(categoryFragment.selectedTeldetra));
                se.putExtra("mobile", categoryFragment.callNowReq.getPhone());
                categoryFragment.getContext().startActivity(se);

            }

        } else {
            // Every failure shows the same valid_otp message, whatever the exception type.
            Log.w("CategoryFragment", "verifyWithCredential:failure", task.j());
            boolean invalidCredential = task.j() instanceof i_2;
            String message = categoryFragment.getResources().getString(R.string.valid_otp);
            Toast.makeText(categoryFragment.context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
