/*
 * Handles a tap on a playlist card by opening PlaylistVideoActivity with a Bundle carrying the
 * whole playlist under "videoList" and "from" set to "playlist".
 */
package app.playlist;

import android.os.Bundle;
import android.view.View;

import com.galrara.api_model.PlayListModel;
import com.galrara.ui.article.PlaylistVideoActivity;

import app.ui.base.BaseFragment;

public class PlaylistItemClickListener implements View.OnClickListener {

    public final PlayListModel.PlaylistData playlist;
    public final PlaylistAdapter adapter;

    public PlaylistItemClickListener(PlaylistAdapter adapter, PlayListModel.PlaylistData playlist) {
        this.adapter = adapter;
        this.playlist = playlist;
    }

    @Override
    public void onClick(View v) {
        PlaylistAdapter.PlaylistClickListener listener = adapter.listener;
        // With no listener set, the tap does nothing.
        if (listener != null) {
            // Any listener that is not a PlaylistFragment makes this cast throw
            // ClassCastException.
            BaseFragment fragment = (PlaylistFragment) listener;
            Bundle bundle = new Bundle();
            bundle.putSerializable("videoList", playlist);
            bundle.putString("from", "playlist");
            fragment.openActivity(PlaylistVideoActivity.class, bundle, false);
        }
    }
}
