/*
 * Turns a tap on a row's favourite icon into an add-to-playlist request that carries only that
 * row's video id, and hands it to the fragment behind the adapter's listener.
 */
package app.playlist;

import android.view.View;

import com.galrara.api_model.AddToPlaylistModel;
import com.galrara.api_model.VideoListModel;

public class AddToPlaylistClickListener implements View.OnClickListener {

    public final VideoListAdapter adapter;
    public final VideoListModel.VideoListData video;

    public AddToPlaylistClickListener(VideoListAdapter adapter, VideoListModel.VideoListData video) {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        // With no listener the tap does nothing; a listener that is not an AllVideoListFragment
        // fails the cast, and that exception is caught and printed below.
        if (adapter.listener != null) {
            AddToPlaylistModel.AddToPlaylistReq req = new AddToPlaylistModel.AddToPlaylistReq();
            req.setVideo_id(video.getVideoId());
            try {
                ((AllVideoListFragment) adapter.listener).addToPlaylist(req);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
