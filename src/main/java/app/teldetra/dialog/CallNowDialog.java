/*
 * Confirms a call to a teldetra and builds the call request. newInstance stores the teldetra as
 * Gson JSON in the arguments, and onCreateView reads it back and fills the views: name, price per
 * minute in rupees for country code "91" or dollars otherwise, balance and minute figures, and
 * known languages. The self/other toggles swap between the user's section and a form whose birth
 * date and time are picked in dialogs through DateSetListener and TimeSetListener. Call now builds
 * a CallNowReq in startCall, dismisses the dialog and passes the request to the listener.
 */
package app.teldetra.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.galrara.R;
import com.galrara.api_model.AllAstroloerModel;
import com.galrara.api_model.CallNowModel;
import com.google.gson.Gson;

import app.databinding2.TeldetraCallBaseBinding;
import app.preferences.PreferenceStore;
import app.utils.AppUtils;

import java.util.Calendar;

/**
 * Call confirmation: the teldetra, the balance and minutes the call check gave, and who the call
 * is for (the user, or someone else with their birth details). Call now hands the request to the
 * listener, which places the call.
 */
public class CallNowDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Set in onAttach, which runs before onCreateView, so it is ready for the preference store and
     * the picker dialogs.
     */
    public Context context;
    public PreferenceStore prefs;
    public TeldetraCallBaseBinding binding;
    public AllAstroloerModel.Teldetra teldetra;
    public TeldetraActionListener listener;
    /**
     * The date picker opens on the date calendar holds, today's when the dialog is created. The
     * time picker opens at hour:minute and startCall sends them; both start at 0, so with no pick
     * the time sent is 00:00:00.
     */
    public Calendar calendar = Calendar.getInstance();
    public int hour, minute;
    public Dialog otpDialog;
    public String verificationId;

    /**
     * The hosts name the confirm callback differently; each implements one of them.
     */
    public interface TeldetraActionListener {
        default void onCallRequested(AllAstroloerModel.Teldetra teldetra, CallNowModel.CallNowReq callNowReq) {
        }

        default void onCallNowConfirmed(AllAstroloerModel.Teldetra teldetra, CallNowModel.CallNowReq callNowReq) {
        }

        default void onCallNow(AllAstroloerModel.Teldetra teldetra, CallNowModel.CallNowReq callNowReq) {
        }
    }

    public static CallNowDialog newInstance(AllAstroloerModel.Teldetra teldetra) {
        CallNowDialog fragment = new CallNowDialog();
        Bundle args = new Bundle();
        // The teldetra travels in the arguments as JSON, so onCreateView can rebuild it even after
        // the dialog is recreated.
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
            case R.id.cbself:
            case R.id.cbother:
                // Both toggles are decided by cbself alone: when it is checked the user's section
                // shows and the other-person form hides, otherwise the reverse.
                binding.llself.setVisibility(binding.cbself.isChecked() ? View.VISIBLE : View.GONE);
                binding.llOther.setVisibility(binding.cbself.isChecked() ? View.GONE : View.VISIBLE);
                break;
            case R.id.etbirthdate:
                new DatePickerDialog(context, new DateSetListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
                break;
            case R.id.etbirthtime:
                // The false argument selects the 12-hour picker.
                new TimePickerDialog(context, new TimeSetListener(this), hour, minute, false).show();
                break;
            case R.id.ll_callnow:
                startCall();
                break;
        }
    }

    /**
     * For the user the details come from the profile, for someone else from the form.
     */
    public void startCall() {
        CallNowModel.CallNowReq req = new CallNowModel.CallNowReq();
        req.setAstro_id(teldetra.getAstro_id());
        // A self call takes name, gender, birth details and occupation from the stored profile,
        // but the phone from the editable field, which onCreateView prefills with PHONE.
        if (binding.cbself.isChecked()) {
            req.setCallfor("self");
            req.setPhone(binding.etmobile.getText().toString());
            req.setName(prefs.getString("NAME"));
            req.setGender(prefs.getString("GENDER"));
            // DOB is stored as dd-MM-yyyy, so "24-03-1990" is sent as "1990-03-24"; an absent DOB
            // is read as "".
            req.setBirth_date(AppUtils.formatDate(prefs.getString("DOB"), "dd-MM-yyyy", "yyyy-MM-dd"));
            req.setBirth_time(prefs.getString("BIRTHTIME"));
            req.setBirth_place(prefs.getString("BIRTHPLACE"));
            req.setOccupation(prefs.getString("OCCUPATION"));
        } else {
            req.setCallfor("other");
            req.setPhone(binding.etothermobile.getText().toString());
            req.setName(binding.etothername.getText().toString());
            // Gender is Female whenever cbmale is not checked.
            req.setGender(binding.cbmale.isChecked() ? "Male" : "Female");
            req.setBirth_date(AppUtils.formatDate(binding.etbirthdate.getText().toString(), "dd-MM-yyyy", "yyyy-MM-dd"));
            // Zero-pads the picked time, so hour 9 and minute 5 become "09:05:00".
            req.setBirth_time(String.format("%02d:%02d:00", hour, minute));
            req.setBirth_place(binding.etbirthplace.getText().toString());
            req.setOccupation(binding.etotheroccupation.getText().toString());
        }
        dismiss();
        // All three callbacks receive the same request; their bodies are empty by default, so only
        // the one the host overrides acts on it.
        listener.onCallRequested(teldetra, req);
        listener.onCallNowConfirmed(teldetra, req);
        listener.onCallNow(teldetra, req);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_call, container, false);
        prefs = PreferenceStore.getInstance(context);
        // Rebuilds the teldetra from the JSON written by newInstance, using the type
        // TeldetraAdapter reports.
        teldetra = new Gson().fromJson(getArguments().getString("teldetraRes"), new TeldetraAdapter(this).getType());
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Colour 0 is fully transparent, so only the layout's own background shows around the
        // dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        b.z.x.A0(binding.ivAstrologerimg, teldetra.getProfile_image());
        binding.tvastroname.setText(teldetra.getFirst_name() + " " + teldetra.getLast_name());
        // Any country code other than "91", including the stored "0" and an absent one read as "",
        // shows prices in dollars.
        if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
            binding.tvcallrate.setText(teldetra.getCall_now_rate() + " $/Min");
            binding.tvBalance.setText(" $ " + teldetra.getBalanceverifyres());
        } else {
            binding.tvcallrate.setText(teldetra.getCall_now_rate() + " " + getString(R.string.rs_symbol) + "/Min");
            binding.tvBalance.setText(getString(R.string.rs_symbol) + " " + teldetra.getBalanceverifyres());
        }
        binding.tvMaxcallduration.setText(" " + teldetra.getTotalMinsverifyres() + " Min");
        binding.tvFreeminute.setText(" " + teldetra.getFreeMinsverifyres() + " Min");
        binding.tvDemoCallPopUpText.setText(" " + teldetra.getDemo_call_popup_text());
        if (!TextUtils.isEmpty(teldetra.getLanguages_known())) {
            // Html.fromHtml renders the languages in bold; only the last name is trimmed. When no
            // languages are known, the line is hidden instead.
            binding.tvLanguage.setText(Html.fromHtml(teldetra.getFirst_name() + " " + teldetra.getLast_name().trim()
                    + " can talk in <strong>" + teldetra.getLanguages_known() + "</strong>"), TextView.BufferType.SPANNABLE);
        } else {
            binding.tvLanguage.setVisibility(View.GONE);
        }
        binding.etmobile.setText(prefs.getString("PHONE"));
        binding.cbself.setOnClickListener(this);
        binding.cbother.setOnClickListener(this);
        binding.etbirthdate.setOnClickListener(this);
        binding.etbirthtime.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.llCallnow.setOnClickListener(this);
        return binding.getRoot();
    }
}
