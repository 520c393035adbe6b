/*
 * Shows the details of one past call. onCreateView takes callId from the hosting activity's intent
 * extras, and onStart then requests the call-history detail for that id, so the id must be read
 * before the request is made. CallHistoryDetailObserver passes a response that the inherited check
 * accepts to setData, which fills the binding's text views. Without extras, callId stays 0 and
 * that id is requested.
 */
package app.astro.call;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import b.z.x;

import com.galrara.R;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.CallHistoryDetailModel;

import app.databinding2.TeldetraOrderBaseBinding;
import app.helpers.UiStringHelper;
import app.ui.base.BaseFragment;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Response;

public class CallDetailsFragment extends BaseFragment {

    public int callId = 0;

    public TeldetraOrderBaseBinding binding;

    // Gives the observer access to the inherited response check
    public static boolean checkResponse(CallDetailsFragment fragment, Response response, BaseRes res) {
        return fragment.handleResponse(response, res);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_call_details, container, false);
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            // The id may arrive as a string or as an int under the same key "callid". A non-empty
            // string is parsed, so "42" gives 42, and a non-numeric string makes parseInt throw
            // NumberFormatException. Otherwise the int extra is read, with 0 as the default.
            if (!TextUtils.isEmpty(bundle.getString("callid"))) {
                getActivity().getIntent().getIntExtra("astrologerid", 0);
                callId = Integer.parseInt(bundle.getString("callid", "0"));
            } else {
                getActivity().getIntent().getIntExtra("astrologerid", 0);
                callId = bundle.getInt("callid", 0);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The request runs on the io scheduler and its results arrive on the main thread, so the
        // observer can update views. The observer also adds the subscription to
        // compositeDisposable.
        apiService.callHistoryDetail(callId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallHistoryDetailObserver(this));
    }

    /**
     * Does nothing when the response reports failure, so the views keep their layout defaults.
     */
    void setData(CallHistoryDetailModel.CallHistoryDetailRes data) {
        if (data.isSuccess()) {
            StringBuilder builder = UiStringHelper.startString("");
            String userName = data.getCallHistoryList().getUser_name();
            // The first letter of the user name is upper-cased, so "user" shows as "User". The
            // name needs at least one character for substring(0, 1).
            UiStringHelper.setTextFromBuilder(builder, userName.substring(0, 1).toUpperCase() + userName.substring(1), binding.userNameText);
            // The duration is in seconds and is split into whole minutes and remaining seconds:
            // 125 gives min 2 and sec 5.
            int min = data.getCallHistoryList().getConversation_duration() / 60;
            int sec = data.getCallHistoryList().getConversation_duration() % 60;
            x.A0(binding.profileImage, data.getCallHistoryList().getProfile_img());
            // The currency prefix depends on the stored country code. "91" (compared
            // case-insensitively) shows the rs_symbol string resource, and any other code shows
            // "$". For example, price 50 with code "1" reads "Cost $ 50".
            if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
                binding.costText.setText(UiStringHelper.startString("Cost $ ").append(data.getCallHistoryList().getPrice()).toString());

            } else {
                binding.costText.setText(UiStringHelper.startString("Cost ").append(getResources().getString(R.string.rs_symbol)).append(data.getCallHistoryList().getPrice()).toString());

            }
            binding.freeMinText.setText(UiStringHelper.startString("Free Min ").append(data.getCallHistoryList().getFree_min()).toString());
            // The demo-call line is hidden when its text is null or empty. Nothing here makes it
            // visible again.
            if (data.getCallHistoryList().getDemo_call_text() != null && !TextUtils.isEmpty(data.getCallHistoryList().getDemo_call_text())) {
                binding.demoCallText.setText(data.getCallHistoryList().getDemo_call_text());
            } else {
                binding.demoCallText.setVisibility(View.GONE);
            }
            // Seconds are zero-padded, so 125 seconds shows "Duration  2:05 Min", with two
            // spaces after "Duration".
            binding.durationText.setText("" + "Duration " + " " + min + ":" + String.format("%02d", sec) + " " + "Min");
            // Gender and birth date share one line, which starts with a space and joins the two
            // values with a comma.
            binding.genderBirthDateText.setText(UiStringHelper.startString(" ").append(data.getCallHistoryList().getGender())
                    .append(",").append(x.z(data.getCallHistoryList().getBirth_date(), "yyyy-MM-dd", "dd MMM,yyyy"))
                    .toString());
            // The remaining fields are appended to empty builders, so a null value shows as the
            // text "null".
            binding.leg2StatusText.setText(UiStringHelper.startString("").append(data.getCallHistoryList().getLeg2status()).toString());
            binding.historyIdText.setText(UiStringHelper.startString("").append(data.getCallHistoryList().getHistory_id()).toString());
            binding.createdAtText.setText(UiStringHelper.startString("").append(x.z(data.getCallHistoryList().getCreated_at(), "yyyy-MM-dd HH:mm:ss", "dd MMM, hh:mm a")).toString());
            binding.nameText.setText(UiStringHelper.startString("").append(data.getCallHistoryList().getName()).toString());
            binding.genderText.setText(UiStringHelper.startString("").append(data.getCallHistoryList().getGender()).toString());
            binding.birthDateText.setText(UiStringHelper.startString("").append(x.z(data.getCallHistoryList().getBirth_date(), "yyyy-MM-dd", "dd MMM,yyyy")).toString());
            binding.birthTimeText.setText(UiStringHelper.startString("").append(x.z(data.getCallHistoryList().getBirth_time(), "HH:mm:ss", "hh:mm a")).toString());
            binding.birthPlaceText.setText(UiStringHelper.startString("").append(data.getCallHistoryList().getBirth_place()).toString());
            binding.occupationText.setText(UiStringHelper.startString("").append(data.getCallHistoryList().getOccupation()).toString());
        }
    }

}
