/*
 * Close-icon handler for the rate-app prompt; it dismisses the prompt and finishes the
 * CallCompletion activity without setting RATEAPP.
 */
package app.teldetra.dialog;

import android.app.Dialog;
import android.view.View;

import com.galrara.ui.dialog.CallCompletion;

public class RatingCancelListener implements View.OnClickListener {
    public final CallCompletion completion;
    public final Dialog dialog;

    public RatingCancelListener(CallCompletion completion, Dialog dialog) {
        this.completion = completion;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();

        completion.finish();
    }
}
