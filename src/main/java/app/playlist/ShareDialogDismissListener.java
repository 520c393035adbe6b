/*
 * Closes the share dialog it was created with on any click; nothing about the activity or the list
 * changes.
 */
package app.playlist;

import android.app.Dialog;
import android.view.View;

import com.galrara.ui.article.PlaylistVideoActivity;

public class ShareDialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public ShareDialogDismissListener(PlaylistVideoActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
