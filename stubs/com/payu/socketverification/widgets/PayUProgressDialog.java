package com.payu.socketverification.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.payu.upisdk.custombar.CircularProgressViewUpiSdk;

/**
 * Stand-in for PayU's progress dialog (com.payu.socketverification, not on Maven Central): shows
 * the merchant's own progress view, or after setPayUDialogSettings a spinner with "Please wait".
 */
public class PayUProgressDialog extends Dialog {

    private View content;

    public PayUProgressDialog(Context context, View customView) {
        super(context);
        this.content = customView;
    }

    /** The default look, used when the merchant gave no view of its own. */
    public void setPayUDialogSettings(Context context) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(Color.WHITE);
        box.addView(new CircularProgressViewUpiSdk(context));
        TextView text = new TextView(context);
        text.setText("Please wait");
        text.setTextColor(Color.DKGRAY);
        text.setGravity(Gravity.CENTER);
        box.addView(text);
        content = box;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (content != null) {
            setContentView(content);
        }
    }
}
