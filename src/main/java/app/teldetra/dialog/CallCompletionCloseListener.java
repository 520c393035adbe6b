/*
 * On a tap, dismisses the call completion dialog and finishes its host activity, leaving that
 * screen without submitting a rating.
 */
package app.teldetra.dialog;

import android.view.View;

public class CallCompletionCloseListener implements View.OnClickListener {
    public final CallCompletionDialog fragment;

    public CallCompletionCloseListener(CallCompletionDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getDialog().dismiss();
        fragment.getActivity().finish();
    }
}
