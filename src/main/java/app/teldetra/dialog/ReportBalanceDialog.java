/*
 * Insufficient-balance dialog for reports. onCreateView parses the teldetra from the "teldetraRes"
 * argument, sets up a transparent untitled dialog, and shows the photo, name and report rate. The
 * report rate is used for both the rate and the minimum-balance fields, with the currency chosen
 * by the stored COUNTRYCODE. onClick closes the dialog or closes it and opens the recharge screen
 * for that country code.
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

import java.lang.reflect.Type;
import java.util.Calendar;

/**
 * Insufficient-balance dialog for reports. It has no newInstance, so the caller must put the
 * Teldetra as Gson JSON under "teldetraRes" in the arguments.
 */
public class ReportBalanceDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Saved in onAttach; PreferenceStore is opened from it.
     */
    public Context context;
    public BalanceDialogBinding binding;
    /**
     * Null until onCreateView parses it; every display line after the parse dereferences it.
     */
    public AllAstroloerModel.Teldetra teldetra;
    public PreferenceStore preferences;

    public ReportBalanceDialog() {
        Calendar.getInstance();
    }

    /**
     * Keeps the host context, since onCreateView needs it before any other source is used.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Same dialog_balance layout and binding class as the ask-query balance dialog, filled
        // here with report values.
        binding = (BalanceDialogBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_balance, container, false);

        preferences = PreferenceStore.getInstance(context);

        Calendar calendar = Calendar.getInstance();
        int startCallTime = calendar.get(Calendar.HOUR_OF_DAY);
        int startMinutes = calendar.get(Calendar.MINUTE);

        // BalanceTeldetraToken yields the same Teldetra type as an anonymous TypeToken would.
        Type sSetTeldetraType = new BalanceTeldetraToken(this).getType();
        // A missing "teldetraRes" makes Gson return null and the following dereferences fail, so
        // callers must always set the argument.
        teldetra = (AllAstroloerModel.Teldetra) new Gson().fromJson(getArguments().getString("teldetraRes"), sSetTeldetraType);

        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        requireDialog().setContentView(R.layout.dialog_balance);

        UiStringHelper.setWindowBackgroundColor(Color.TRANSPARENT, requireDialog().getWindow());

        x.A0(binding.imageProfile, teldetra.getProfile_image());

        StringBuilder nameBuilder = UiStringHelper.startString("");
        UiStringHelper.appendFirstName(teldetra, nameBuilder, " ");
        binding.tvName.setText(nameBuilder.append(teldetra.getLast_name()).toString());

        binding.tvTitle.setText("Insufficient Balance ");
        // The report rate is a flat amount, not per minute: "$ 300" outside code "91", otherwise
        // the rs_symbol resource, a space, then 300.
        if (!preferences.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
            binding.tvRate.setText(UiStringHelper.startString("$ ").append(teldetra.getReport_rate()).append("").toString());
        } else {

            binding.tvRate.setText(getResources().getString(R.string.rs_symbol) + " " + teldetra.getReport_rate());


        }
        // The minimum-balance field repeats the report rate with the same currency prefix, so both
        // fields show the same amount.
        if (!preferences.getString("COUNTRYCODE").equalsIgnoreCase("91")) {

            binding.tvMinBalance.setText(UiStringHelper.startString("$ ").append(teldetra.getReport_rate()).toString());

        } else {

            binding.tvMinBalance.setText(getResources().getString(R.string.rs_symbol) + " " + teldetra.getReport_rate());
        }
        binding.llrecharge.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);

        return binding.getRoot();
    }


    /**
     * Recharge opens RechargeDollarActivity unless the country code is "91", matching the currency
     * shown; the dialog is dismissed first in both branches.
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
