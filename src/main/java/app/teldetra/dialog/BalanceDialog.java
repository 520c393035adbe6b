/*
 * Tells the user their balance is too low to call a teldetra, and sends them to recharge.
 * newInstance stores the teldetra as JSON. onCreateView uses the context saved in onAttach to
 * parse it through BalanceTypeToken, then shows the name, a fixed title, the call rate and the
 * minimum balance. The stored COUNTRYCODE picks both the currency text and which recharge screen
 * the recharge tap opens.
 */
package app.teldetra.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.galrara.R;
import com.galrara.api_model.AllAstroloerModel;
import com.galrara.ui.wallet.RechargeActivity;
import com.galrara.ui.wallet.RechargeDollarActivity;
import com.google.gson.Gson;

import app.databinding2.BalanceDialogBinding;
import app.preferences.PreferenceStore;

import java.lang.reflect.Type;
import java.util.Calendar;

/**
 * A simple {@link DialogFragment} subclass.
 */
public class BalanceDialog extends DialogFragment implements View.OnClickListener {
    public Context context;

    public PreferenceStore preferences;
    public BalanceDialogBinding binding;
    /**
     * Parsed from the "teldetraRes" argument in onCreateView; used only for display.
     */
    public AllAstroloerModel.Teldetra teldetra;

    public BalanceDialog() {
        Calendar.getInstance();
    }

    /**
     * @param teldetra passing the teldetra to the fragment so that we can get its details in the
     *                   dialog
     * @return a new dialog holding the teldetra
     */
    public static BalanceDialog newInstance(AllAstroloerModel.Teldetra teldetra) {
        // The teldetra travels as JSON under "teldetraRes", the key onCreateView reads.
        BalanceDialog fragment = new BalanceDialog();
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // The dialog is dismissed first, then RechargeDollarActivity opens for any code other
            // than "91", and RechargeActivity opens for "91".
            case R.id.llrecharge:
                dismiss();
                if (!preferences.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
                    startActivity(new Intent(getActivity(), RechargeDollarActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), RechargeActivity.class));
                }


                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_balance, container, false);

        // Needs the context from onAttach, so this must run after attachment.
        preferences = PreferenceStore.getInstance(context);
        Calendar rightNow = Calendar.getInstance();
        int hours = rightNow.get(Calendar.HOUR_OF_DAY);
        int minutes = rightNow.get(Calendar.MINUTE);
        Gson gson = new Gson();
        Type type = new BalanceTypeToken(this).getType();
        teldetra = gson.fromJson(getArguments().getString("teldetraRes"), type);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setContentView(R.layout.dialog_balance);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        b.z.x.A0(binding.profileImage, teldetra.getProfile_image());
        binding.nameText.setText(new StringBuilder("").append(teldetra.getFirst_name()).append(" ").append(teldetra.getLast_name()).toString());
        // The title is fixed text, whatever the teldetra's data.
        binding.titleText.setText("Insufficient Balance ");
        if (!preferences.getString("COUNTRYCODE").equalsIgnoreCase("91")){
            // A call rate of 12 reads "12 $/Min", or "12 Rs/Min" for code "91". This line uses the
            // literal "Rs", not the rs_symbol resource.
            binding.callRateText.setText(new StringBuilder("").append(teldetra.getCall_now_rate()).append(" $/Min").toString());
        }else {
            binding.callRateText.setText(new StringBuilder("").append(teldetra.getCall_now_rate()).append(" Rs/Min").toString());
        }

        if (!preferences.getString("COUNTRYCODE").equalsIgnoreCase("91")){
            binding.minBalanceText.setText(new StringBuilder("$ ").append(teldetra.getMinbalanceverifyres()).toString());
        }else {
            // No space is added here, so a minimum of 100 shows as the rs_symbol text immediately
            // followed by 100, unlike the "$ 100" form above.
            binding.minBalanceText.setText(getResources().getString(R.string.rs_symbol) + teldetra.getMinbalanceverifyres());
        }


        // Only the recharge and close views get click handling; onClick matches them by the
        // iv_close and llrecharge ids.
        binding.rechargeLayout.setOnClickListener(this);
        binding.closeIcon.setOnClickListener(this);
        return binding.getRoot();
    }
}
