/*
 * Shows the UPI app list in a RecyclerView, filling each row's label and icon from its UpiAppInfo.
 * Each row gets an AppClickListener that dismisses the payment dialog and reports the chosen
 * package to the callback host.
 */
package app.ui.packages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import payu.res.LayoutIds;
import payu.res.PaymentHandler;
import payu.res.ViewIds;
import app.upi.sdk.listener.PaymentCallbackHost;

import java.util.List;

public final class UpiAppListAdapter extends RecyclerView.Adapter {
    public List<UpiAppInfo> apps;
    public Context context;
    public PaymentCallbackHost callback;
    public PaymentHandler paymentHandler;

    public final class AppViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView labelView;
        public ImageView iconView;

        public AppViewHolder(View view) {
            super(view);
            // The inflated row root is cast to LinearLayout, so the row layout's root view must be
            // a LinearLayout.
            this.container = (LinearLayout) view;
            this.iconView = (ImageView) view.findViewById(ViewIds.image);
            this.labelView = (TextView) view.findViewById(ViewIds.text);
        }
    }

    public UpiAppListAdapter(List<UpiAppInfo> list, Context context, PaymentHandler paymentHandler) {
        this.apps = list;
        this.context = context;
        // The context doubles as the selection callback; this cast throws ClassCastException at
        // construction if it does not implement PaymentCallbackHost.
        this.callback = (PaymentCallbackHost) context;
        this.paymentHandler = paymentHandler;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AppViewHolder(LayoutInflater.from(this.context).inflate(LayoutIds.cb_layout_package_list, viewGroup, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
        // The item is looked up by the holder's adapter position, not the passed index i.
        UpiAppInfo upiAppInfo = (UpiAppInfo) this.apps.get(appViewHolder.getAdapterPosition());
        appViewHolder.labelView.setText(upiAppInfo.appName);
        appViewHolder.iconView.setImageDrawable(upiAppInfo.icon);
        // A fresh listener is attached on every bind, so a recycled row reports the app it now
        // shows.
        appViewHolder.container.setOnClickListener(new AppClickListener(this, upiAppInfo));
    }

    public int getItemCount() {
        return this.apps.size();
    }
}
