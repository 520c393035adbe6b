/*
 * Shows one teldetra's chat terms in a title-less dialog and offers to open a query form for it.
 * newInstance stores the teldetra as JSON in the arguments. onCreateView parses it back through
 * AskQueryTypeToken and fills in the name, balance, minutes, demo text and rate, then routes
 * clicks to this class; it needs the context that onAttach stores. onClick either dismisses, or
 * passes the same JSON on to QueryForm and then dismisses. Currency text follows the stored
 * COUNTRYCODE: "91" uses the rs_symbol resource, and any other code uses a dollar sign.
 */
package app.teldetra.dialog;

import android.content.Context;
import android.content.Intent;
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
import com.galrara.ui.query.QueryForm;
import com.google.gson.Gson;

import app.databinding2.BaseTeldetraCallBinding;
import app.preferences.PreferenceStore;

import java.lang.reflect.Type;

/**
 * A simple {@link DialogFragment} subclass.
 */
public class AskQueryDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Set in onAttach. onCreateView needs it for PreferenceStore and for resources, so it is null
     * until the fragment is attached.
     */
    public Context context;
    public PreferenceStore preferences;
    public BaseTeldetraCallBinding binding;
    /**
     * Rebuilt from the arguments in onCreateView rather than kept from newInstance; onClick
     * serialises this parsed copy again for QueryForm.
     */
    public AllAstroloerModel.Teldetra teldetra;

    /**
     * @param teldetra passing the teldetra to the fragment so that we can get its details in the
     *                   dialog to make a query for it
     * @return a new dialog holding the teldetra
     */
    public static AskQueryDialog newInstance(AllAstroloerModel.Teldetra teldetra) {
        // The teldetra travels as JSON under "teldetraRes", so it can be rebuilt if the
        // fragment is recreated. onCreateView reads the same key.
        AskQueryDialog fragment = new AskQueryDialog();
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
        // Ids other than iv_close and ll_askquery match no case, so clicks on those views do
        // nothing.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // QueryForm receives the teldetra under the same "teldetraRes" key. The dialog
            // closes once the activity has been started.
            case R.id.ll_askquery:
                Intent i = new Intent(getContext(), QueryForm.class);
                i.putExtra("teldetraRes", new Gson().toJson(teldetra));
                getContext().startActivity(i);
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_ask_query, container, false);
        preferences = PreferenceStore.getInstance(context);
        Gson gson = new Gson();
        Type type = new AskQueryTypeToken(this).getType();
        // Reads the JSON that newInstance put under "teldetraRes"; the key strings in both places
        // must stay identical.
        teldetra = gson.fromJson(getArguments().getString("teldetraRes"), type);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setContentView(R.layout.dialog_ask_query);
        // Color value 0 is fully transparent, so only the inflated layout's own background shows
        // around the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        b.z.x.A0(binding.profileImage, teldetra.getProfile_image());
        binding.nameText.setText(new StringBuilder("").append(teldetra.getFirst_name()).append(" ").append(teldetra.getLast_name()).toString());
        // The code is compared ignoring case. Any value other than "91" gives a " $ " prefix,
        // while "91" gives the rs_symbol string and a space. For example, a balance of 250 with
        // code "1" reads " $ 250".
        if (!preferences.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
            binding.balanceText.setText(new StringBuilder(" $ ").append(teldetra.getBalanceverifychatres()).toString());
        } else {
            binding.balanceText.setText(new StringBuilder().append(context.getResources().getString(R.string.rs_symbol)).append(" ").append(teldetra.getBalanceverifychatres()).toString());
        }
        // Both minute fields get a leading space and a " Min" suffix, so 10 total minutes shows "
        // 10 Min".
        binding.totalMinutesText.setText(new StringBuilder(" ").append(teldetra.getTotalMinsverifychatres()).append(" Min").toString());
        binding.freeMinutesText.setText(new StringBuilder(" ").append(teldetra.getFreeMinsverifychatres()).append(" Min").toString());
        binding.demoText.setText(new StringBuilder(" ").append(teldetra.getDemo_call_popup_text()).toString());
        if (!preferences.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
            // A rate of 5 reads "5 $/Min", or with code "91" reads "5 " followed by rs_symbol and
            // "/Min".
            binding.rateText.setText(new StringBuilder("").append(teldetra.getAsk_query_rate()).append(" $/Min").toString());
        } else {
            binding.rateText.setText(new StringBuilder("").append(teldetra.getAsk_query_rate()).append(" ").append(context.getResources().getString(R.string.rs_symbol)).append("/Min").toString());
        }
        binding.actionLayout.setOnClickListener(this);
        binding.askQueryLayout.setOnClickListener(this);
        binding.closeIcon.setOnClickListener(this);
        binding.actionIcon.setOnClickListener(this);
        binding.actionLayout.setOnClickListener(this);
        binding.askQueryLayout.setOnClickListener(this);

        // A null languages value skips this block and leaves the layout's own visibility. Only an
        // empty string hides the text. A non-empty value is wrapped in strong tags, which
        // Html.fromHtml renders as bold.
        if (teldetra.getLanguages_known() != null) {
            if (!TextUtils.isEmpty(teldetra.getLanguages_known())) {
                binding.languagesText.setVisibility(View.VISIBLE);
                String text = new StringBuilder().append(teldetra.getFirst_name()).append(" ").append(teldetra.getLast_name().trim()).append(" can chat in <strong>").append(teldetra.getLanguages_known()).append("</strong>").toString();
                binding.languagesText.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
            } else {
                binding.languagesText.setVisibility(View.GONE);
            }
        }
        return binding.getRoot();
    }
}
