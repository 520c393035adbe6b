/*
 * Connects a WebView to its BaseWebFragment. When a page finishes loading, it dismisses the
 * fragment's loading dialog. Link taps either open a mail intent for mailto URLs or load the URL
 * in the same WebView.
 */
package app.astro.report;

import android.content.Intent;
import android.net.MailTo;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ReportWebViewClient extends WebViewClient {
    public final BaseWebFragment fragment;

    public ReportWebViewClient(BaseWebFragment frag){
        fragment= frag;
    }

    @Override
    public void onPageFinished(WebView view, String url) {

        // This method is called when the loading of the WebView has finished
        synchronized (fragment) {
            try {
                // Setting the dialog to null after cancelling it makes later page-finish calls
                // skip this block; holding the lock on the fragment keeps this check-and-clear
                // from interleaving with other code that locks the fragment.
                if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
                    fragment.loadingDialog.hide();
                    fragment.loadingDialog.cancel();
                    fragment.loadingDialog = null;
                }
            } catch (Exception e) {
                Log.e("Base hideLoadingDialog", "error is " + e.toString());
            }
        }

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("mailto:")){

            // Without an activity, a mailto link is neither opened nor loaded, and the method
            // still returns true.
            if (fragment.getActivity() != null) {
                MailTo mt = MailTo.parse(url);
                Intent i = fragment.createMailIntent(fragment.getActivity(), mt.getTo(), mt.getSubject(), mt.getBody(), mt.getCc());
                fragment.getActivity().startActivity(i);
                view.reload();
                return true;
            }
        }else {
            view.loadUrl(url);
        }
        // Every path returns true, so the WebView never handles a URL by itself; other URLs are
        // loaded explicitly above.
        return true;
    }

}
