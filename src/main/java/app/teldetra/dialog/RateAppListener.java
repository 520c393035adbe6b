/*
 * Handles the store-link button of the rate-app prompt. It dismisses the prompt, records RATEAPP
 * as true so RatingObserver will not offer the prompt again, opens this app's Play Store page
 * through an ACTION_VIEW intent, and finishes the CallCompletion activity.
 */
package app.teldetra.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galrara.ui.dialog.CallCompletion;

import app.helpers.UiStringHelper;

public class RateAppListener implements View.OnClickListener {
    public final CallCompletion completion;
    public final Dialog dialog;

    public RateAppListener(CallCompletion completion, Dialog dialog) {
        this.completion = completion;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();

        CallCompletion.preferencesOf(completion).putBoolean("RATEAPP", true);

        completion.getPackageName();
        // The page link is the store details prefix followed by the app's package name.
        Uri uri = Uri.parse(UiStringHelper.startString("http://play.google.com/store/apps/details?id=").append(completion.getPackageName()).toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        completion.startActivity(intent);

        completion.finish();
    }
}
