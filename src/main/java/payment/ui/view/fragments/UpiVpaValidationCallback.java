package payment.ui.view.fragments;

import android.app.ProgressDialog;

import payment.checkout.listeners.VpaValidationListener;

/** Waits, behind progressDialog, for the server to check the VPA that fragment's user gave. */
public class UpiVpaValidationCallback implements VpaValidationListener {
    public final UpiFragment fragment;
    public final String vpa;
    public final ProgressDialog progressDialog;

    public UpiVpaValidationCallback(UpiFragment fragment, String vpa, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.vpa = vpa;
        this.progressDialog = progressDialog;
    }
}
