package com.payu.upisdk.upiintent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.payu.upisdk.bean.UpiConfig;

/**
 * Stand-in for the PayU UPI SDK's payment screen (com.payu.upisdk, not on Maven Central; PayU's
 * servers cannot be reached): it takes the "upiConfig" extra and closes with RESULT_CANCELED,
 * handing the config back, since no payment could be made.
 */
public class PaymentResponseUpiSdkActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UpiConfig config = getIntent().getParcelableExtra("upiConfig");
        setResult(RESULT_CANCELED, new Intent().putExtra("upiConfig", config));
        finish();
    }
}
