/*
 * Bottom-anchored dialog shown after a call request. It displays the teldetra's photo, full name
 * and call-now rate per minute, with fixed texts about the three-minute wait. newInstance stores
 * the teldetra as JSON in the arguments, and onCreateView parses it, sets up the dialog window and
 * fills the binding. It reuses the same layout and binding class as the ask-query response dialog.
 * Closing only dismisses, while cancelling also starts Home on a cleared task.
 */
package app.teldetra.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galrara.R;
import com.galrara.api_model.AllAstroloerModel;
import com.galrara.ui.home.Home;

import app.databinding2.CallDialogBinding;
import app.helpers.UiStringHelper;
import app.preferences.PreferenceStore;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import b.z.x;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class CallResponseDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Set in onAttach and needed by onCreateView and by the Home intent in onClick.
     */
    public Context context;
    public CallDialogBinding binding;
    /**
     * Deserialised from the "teldetraRes" argument; every display line after the window setup
     * reads it.
     */
    public AllAstroloerModel.Teldetra teldetra;
    public PreferenceStore preferences;

    /**
     * Serialises the teldetra with Gson under "teldetraRes", the same key onCreateView reads, so
     * the value survives fragment re-creation through the arguments.
     */
    public static CallResponseDialog newInstance(AllAstroloerModel.Teldetra teldetra) {
        CallResponseDialog fragment = new CallResponseDialog();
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

        // Inflates dialog_call_res through data binding; its root becomes the fragment view
        // returned at the end.
        binding = (CallDialogBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_call_res, container, false);

        preferences = PreferenceStore.getInstance(context);

        // The teldetra is read only when the host activity's intent carries extras. The lines
        // below dereference it, so this dialog needs both those extras and an "teldetraRes"
        // argument.
        if (getActivity().getIntent().getExtras() != null) {
            // The anonymous TypeToken subclass carries the Teldetra type for Gson.
            Type teldetra1 = new TypeToken<AllAstroloerModel.Teldetra>() {
            }.getType();
            teldetra = (AllAstroloerModel.Teldetra) new Gson().fromJson(getArguments().getString("teldetraRes"), teldetra1);
        }
        // Pins the dialog to the bottom centre; the attribute block below then stretches it to the
        // full screen width.
        requireDialog().getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        requireDialog().setContentView(R.layout.dialog_call_res);

        UiStringHelper.setWindowBackgroundColor(Color.TRANSPARENT, requireDialog().getWindow());

        // Window attributes are edited on a copy and only applied when passed back to
        // setAttributes.
        WindowManager.LayoutParams layoutParams = requireDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.x = 200;
        requireDialog().getWindow().setAttributes(layoutParams);


        x.A0(binding.imageProfile, teldetra.getProfile_image());


        // Builds "first last" by letting the helper add the first name and a space before the last
        // name is appended.
        StringBuilder nameBuilder = UiStringHelper.startString("");
        UiStringHelper.appendFirstName(teldetra, nameBuilder, " ");
        binding.tvName.setText(nameBuilder.append(teldetra.getLast_name()).toString());

        binding.tvSuggestion.setText("“ If no call then you can try other teldetra”");
        binding.tvNote.setText("Note- For most accurate prediction please give enough time to Teldetra for depth analysis of your horoscope.");
        binding.tvTimeInfo.setText("“You will get call within 3.00 minutes”.");
        // Uses the call-now rate, not the ask-query rate. Outside code "91" it shows e.g. "15
        // $/Min"; for "91" the helper gets "15 " plus the rs_symbol resource and the "/Min"
        // suffix.
        if (!preferences.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
            binding.tvRate.setText(UiStringHelper.startString("").append(teldetra.getCall_now_rate()).append(" $/Min").toString());
        } else {
            UiStringHelper.setTextFromBuilder(
                    UiStringHelper.startString("").append(teldetra.getCall_now_rate())
                            .append(" ")
                            .append(getResources().getString(R.string.rs_symbol)), "/Min", binding.tvRate);
        }

        binding.llcancel.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);

        return binding.getRoot();
    }

    /**
     * Unlike the ask-query response dialog, the close icon here leaves the host activity running.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_close:
                this.dismiss();
                break;
            // Cancel dismisses and then launches Home with NEW_TASK and CLEAR_TASK, which removes
            // the existing activities of the task.
            case R.id.llcancel:
                this.dismiss();

                String mTag = "Classname: " + String.valueOf(getActivity().getClass());
                Intent intent = new Intent(context, Home.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); // start Home on a cleared task
                startActivity(intent);
                break;

        }

    }
}
