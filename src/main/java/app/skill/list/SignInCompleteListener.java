package app.skill.list;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.galrara.R;
import com.galrara.ui.callhistory.CallForm;

import d.m.a.e.n.e_2;
import d.m.a.e.n.k;
import d.m.c.j.c_2;
import d.m.c.j.i_2;

public class SignInCompleteListener implements e_2<c_2> {
	public final ObroDexFragment fragment;

	public SignInCompleteListener(ObroDexFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onComplete(k<c_2> task) {
		// Loading is hidden whether sign-in succeeds or fails.
		fragment.hideLoading();
		if (task.n()) {
			Log.e("SkillFragment", "verifyWithCredential:success");
			task.k()
					.s();
			// A call for "self" is requested at once. Any other value opens CallForm with the
			// selected teldetra and the pending phone as extras.
			if (fragment.pendingCallReq.getCallfor()
					.equalsIgnoreCase("self")) {
				fragment.requestCallNow(fragment.selectedTeldetra, fragment.pendingCallReq);
			} else {
				Intent intent = new Intent(fragment.getContext(), CallForm.class);
				intent.putExtra("astrologerres", new d.m.d.k()
						.i(fragment.selectedTeldetra));
				intent.putExtra("mobile", fragment.pendingCallReq.getPhone());
				fragment.getContext()
						.startActivity(intent);
			}
		} else {
			Log.w("SkillFragment", "verifyWithCredential:failure", task.j());
			boolean invalidCode = task.j() instanceof i_2;
			// Every failure shows the same message, whatever the exception type.
			Toast.makeText(fragment.context,
					fragment.getResources().getString(R.string.valid_otp), Toast.LENGTH_SHORT)
					.show();
		}
	}
}
