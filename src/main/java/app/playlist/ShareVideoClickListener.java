/*
 * Shares a video's link as plain text through the system chooser, then closes the dialog that
 * offered sharing.
 */
package app.playlist;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galrara.api_model.VideoListModel;
import com.galrara.ui.article.PlaylistVideoActivity;

public class ShareVideoClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final PlaylistVideoActivity activity;
    public final VideoListModel.VideoListData video;

    public ShareVideoClickListener(PlaylistVideoActivity activity, VideoListModel.VideoListData video, Dialog dialog) {
        this.activity = activity;
        this.video = video;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The body is the video link, a newline, then a fixed download line, sent as EXTRA_TEXT.
        String shareBody = video.getLink() + "\nDownload Teldetra app";
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // createChooser asks the user for a target each time, titled Share Video; the dialog is
        // dismissed as soon as the chooser starts, not after sharing ends.
        activity.startActivity(Intent.createChooser(shareIntent, "Share Video"));
        dialog.dismiss();
    }
}
