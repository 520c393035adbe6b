/*
 * Confirm action of the end-chat dialog: it dismisses the dialog first, then calls endChat on the
 * fragment, which sends the end request and shows loading.
 */
package app.chat;

import android.app.Dialog;
import android.view.View;

public class EndChatDialogListener implements View.OnClickListener {
    public final ChatFragment fragment;
    public final Dialog dialog;

    public EndChatDialogListener(ChatFragment chatFragment, Dialog dialog) {
        this.fragment = chatFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        fragment.endChat();
    }
}
