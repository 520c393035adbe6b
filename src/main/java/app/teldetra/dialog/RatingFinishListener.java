/*
 * Cancel handler for the rate-app prompt; it dismisses the prompt and finishes the CallCompletion
 * activity, leaving RATEAPP unset so the prompt can appear again.
 */
package app.teldetra.dialog;

import android.app.Dialog;
import android.view.View;

import com.galrara.ui.dialog.CallCompletion;

public class RatingFinishListener implements View.OnClickListener {
    public final CallCompletion completion;
    public final Dialog dialog;

    public RatingFinishListener(CallCompletion completion, Dialog dialog) {
        this.completion = completion;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();

        completion.finish();
    }
}
