/*
 * Handles a tap on one app row: it dismisses the adapter's payment dialog, then passes that row's
 * package id to the adapter's callback host.
 */
package app.ui.packages;

import android.view.View;

public final class AppClickListener implements View.OnClickListener {
    public final UpiAppListAdapter adapter;
    public final UpiAppInfo appInfo;

    public AppClickListener(UpiAppListAdapter upiAppListAdapter, UpiAppInfo upiAppInfo) {
        this.adapter = upiAppListAdapter;
        this.appInfo = upiAppInfo;
    }

    @Override
    public void onClick(View view) {
        this.adapter.paymentHandler.dismissDialog(false, false);
        this.adapter.callback.onAppSelected(this.appInfo.packageId);
    }
}
