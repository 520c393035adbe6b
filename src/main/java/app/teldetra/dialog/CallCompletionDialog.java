/*
 * Shows a summary after a chat and collects a star rating and a review. The summary covers the
 * teldetra's name, the charge, the duration, the free minutes and optional demo text. Values come
 * from the host activity's intent extras, not from fragment arguments. RatingChangeListener copies
 * each rating change into rating. RatingSubmitListener reads rating, the review text, requestId
 * and listener, and casts listener to ChatCompletion. The dialog cannot be cancelled, so the close
 * view and a successful submit are the ways out.
 */
package app.teldetra.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.galrara.R;

import app.databinding2.AbstractRatingBinding;
import app.preferences.PreferenceStore;

public class CallCompletionDialog extends DialogFragment {

    /**
     * RatingSubmitListener casts this to ChatCompletion whenever the rating is at least 1, so it
     * must hold that activity by then.
     */
    public CallCompletionListener listener;
    public AbstractRatingBinding binding;
    public PreferenceStore preferences;
    /**
     * Stays 0 until the rating bar reports a change; RatingSubmitListener refuses to submit below
     * 1.
     */
    public float rating = 0;
    public String charge, duration, astroName, astroProfile;
    /**
     * Defaults to "0", but an extras bundle without request_id replaces it with an empty string.
     */
    public String requestId = "0";
    public String freeTime = "0";
    public String demoText;
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_call_completion_dialog, container, false);
        preferences = PreferenceStore.getInstance(context);
        // When the activity has no extras, the fields keep their defaults and the texts keep
        // whatever the layout sets.
        Bundle args = getActivity().getIntent().getExtras();

        if (args != null) {

            charge = args.getString("charge", "");
            duration = args.getString("duration", "");
            astroName = args.getString("astro_name", "");
            astroProfile = args.getString("astro_profile", "");
            requestId = args.getString("request_id", "");
            // A missing freetime extra shows "Free Minutes Received 0 Min".
            freeTime = args.getString("freetime", "0");
            // A missing or empty tvDemoText hides demoText.
            demoText = args.getString("tvDemoText", "");
            binding.nameText.setText(new StringBuilder("").append(astroName).toString());

            if (!TextUtils.isEmpty(demoText)) {
                binding.demoText.setVisibility(View.VISIBLE);
                binding.demoText.setText(demoText);
            } else {
                binding.demoText.setVisibility(View.GONE);
            }
            if (!preferences.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
                // A charge of "30" reads "Chat charge $ 30" for codes other than "91". For "91" it
                // reads "Chat charge " plus rs_symbol and "30", with no space between them.
                binding.chargeText.setText(new StringBuilder("Chat charge $ ").append(charge).toString());
            } else {
                binding.chargeText.setText(new StringBuilder("Chat charge ").append(context.getResources().getString(R.string.rs_symbol)).append(charge).toString());
            }
            binding.durationText.setText(new StringBuilder("Chat duration ").append(duration).append(" Min").toString());
            binding.freeMinutesText.setVisibility(View.VISIBLE);
            binding.freeMinutesText.setText(new StringBuilder("Free Minutes Received ").append(freeTime).append(" Min").toString());

            b.z.x.A0(binding.profileImage, astroProfile);
        }


        // Back presses and outside touches do not close the dialog.
        getDialog().setCancelable(false);
        binding.closeView.setOnClickListener(new CallCompletionCloseListener(this));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setContentView(R.layout.fragment_call_completion_dialog);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        binding.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        binding.submitView.setOnClickListener(new RatingSubmitListener(this));
        return binding.getRoot();
    }

    /**
     * Declares no methods; listener is only ever cast to ChatCompletion.
     */
    public interface CallCompletionListener {

    }
}
