/*
 * Click handler that closes its dialog, then opens the app's Play Store details page through an
 * ACTION_VIEW intent.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class RateAppClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final Dialog dialog;

    public RateAppClickListener(HomeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        String appPackageName = fragment.getActivity().getPackageName();
        // The package name is appended to the details URL; for example, package com.example gives
        // a URL ending in ?id=com.example.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
            .append(fragment.getActivity().getPackageName()).toString()));
        fragment.startActivity(intent);
    }
}
