/*
 * Click listener whose only effect is dismissing the dialog given to its constructor.
 */
package app.playlist;

import android.app.Dialog;
import android.view.View;

import com.galrara.ui.article.PlaylistVideoActivity;

public class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener(PlaylistVideoActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
