/*
 * Bottom-anchored dialog shown after a chat request is sent. It displays the teldetra's photo,
 * full name and ask-query rate per minute, plus fixed waiting and advice texts. onCreateView
 * rebuilds the teldetra from JSON in the fragment arguments, sets up the dialog window, fills the
 * binding and routes both buttons to onClick. The rate's currency follows the stored COUNTRYCODE
 * preference. Closing also finishes the host activity, while cancelling starts Home on a fresh
 * task.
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
import com.galrara.api_model.AskQueryModel;
import com.galrara.ui.home.Home;

import app.databinding2.CallDialogBinding;
import app.helpers.UiStringHelper;
import app.preferences.PreferenceStore;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import b.z.x;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Shown after a chat request is sent. It shows the teldetra, the ask-query rate, and the
 * three-minute accept window.
 */
public class AskQueryResponseDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Set in onAttach and used later to open PreferenceStore, read resources and build the Home
     * intent, so it is non-null only while the fragment is attached.
     */
    public Context context;
    public CallDialogBinding binding;
    /**
     * Filled from the "teldetraRes" argument in onCreateView and read by every display line after
     * the window setup.
     */
    public AllAstroloerModel.Teldetra teldetra;
    public PreferenceStore preferences;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding's root is what onCreateView returns as the fragment view; setContentView
        // below only replaces the dialog's own content with the same layout.
        binding = (CallDialogBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_call_res, container, false);


        preferences = PreferenceStore.getInstance(context);

        // The teldetra is read only when the host intent has extras. The lines below dereference
        // it, so an "teldetraRes" argument and those extras are both required.
        if (getActivity().getIntent().getExtras() != null) {
            Type typeActivity = new CallResponseTeldetraToken(this).getType();
            teldetra = (AllAstroloerModel.Teldetra) new Gson().fromJson(getArguments().getString("teldetraRes"), typeActivity);
            Type sAskQueryRes = new AskQueryResToken(this).getType();
            AskQueryModel.AskQueryRes queryRes = (AskQueryModel.AskQueryRes) new Gson().fromJson(getArguments().getString("askQueryRes"), sAskQueryRes);

        }
        // Anchors the dialog window to the bottom centre of the screen instead of the default
        // centre.
        requireDialog().getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        requireDialog().setContentView(R.layout.dialog_call_res);

        UiStringHelper.setWindowBackgroundColor(Color.TRANSPARENT, requireDialog().getWindow());

        // Reads the window's current attributes, changes the width and x offset, and writes them
        // back, because changes to the copy take effect only through setAttributes.
        WindowManager.LayoutParams layoutParams = requireDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.x = 200;
        requireDialog().getWindow().setAttributes(layoutParams);


        x.A0(binding.imageProfile, teldetra.getProfile_image());


        // The full name is the first name plus a space (added by the helper) followed by the last
        // name.
        StringBuilder nameBuilder = UiStringHelper.startString("");
        UiStringHelper.appendFirstName(teldetra, nameBuilder, " ");
        binding.tvName.setText(nameBuilder.append(teldetra.getLast_name()).toString());

        binding.tvTimeInfo.setText("\"Your chat request has been sent. Teldetra has 3 minutes to accept the request\"");
        binding.tvNote.setText("Note- For most accurate prediction please give enough time to Teldetra for depth analysis of your horoscope.");
        // Any country code other than "91" shows the rate in dollars, e.g. rate 10 gives "10
        // $/Min". Code "91" gives "10 " followed by the rs_symbol string resource and "/Min".
        if (!preferences.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
            binding.tvRate.setText(UiStringHelper.startString("").append(teldetra.getAsk_query_rate()).append(" $/Min").toString());
        } else {
            binding.tvRate.setText(UiStringHelper.startString("").append(teldetra.getAsk_query_rate())
                    .append(" ")
                    .append(context.getResources().getString(R.string.rs_symbol)).append("/Min").toString());
        }


        binding.llcancel.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);

        return binding.getRoot();
    }

    /**
     * Both buttons dismiss first; the close icon also finishes the host activity, and cancel
     * leaves the current screens by starting Home on a cleared task.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_close:
                this.dismiss();
                getActivity().finish();
                break;
            case R.id.llcancel:
                this.dismiss();

                Intent intent = new Intent(context, Home.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); // start Home on a cleared task
                startActivity(intent);
                break;
        }

    }

}
