/*
 * Insufficient-balance dialog for ask-query chats. newInstance serialises the teldetra into the
 * fragment arguments, and onCreateView parses it back, configures a transparent untitled dialog,
 * and fills in the photo, name, per-minute rate and minimum chat balance. The currency in both
 * amounts depends on whether the stored COUNTRYCODE is "91". onClick either just closes the dialog
 * or closes it and opens the recharge screen for that same country code.
 */
package app.teldetra.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galrara.R;
import com.galrara.api_model.AllAstroloerModel;
import com.galrara.ui.wallet.RechargeActivity;
import com.galrara.ui.wallet.RechargeDollarActivity;

import app.databinding2.BalanceDialogBinding;
import app.helpers.UiStringHelper;
import app.preferences.PreferenceStore;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import b.z.x;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Calendar;

/**
 * Insufficient-balance dialog for ask-query. It shows the teldetra's ask-query rate and minimum
 * chat balance, and opens the recharge screen that matches the stored country code.
 */
public class BalanceDialog2 extends DialogFragment implements View.OnClickListener {
    /**
     * Captured in onAttach; PreferenceStore is opened from it in onCreateView.
     */
    public Context context;
    public BalanceDialogBinding binding;
    /**
     * Parsed from the "teldetraRes" argument in onCreateView; null until then.
     */
    public AllAstroloerModel.Teldetra teldetra;
    public PreferenceStore preferences;

    public BalanceDialog2() {
        Calendar.getInstance();
    }

    /**
     * The teldetra is passed as a Gson JSON string under "teldetraRes", so it comes back from
     * the arguments when the fragment is re-created. onCreateView reads it with the same key.
     */
    public static BalanceDialog2 newInstance(AllAstroloerModel.Teldetra teldetra) {
        BalanceDialog2 fragment = new BalanceDialog2();
        Bundle args = new Bundle();
        args.putString("teldetraRes", new Gson().toJson(teldetra));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (BalanceDialogBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_balance, container, false);

        preferences = PreferenceStore.getInstance(context);

        Calendar calendar = Calendar.getInstance();
        int startCallTime = calendar.get(Calendar.HOUR_OF_DAY);
        int startMinutes = calendar.get(Calendar.MINUTE);

        // The empty anonymous subclass is what lets TypeToken capture the Teldetra generic type at
        // runtime.
        Type sSetTeldetraType = new TypeToken<AllAstroloerModel.Teldetra>() {
        }.getType();
        // Gson returns null for a missing "teldetraRes" string, and the lines below dereference
        // the result, so the argument must be present; use newInstance to guarantee it.
        teldetra = (AllAstroloerModel.Teldetra) new Gson().fromJson(getArguments().getString("teldetraRes"), sSetTeldetraType);

        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        requireDialog().setContentView(R.layout.dialog_balance);

        // Makes the window background transparent so only the layout's own shapes are visible.
        UiStringHelper.setWindowBackgroundColor(Color.TRANSPARENT, requireDialog().getWindow());

        x.A0(binding.imageProfile, teldetra.getProfile_image());

        StringBuilder nameBuilder = UiStringHelper.startString("");
        UiStringHelper.appendFirstName(teldetra, nameBuilder, " ");
        binding.tvName.setText(nameBuilder.append(teldetra.getLast_name()).toString());

        binding.tvTitle.setText("Insufficient Balance ");
        // Outside code "91" the rate reads e.g. "12 $/Min". For "91" the builder holds "12 " plus
        // the rs_symbol resource, and UiStringHelper sets tvRate from it together with the "/Min"
        // suffix.
        if (!preferences.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
            binding.tvRate.setText(UiStringHelper.startString("").append(teldetra.getAsk_query_rate()).append(" $/Min").toString());
        } else {

            UiStringHelper.setTextFromBuilder(
                    UiStringHelper.startString("").append(teldetra.getAsk_query_rate())
                            .append(" ")
                            .append(getResources().getString(R.string.rs_symbol)), "/Min", binding.tvRate);
        }
        // The minimum balance puts the currency first: "$ 50" outside code "91", otherwise the
        // rs_symbol resource, a space, then 50.
        if (!preferences.getString("COUNTRYCODE").equalsIgnoreCase("91")) {

            binding.tvMinBalance.setText(UiStringHelper.startString("$ ").append(teldetra.getMinbalanceverifychatres()).toString());

        } else {

            binding.tvMinBalance.setText(getResources().getString(R.string.rs_symbol) + " " + teldetra.getMinbalanceverifychatres());
        }
        binding.llrecharge.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);

        return binding.getRoot();
    }


    /**
     * Recharge picks RechargeDollarActivity for any country code other than "91" and
     * RechargeActivity for "91", mirroring the currency shown on the dialog.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                this.dismiss();
                break;
            case R.id.llrecharge:
                this.dismiss();

                if (!preferences.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
                    startActivity(new Intent(getActivity(), RechargeDollarActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), RechargeActivity.class));
                }
                break;
            default:
                break;
        }
    }

}
