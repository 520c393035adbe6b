/*
 * Shows a referral message and shares a referral invite as plain text. onCreateView fills the
 * message label from prefs and wires the share row to onClick, which tracks a "Refer Friend" event
 * with the refer amount and code. It then builds an ACTION_SEND intent carrying the code, the
 * amount and a Play Store link for this app's package.
 */
package app.refer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.helpers.UiStringHelper;
import app.databinding2.BaseShareBinding;
import app.ui.base.BaseFragment;

import com.galrara.R;

import in.netcore.smartechfcm.NetcoreSDK;

import org.json.JSONObject;
import androidx.databinding.DataBindingUtil;

public class ReferFriendFragment extends BaseFragment implements View.OnClickListener {

	public BaseShareBinding binding;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = (BaseShareBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_refer_friend, container, false);
		binding.shareLayout.setOnClickListener(this);
		// The helper builds the message from the REFER_AMOUNT key and a prefix of REFER_AMOUNT_MSG
		// followed by a space.
		UiStringHelper.setTextFromLookup(prefs, "REFER_AMOUNT", new StringBuilder().append(prefs.getString("REFER_AMOUNT_MSG")).append(" "), binding.messageText);
		return binding.getRoot();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ll_share:
				JSONObject mainobj = new JSONObject();
				JSONObject payload = new JSONObject();
				// Tracking failures are caught so the share still goes ahead.
				try {
					payload.put("referamount", prefs.getString("REFER_AMOUNT"));
					payload.put("refercode", prefs.getString("REFER_CODE"));
					mainobj.put("payload", payload);


					NetcoreSDK.track(getActivity().getApplicationContext(), "Refer Friend", mainobj.toString());
				} catch (Exception e) {
				}
				Intent share = new Intent();
				share.setAction(Intent.ACTION_SEND);
				// Country code 91 labels the amount "Rs."; any other code labels it "$."; the rest
				// of the text is identical.
				if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
					share.putExtra(Intent.EXTRA_TEXT,
							UiStringHelper.startString("Checkout Starline app. Easier way to get daily predictions and all top astrologers available for chat and call. Use my code \"")
									.append(prefs.getString("REFER_CODE")).append("\" for signup to get $.").append(prefs.getString("REFER_AMOUNT")).append(" as  bonus. http://play.google.com/store/apps/details?id=")
									.append(getActivity().getPackageName()).append("\n").toString());
				} else {
					share.putExtra(Intent.EXTRA_TEXT,
							UiStringHelper.startString("Checkout Starline app. Easier way to get daily predictions and all top astrologers available for chat and call. Use my code \"")
									.append(prefs.getString("REFER_CODE")).append("\" for signup to get Rs.").append(prefs.getString("REFER_AMOUNT")).append(" as  bonus. http://play.google.com/store/apps/details?id=")
									.append(getActivity().getPackageName()).append("\n").toString());
				}
				share.setType("text/plain");
				// If no app can take the share, the exception is caught so the fragment does not
				// crash.
				try {
					startActivity(share);
				} catch (ActivityNotFoundException e) {
				}
				break;
		}
	}
}
