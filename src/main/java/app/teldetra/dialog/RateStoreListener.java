/*
 * Sends the user from the rate-app prompt to the app's store page. It dismisses the prompt and
 * saves RATEAPP as true, so RatingSubscriber will not show the prompt again. It then opens a VIEW
 * intent whose id parameter is the package name, and finishes ChatCompletion.
 */
package app.teldetra.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galrara.ui.dialog.ChatCompletion;

public class RateStoreListener implements View.OnClickListener {
    public final ChatCompletion completion;
    public final Dialog dialog;

    public RateStoreListener(ChatCompletion completion, Dialog dialog) {
        this.completion = completion;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ChatCompletion.getSessionOf(completion).putBoolean("RATEAPP", true);
        completion.getPackageName();
        Uri uri = Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(completion.getPackageName()).toString());
        Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
        completion.startActivity(goToMarket);
        completion.finish();
    }
}
