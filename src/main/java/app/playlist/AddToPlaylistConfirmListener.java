/*
 * Handles the confirm button of a playlist dialog: builds a request that holds the video's
 * playlist entry id and passes it, with the activity and the open dialog, to
 * PlaylistVideoActivity.removeFromPlaylist.
 */
package app.playlist;

import android.app.Dialog;
import android.view.View;

import com.galrara.api_model.AddToPlaylistModel;
import com.galrara.api_model.VideoListModel;
import com.galrara.ui.article.PlaylistVideoActivity;

public class AddToPlaylistConfirmListener implements View.OnClickListener {

    public final Dialog dialog;
    public final PlaylistVideoActivity activity;
    public final VideoListModel.VideoListData video;

    public AddToPlaylistConfirmListener(PlaylistVideoActivity activity, VideoListModel.VideoListData video, Dialog dialog) {
        this.activity = activity;
        this.video = video;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AddToPlaylistModel.AddToPlaylistReq req = new AddToPlaylistModel.AddToPlaylistReq();
        req.setPlaylist_video_id(video.getPlaylist_video_id());
        // The dialog is not dismissed here; if starting the call throws, the exception is printed
        // and the dialog stays on screen.
        try {
            PlaylistVideoActivity.removeFromPlaylist(activity, req, dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
