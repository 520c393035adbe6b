package app.astro.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galrara.R;

import app.databinding2.WebViewBinding;

import app.ui.base.BaseFragment;

/**
 * Shows the finished report whose address comes in the "url" extra; the loading dialog stays
 * until ReportWebViewClient sees the first page finish.
 */
public class BaseWebFragment extends BaseFragment {
    public String url = "";
    public WebViewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_report, container, false);
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("url", "");
        }
        showLoading();
        binding.webString.setWebViewClient(new ReportWebViewClient(this));
        binding.webString.loadUrl(url);
        return binding.getRoot();
    }

    /**
     * The message/rfc822 type limits the chooser to email-capable apps.
     */
    public Intent createMailIntent(Context context, String to, String subject, String body, String cc) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        i.putExtra(Intent.EXTRA_TEXT, body);
        i.putExtra(Intent.EXTRA_SUBJECT, subject);
        i.putExtra(Intent.EXTRA_CC, cc);
        i.setType("message/rfc822");
        return i;
    }
}
