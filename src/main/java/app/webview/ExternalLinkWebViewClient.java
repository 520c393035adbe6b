/*
 * WebView client for WebViewFragment that keeps navigation inside the same WebView, hands mailto
 * links to an email intent, and closes the fragment's loading dialog once a page finishes.
 */
package app.webview;

import android.content.Intent;
import android.net.MailTo;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ExternalLinkWebViewClient extends WebViewClient {

    public final WebViewFragment fragment;

    public ExternalLinkWebViewClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Locking on the fragment matches showLoadingDialog, a synchronized instance method of the
        // same fragment, so showing and closing the dialog never interleave.
        synchronized (fragment) {
            try {
                if (fragment.loadingDialog2 != null && fragment.loadingDialog2.isShowing()) {
                    fragment.loadingDialog2.hide();
                    fragment.loadingDialog2.cancel();
                    // Clearing the field makes the next showLoadingDialog build a new dialog
                    // instead of reusing a cancelled one.
                    fragment.loadingDialog2 = null;
                }
            } catch (Exception e) {
                Log.e("Base hideLoadingDialog", "error is " + e.toString());
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every path returns true, so the WebView never navigates on its own and other URLs are
        // loaded here explicitly; a mailto link with no attached activity opens and loads nothing.
        if (url.startsWith("mailto:")) {
            if (fragment.getActivity() != null) {
                MailTo mt = MailTo.parse(url);
                Intent i = WebViewFragment.buildMailIntent(fragment, fragment.getActivity(), mt.getTo(), mt.getSubject(), mt.getBody(), mt.getCc());
                fragment.getActivity().startActivity(i);
                view.reload();
                return true;
            }
        } else {
            view.loadUrl(url);
        }
        return true;
    }
}
