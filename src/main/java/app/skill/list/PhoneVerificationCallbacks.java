package app.skill.list;

import android.content.Intent;
import android.widget.Toast;

import com.galrara.ui.callhistory.CallForm;

import d.m.c.d_2;
import d.m.c.h_2;
import d.m.c.j.i_2;
import d.m.c.j.x;
import d.m.c.j.y;

public class PhoneVerificationCallbacks extends y.b_2 {
	public final ObroDexFragment fragment;

	public PhoneVerificationCallbacks(ObroDexFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(String s) {
		super.a(s);
	}

	@Override
	public void b(String verificationId, y.a_2 resendingToken) {
		// pendingPhone holds the verificationId, not a number, and OtpVerifyClickListener sends it
		// with the entered code.
		fragment.pendingPhone = verificationId;
		// The dialog is reset and shown only when not already open, so a repeat callback never
		// wipes a code being typed.
		if (!fragment.otpDialog.isShowing()) {
			fragment.pinEntry.setText(null);
			fragment.hideLoading();
			if (fragment.otpDialog != null) {
				fragment.otpDialog.show();
			}
		}
	}

	@Override
	public void c(x credential) {
		String message = "onVerificationCompleted:" + credential;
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
	}

	@Override
	public void d(d_2 e) {
		String message = "onVerificationFailed: " + e;
		// Only these two failure types show a toast; any other failure is silent.
		if (e instanceof i_2) {
			Toast.makeText(fragment.context, "Enter Valid Phone", Toast.LENGTH_SHORT)
					.show();
		} else if (e instanceof h_2) {
			Toast.makeText(fragment.context, "Please try again later", Toast.LENGTH_SHORT)
					.show();
		}
	}
}
