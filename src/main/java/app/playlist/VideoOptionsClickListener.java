/*
 * Opens the options dialog for one video in a list driven by VideoListAdapter2. The adapter's
 * listener must be a PlaylistVideoActivity, because it is cast to that type and used as the
 * dialog's context; with no listener, the click does nothing. The dialog's controls are wired to
 * listeners that receive the activity and the dialog, and the add and share options also get this
 * video.
 */
package app.playlist;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galrara.R;
import com.galrara.api_model.VideoListModel;
import com.galrara.ui.article.PlaylistVideoActivity;

import app.databinding2.OptionsBaseBinding;

public class VideoOptionsClickListener implements View.OnClickListener {
   public final VideoListAdapter2 owner;
   public final VideoListModel.VideoListData video;

   public VideoOptionsClickListener(@NonNull VideoListAdapter2 owner, @NonNull VideoListModel.VideoListData video) {
      this.owner = owner;
      this.video = video;
   }

   @Override
   public void onClick(View v) {
      VideoListAdapter2.VideoClickListener listener = owner.listener;
      if (listener != null) {
         PlaylistVideoActivity activity = (PlaylistVideoActivity) listener;
         // Full-screen, transparent options dialog for this video
         Dialog dialog = new Dialog(activity, R.style.DialogTheme);
         // Inflated with a null parent, so the window layout call below sets the dialog to fill
         // the screen.
         OptionsBaseBinding optionsBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_videolist_options, null, false);
         dialog.setContentView(optionsBinding.getRoot());
         dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
         // The back button cannot cancel the dialog because setCancelable(false) comes last. It is
         // closed through closeButton or outsideView, which get their own dismiss listeners below.
         dialog.setCanceledOnTouchOutside(true);
         dialog.setCancelable(false);
         dialog.show();
         optionsBinding.closeButton.setOnClickListener(new DialogDismissListener(activity, dialog));
         optionsBinding.outsideView.setOnClickListener(new ShareDialogDismissListener(activity, dialog));
         optionsBinding.primaryOption.setOnClickListener(new AddToPlaylistConfirmListener(activity, video, dialog));
         optionsBinding.secondaryOption.setOnClickListener(new ShareVideoClickListener(activity, video, dialog));
      }
   }
}
