/*
 * Shows what a teldetra charges for a report next to the user's wallet balance, and passes a
 * confirmed request to a listener. newInstance puts both the teldetra and an AskReportReq into the
 * arguments as JSON. onCreateView uses the context stored by onAttach, parses both values through
 * their type tokens, and fills in the name, report rate, balance and report type. Tapping
 * ll_askreport calls submitReport with the parsed pair when a listener has been assigned, then
 * dismisses in either case.
 */
package app.teldetra.dialog;

import android.content.Context;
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
import com.galrara.api_model.AskReportModel;
import com.google.gson.Gson;

import app.databinding2.AskReportBinding;
import app.preferences.PreferenceStore;

import java.lang.reflect.Type;
import java.util.Calendar;

/**
 * A simple {@link DialogFragment} subclass.
 */
public class AskReportDialog extends DialogFragment implements View.OnClickListener {
    public Context context;

    public PreferenceStore preferences;
    public AskReportBinding binding;
    public AllAstroloerModel.Teldetra teldetra;
    /**
     * Parsed from "askReportReq" and handed to submitReport unchanged; none of its fields are
     * shown in the dialog.
     */
    public AskReportModel.AskReportReq request;
    /**
     * Not assigned anywhere in this class, so the caller must set it before the report button is
     * tapped.
     */
    public AskReportListener listener;

    public AskReportDialog(){
        Calendar.getInstance();
    }

    /**
     * @param teldetra passing the teldetra to the fragment so that we can get its details in the
     *                   dialog to make a query for it
     * @return a new dialog holding the teldetra and the report request
     */
    public static AskReportDialog newInstance(AllAstroloerModel.Teldetra teldetra, AskReportModel.AskReportReq request) {
        // Teldetra and request travel as JSON under "teldetraRes" and "askReportReq".
        // onCreateView reads both keys back.
        AskReportDialog fragment = new AskReportDialog();
        Bundle args = new Bundle();
        args.putString("teldetraRes", new Gson().toJson(teldetra));
        args.putString("askReportReq", new Gson().toJson(request));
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
            case R.id.ll_askreport:
                // With no listener, the request is dropped silently and the dialog still closes.
                if (listener != null) {
                    listener.submitReport(teldetra, request);
                }
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_ask_report, container, false);
        preferences = PreferenceStore.getInstance(context);
        Gson gson = new Gson();
        // Two separate tokens are needed because the two JSON strings decode to different types.
        Type type = new AskReportTypeToken(this).getType();
        teldetra = gson.fromJson(getArguments().getString("teldetraRes"), type);
        Type type1 = new AskReportReqTypeToken(this).getType();
        request = gson.fromJson(getArguments().getString("askReportReq"), type1);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setContentView(R.layout.dialog_ask_report);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        b.z.x.A0(binding.profileImage, teldetra.getProfile_image());
        binding.nameText.setText(new StringBuilder("").append(teldetra.getFirst_name()).append(" ").append(teldetra.getLast_name()).toString());
        // A report rate of 499 reads " $ 499" for any code other than "91", and rs_symbol, a space
        // and 499 for "91".
        if (!preferences.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
            binding.reportRateText.setText(new StringBuilder(" $ ").append(teldetra.getReport_rate()).toString());
        } else {
            binding.reportRateText.setText(new StringBuilder().append(context.getResources().getString(R.string.rs_symbol)).append(" ").append(teldetra.getReport_rate()).toString());
        }
        if (!preferences.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
            // The balance comes from the stored WALLETBALANCE string, not from the teldetra.
            binding.walletBalanceText.setText(new StringBuilder(" $ ").append(preferences.getString("WALLETBALANCE")).toString());
        } else {
            binding.walletBalanceText.setText(new StringBuilder().append(context.getResources().getString(R.string.rs_symbol)).append(" ").append(preferences.getString("WALLETBALANCE")).toString());
        }
        // StringBuilder.append writes a null report type as the text "null".
        binding.reportTypeText.setText(new StringBuilder("").append(teldetra.getReport_type()).toString());

        binding.closeIcon.setOnClickListener(this);
        binding.askReportLayout.setOnClickListener(this);
        return binding.getRoot();
    }

    public interface AskReportListener {
        void submitReport(AllAstroloerModel.Teldetra teldetra, AskReportModel.AskReportReq reportReq);
    }
}
