/*
 * Runs a wallet recharge through a PayPal payment page shown in a WebView. onCreate reads the
 * "rechargeid" and "amount" extras, enables JavaScript and cookies, installs PaypalWebViewClient,
 * and exposes a PaymentBridge to the page as "android". It then loads a URL built from those
 * values and the stored USER_ID. The page reports the outcome by calling the bridge: cancel and
 * error show a toast, send a tracking event and close; success shows a toast, sets RESULT_OK and
 * closes. buildEmailIntent separately builds a mail-send intent.
 */
package com.galrara.ui.wallet;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import app.databinding2.BaseWebViewBinding;
import app.network.ApiClient;
import app.network.api.Paths;
import app.ui.base.BaseActivity;
import app.recharge.PaypalWebViewClient;

import com.galrara.R;

import in.netcore.smartechfcm.NetcoreSDK;

import org.json.JSONObject;
import androidx.databinding.DataBindingUtil;

//------------------PayPal webview class used for recharging wallet using PayPal Payment Gateway------------------
public class PaypalWebview extends BaseActivity {
    public BaseWebViewBinding binding;
    public ProgressDialog progressDialog;
    /**
     * Both default to "", so the payment URL carries empty values when the activity starts without
     * extras.
     */
    public String rechargeId = "";
    public String amount = "";

    /**
     * Static entry point that hands the work to the given instance's buildEmailIntent.
     */
    public static Intent createEmailIntent(PaypalWebview webview, Context context, String address, String subject, String body, String cc) {
        return webview.buildEmailIntent(address, subject, body, cc);
    }

    //--------------Builds an e-mail send intent----------------
    public final Intent buildEmailIntent(String address, String subject, String body, String cc) {
        // ACTION_SEND with type message/rfc822 limits the chooser to mail apps; the recipient is
        // wrapped in an array because EXTRA_EMAIL expects one, while cc goes in as a single
        // string.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_CC, cc);
        intent.setType("message/rfc822");
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (BaseWebViewBinding) DataBindingUtil.setContentView(this, R.layout.activity_paypal_webview);

        setupToolbar();
        setTitle("Payment");
        setBackNavigation(true);



        Bundle extras = getIntent().getExtras();

        if (extras != null) {

            // The two-argument getString returns "" when the key is absent, so an extra that is
            // missing is treated the same as an empty one.
            rechargeId = extras.getString("rechargeid", "");
            amount = extras.getString("amount", "");
        }

        // The custom client handles the page's navigation events instead of the default WebView
        // behaviour.
        binding.webView.setWebViewClient(new PaypalWebViewClient(this));                      //----------------Setting Webview Client for applying custom client--------------

        final WebSettings settings = binding.webView.getSettings();
        settings.setBuiltInZoomControls(false);                                                //--------------Disabling zoom controls of webview---------------
        settings.setJavaScriptEnabled(true);                                                    //--------------Enabling JavaScript---------------------

        CookieSyncManager.createInstance(this);                                                 //-------------Enabling cookies for the payment page---------------
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        // Page scripts reach the methods below as window.android.showCancel, showError and
        // showSuccess; only methods marked @JavascriptInterface can be called this way.
        binding.webView.addJavascriptInterface(new PaymentBridge(this), "android");            //--------------Exposing payment callbacks to the page's JavaScript


        //--------------URL(having parameters) to load in webview----------------
        String url = ApiClient.getBaseUrl() + Paths.PAYPAL_PAGE + "?amount=" + amount + "&order_id=" + rechargeId + "&user_id=" + prefs.getValue("USER_ID");
        // For example, amount "10" and rechargeid "R1" give the base URL plus the PayPal path plus
        // "?amount=10&order_id=R1&user_id=" followed by the stored id.
        binding.webView.loadUrl(url);
    }

    public class PaymentBridge {

        public PaymentBridge(Context c) {

        }

        @JavascriptInterface
        public void showCancel(final String reason) { // ------------Called by the page when the payment is cancelled---------------
            // The activity finishes right away, while the cancel event is sent 2000 ms later from
            // the posted Runnable; it uses the application context so the finished activity is not
            // needed.
            showToast(reason);
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonEventProperties = new JSONObject();
                    JSONObject jsonPayloadProperties = new JSONObject();
                    try {
                        jsonPayloadProperties.put("amount",""+amount);
                        jsonPayloadProperties.put("reason",""+reason);
                        jsonPayloadProperties.put("type","paypal");
                        jsonEventProperties.put("payload", jsonPayloadProperties);
                        NetcoreSDK.track(getApplicationContext(), "Payment Cancelled", jsonEventProperties.toString());
                    }catch (Exception ex){

                    }
                }
            }, 2000);
            finish();
        }

        @JavascriptInterface
        public void showError(final String reason) { // -------------Called by the page when the payment fails----------------
            showToast(reason);
            // Unlike showCancel, the failure event is built and sent at once, before finish().
            JSONObject jsonEventProperties = new JSONObject();
            JSONObject jsonPayloadProperties = new JSONObject();
            try {
                jsonPayloadProperties.put("amount",""+amount);
                jsonPayloadProperties.put("reason",""+reason);
                jsonPayloadProperties.put("type","paypal");
                jsonEventProperties.put("payload", jsonPayloadProperties);
                NetcoreSDK.track(getApplicationContext(), "Payment Failed", jsonEventProperties.toString());
            }catch (Exception ex){

            }
            finish();
        }

        @JavascriptInterface
        public void showSuccess(final String id) {// ---------------Called by the page when the payment succeeds-----------------
            // The id from the page is shown as the toast text.
            showToast(id);

            // Only this path sets RESULT_OK; after cancel or error the caller gets the default
            // RESULT_CANCELED.
            setResult(Activity.RESULT_OK);
            finish();
        }

    }
}
