/*
 * Shows a web page chosen by the title extra of the host activity's intent, with a progress dialog
 * from before loading until ExternalLinkWebViewClient reports the page finished. Three fixed
 * titles map to string resources, and Payment builds a payment URL from the amount, the rechargeid
 * and the stored user id. Any other title falls through to the FAQ_URL preference. The fragment
 * also builds the email intent the client uses for mailto links.
 */
package app.webview;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galrara.R;

import app.databinding2.WebViewBinding3;
import app.network.ApiClient;
import app.network.api.Paths;

import app.ui.base.BaseFragment;

public class WebViewFragment extends BaseFragment {
    public ProgressDialog loadingDialog2;
    public String url = "", title = "",  rechargeId = "", amount = "";
    public String faqUrl = "";
    public String extrasTitle = "";
    public WebViewBinding3 binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview, container, false);
        faqUrl = prefs.getString("FAQ_URL");
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            rechargeId = bundle.getString("rechargeid", "");
            amount = bundle.getString("amount", "");
            extrasTitle = bundle.getString("title");
        }
        if (title.equalsIgnoreCase("How it works?")) {
            url = getActivity().getResources().getString(R.string.how_it_works);
        } else if (title.equalsIgnoreCase("About Us")) {
            url = getActivity().getResources().getString(R.string.about_us);
        } else if (title.equalsIgnoreCase("Terms-Conditions")) {
            url = getActivity().getResources().getString(R.string.terms_condition);
        }
        else if (title.equalsIgnoreCase("Payment")) {
            // The query is built by plain concatenation: amount 10 and rechargeid 55 give
            // ?amount=10&order_id=55&user_id= followed by the stored USER_ID value.
            url = ApiClient.getBaseUrl() + Paths.PAYPAL_PAGE_V3 + "?amount=" + amount + "&order_id=" + rechargeId + "&user_id=" + prefs.getValue("USER_ID");
        } else if (title.equalsIgnoreCase(extrasTitle)) {
            url = faqUrl;
        }

        // The dialog appears before loading starts; the client attached below closes it in
        // onPageFinished.
        showLoadingDialog();
        binding.webView.loadUrl(url);
        binding.webView.setWebViewClient(new ExternalLinkWebViewClient(this));
        return binding.getRoot();
    }

    private synchronized void showLoadingDialog() {
        try {
            // One dialog is created and then reused while the field stays set; touches outside it
            // do not close it.
            if (loadingDialog2 == null) {
                loadingDialog2 = new ProgressDialog(getActivity());
                loadingDialog2.setMessage(getString(R.string.please_wait));
                loadingDialog2.setCanceledOnTouchOutside(false);
                loadingDialog2.show();
            } else {
                if (!loadingDialog2.isShowing()) {
                    loadingDialog2.show();
                }
            }
        } catch (final Exception e) {
            Log.e("Base showLoadingDialog", "error is " + e.toString());
        }
    }

    /**
     * Static entry point for ExternalLinkWebViewClient that delegates to createMailIntent on the
     * given fragment.
     */
    public static Intent buildMailIntent(WebViewFragment fragment, Context context, String to, String subject, String body, String cc) {
        return fragment.createMailIntent(to, subject, body, cc);

    }

    public final Intent createMailIntent(String to, String subject, String body, String cc) {
        Intent i = new Intent(Intent.ACTION_SEND);
        // EXTRA_EMAIL takes an array of addresses, so the single to value is wrapped, while cc is
        // passed as a plain string.
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        i.putExtra(Intent.EXTRA_TEXT, body);
        i.putExtra(Intent.EXTRA_SUBJECT, subject);
        i.putExtra(Intent.EXTRA_CC, cc);
        // The message/rfc822 type aims the intent at apps that declare email handling.
        i.setType("message/rfc822");
        return i;
    }
}
