/*
 * On click, shows loading and starts Firebase phone verification for "+" followed by the stored
 * COUNTRYCODE and the pending call request's phone. For example, "1" and "5550100" give
 * "+15550100". Results go to fragment.phoneCallback.
 */
package app.skill.list;

import android.view.View;

import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

public class OtpSendClickListener implements View.OnClickListener {

	public final ObroDexFragment fragment;

	public OtpSendClickListener(ObroDexFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.showLoading();
		// The 10-second value is the timeout passed to verifyPhoneNumber.
		PhoneAuthProvider.getInstance().verifyPhoneNumber(new StringBuilder().append("+")
						.append(fragment.prefs.getString("COUNTRYCODE"))
						.append(fragment.pendingCallReq.getPhone()).toString(), 10L,
				TimeUnit.SECONDS, fragment.getActivity(), fragment.phoneCallback);
	}
}
