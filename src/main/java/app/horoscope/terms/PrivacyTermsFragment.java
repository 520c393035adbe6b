/*
 * Shows the privacy policy and terms links. Each link address comes from a string resource and is
 * wrapped in an HTML anchor, then rendered with Html.fromHtml into one of the binding's two text
 * views.
 */
package app.horoscope.terms;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrara.R;

import app.databinding2.TextPairBinding;
import app.helpers.UiStringHelper;
import app.ui.base.BaseFragment;
import androidx.databinding.DataBindingUtil;

public class PrivacyTermsFragment extends BaseFragment implements View.OnClickListener {
    public TextPairBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_terms, container, false);

        // The link text is fixed and only the href varies, so changing the resource changes where
        // the tap leads.
        String privacy = UiStringHelper.startString("<a href='")
                .append(getActivity().getResources().getString(R.string.privacy_policy)).append("'> Privacy-Policy </a>")
                .toString();
        // LinkMovementMethod makes the anchor spans respond to taps; without it the text still
        // renders but the link does not open.
        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.titleText.setText(Html.fromHtml(privacy));

        String terms = "<a href='" + getActivity().getResources().getString(R.string.terms_condition) + "'> Terms-Conditions </a>";
        binding.valueText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.valueText.setText(Html.fromHtml(terms));

        binding.titleText.setOnClickListener(this);
        binding.valueText.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }
}
