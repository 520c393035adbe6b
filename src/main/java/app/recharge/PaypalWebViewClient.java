/*
 * Hosts the PayPal page inside the wallet activity's WebView, dismissing that activity's loading
 * dialog when a page finishes and turning mailto links into an email intent. Every other link is
 * loaded back into the same WebView instead of leaving the app.
 */
package app.recharge;

import android.content.Intent;
import android.net.MailTo;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galrara.ui.wallet.PaypalWebview;

public class PaypalWebViewClient extends WebViewClient {


    public final PaypalWebview webview;

    public PaypalWebViewClient(PaypalWebview webviewActivity) {
        this.webview = webviewActivity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Locking on the activity means two callers that both lock it cannot tear down the same
        // dialog at once.
        synchronized (webview) {
            try {
                if (webview.loadingDialog != null && webview.loadingDialog.isShowing()) {
                    webview.loadingDialog.hide();
                    webview.loadingDialog.cancel();
                    // Clearing the field makes later page loads skip the hide and cancel.
                    webview.loadingDialog = null;
                }
            } catch (Exception e) {
                Log.e("Base hideLoadingDialog", "error is " + e.toString());
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        if (url.startsWith("mailto:")) {
            MailTo mt = MailTo.parse(url);
            Intent i = PaypalWebview.createEmailIntent(webview, webview, mt.getTo(), mt.getSubject(), mt.getBody(), mt.getCc());
            this.webview.startActivity(i);
            view.reload();
            return true;
        } else {
            // Returning true after loadUrl keeps navigation inside this WebView rather than
            // letting the system pick an app.
            view.loadUrl(url);
            return true;

        }
    }
}
