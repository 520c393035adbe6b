/*
 * Handles the close view of the rate-app prompt the same way as cancel. It dismisses the prompt
 * and finishes ChatCompletion without setting RATEAPP.
 */
package app.teldetra.dialog;

import android.app.Dialog;
import android.view.View;

import com.galrara.ui.dialog.ChatCompletion;

public class RateDismissListener implements View.OnClickListener {
    public final ChatCompletion completion;
    public final Dialog dialog;

    public RateDismissListener(ChatCompletion completion, Dialog dialog) {
        this.completion = completion;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        completion.finish();
    }
}
