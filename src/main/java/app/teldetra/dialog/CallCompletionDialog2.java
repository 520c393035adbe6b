/*
 * DialogFragment shown after a call ends. It takes the call details from the host activity's
 * intent extras, not from fragment arguments, and fills the free minutes, astrologer name, demo
 * text, charge and duration views. The close button, rating bar and submit button each get a
 * listener object that receives this fragment, so those listeners share its fields. The dialog
 * cannot be cancelled, so back presses and outside touches do not dismiss it.
 */
package app.teldetra.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.galrara.R;

import app.preferences.PreferenceStore;
import app.databinding2.AbstractRatingBinding;
import app.helpers.UiStringHelper;

/**
 * handles the CallCompletionDialog
 * which launches after call completed
 */
public class CallCompletionDialog2 extends DialogFragment {
    /**
     * The "0" defaults for callHistoryId and freeTime hold only when the activity has no extras;
     * with extras, a missing call_history_id becomes "".
     */
    public String callCharge, duration, astroName, astroProfile, callHistoryId = "0", freeTime = "0", demoText, astroId;
    public Callback callback;
    public AbstractRatingBinding binding;
    public Context context;
    public PreferenceStore prefs;
    /**
     * Starts at 0 until the rating bar reports a value.
     */
    public float rating = 0;

    public interface Callback {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved here because onAttach runs before onCreateView, where it is needed to get the
        // PreferenceStore.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_call_completion_dialog, container, false);
        prefs = PreferenceStore.getInstance(context);
        // If the activity has no extras, every view keeps its layout defaults and only the dialog
        // setup and listeners below run.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            callCharge = bundle.getString("charge", "");
            duration = bundle.getString("duration", "");
            astroName = bundle.getString("astro_name", "");
            astroProfile = bundle.getString("astro_profile", "");
            astroId = bundle.getString("astro_id", "");
            callHistoryId = bundle.getString("call_history_id", "");
            freeTime = bundle.getString("freetime", "0");
            demoText = bundle.getString("tvDemoText", "");
            // Free minutes are always shown once extras exist; freeTime falls back to "0", so it
            // reads, for example, "Free Minutes Received 0 Min".
            binding.tvFreeMinutes.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(demoText)) {
                binding.tvDemoText.setVisibility(View.VISIBLE);
                binding.tvDemoText.setText(demoText);
            } else {
                binding.tvDemoText.setVisibility(View.GONE);
            }
            binding.tvFreeMinutes.setText(UiStringHelper.startString("Free Minutes Received ").append(freeTime).append(" Min").toString());
            UiStringHelper.setTextFromBuilder(UiStringHelper.startString(""), astroName, binding.tvAstroName);

            if (!TextUtils.isEmpty(demoText)) {
                binding.tvDemoText.setText(demoText);
                binding.tvDemoText.setVisibility(View.VISIBLE);
            } else {
                binding.tvDemoText.setVisibility(View.GONE);
            }

            // COUNTRYCODE "91", in any letter case, picks the rupee symbol resource; any other
            // value shows "$", so a charge of "50" reads "Call charge $ 50".
            if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
                UiStringHelper.setTextFromBuilder(UiStringHelper.startString("Call charge $ "), callCharge, binding.tvCallCharge);
            } else {
                UiStringHelper.setTextFromBuilder(UiStringHelper.startString("Call charge ").append(getResources().getString(R.string.rs_symbol)), callCharge, binding.tvCallCharge);
            }

            // A duration of "5" shows as "Call duration 5 Min"; no unit conversion is done.
            binding.tvCallDuration.setText(UiStringHelper.startString("Call duration ").append(duration).append(" Min").toString());
            b.z.x.A0(binding.ivAstroProfile, astroProfile);
        }
        // Android requires window features to be requested before content is set, so this order
        // must stay.
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        requireDialog().setContentView(R.layout.fragment_call_completion_dialog);
        // With cancelable false, only the dialog's own controls can close it.
        requireDialog().setCancelable(false);

        binding.btnClose.setOnClickListener(new FragmentCloseListener(this));
        UiStringHelper.setWindowBackgroundColor(0, requireDialog().getWindow());

        binding.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener2(this));

        binding.btnSubmit.setOnClickListener(new SubmitRatingListener(this));

        return binding.getRoot();
    }
}
