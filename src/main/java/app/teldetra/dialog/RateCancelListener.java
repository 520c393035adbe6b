/*
 * Handles the cancel button of the rate-app prompt. It dismisses the prompt and finishes
 * ChatCompletion, leaving RATEAPP unset, so a later five-star rating shows the prompt again.
 */
package app.teldetra.dialog;

import android.app.Dialog;
import android.view.View;

import com.galrara.ui.dialog.ChatCompletion;

public
class RateCancelListener
implements View.OnClickListener
{
    public final Dialog dialog;
    public final ChatCompletion completion;

    public RateCancelListener(ChatCompletion completion, Dialog dialog) {
        this.completion = completion;
        this.dialog = dialog;
    }

    @Override
    public
    void onClick(View v) {
        dialog.dismiss();
        completion.finish();
    }
}
