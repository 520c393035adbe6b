package app.teldetra.profile;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.galrara.R;
import com.galrara.ui.callhistory.CallForm;

import d.m.a.e.n.e_2;
import d.m.a.e.n.k;
import d.m.c.j.c_2;
import d.m.c.j.i_2;

/**
 * Handles the result of checking the typed code; success leads to a call or to the call form.
 */
public class VerifyCompleteListener implements e_2<c_2> {
    public final TeldetraProfileFragment fragment;

    public VerifyCompleteListener(TeldetraProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(final k<c_2> task) {
        // Loading is hidden first so it ends on both success and failure.
        fragment.hideLoading();
        if (task.n()) {
            Log.e("TAG", "verifyWithCredential:success");
            task.k().s();
            // "self" in any letter case starts the call directly; any other value opens CallForm
            // with the teldetra under "astrologerres" and the phone under "mobile".
            if (fragment.callNowReq.getCallfor().equalsIgnoreCase("self")) {
                fragment.startCall(fragment.selectedTeldetra, fragment.callNowReq);
            } else {
                Intent i = new Intent(fragment.getContext(), CallForm.class);
                i.putExtra("astrologerres", new d.m.d.k().i(fragment.selectedTeldetra));
                i.putExtra("mobile", fragment.callNowReq.getPhone());
                fragment.getContext().startActivity(i);
            }
        } else {
            Log.w("TAG", "verifyWithCredential:failure", task.j());
            boolean isInvalidCredentials = task.j() instanceof i_2;
            Toast.makeText(fragment.context, fragment.getResources().getString(R.string.valid_otp), Toast.LENGTH_SHORT).show();
        }
    }
}
