/*
 * Click handler that dismisses the dialog of a CallCompletionDialog2 and then finishes its host
 * activity. The host must be a CallCompletion, or the cast fails.
 */
package app.teldetra.dialog;

import android.view.View;

import com.galrara.ui.dialog.CallCompletion;

public class FragmentCloseListener implements View.OnClickListener {
    public final CallCompletionDialog2 CallCompletionActivity2;

    public FragmentCloseListener(CallCompletionDialog2 CallCompletionActivity2) {
        this.CallCompletionActivity2 = CallCompletionActivity2;
    }

    @Override
    public void onClick(View view) {
        CallCompletionActivity2.requireDialog().dismiss();
        ((CallCompletion) CallCompletionActivity2.getActivity()).finish();
    }
}
