/*
 * Opens the video screen when a row is tapped: the row's link goes into a Bundle under videoLink,
 * and the adapter's listener, cast to AllVideoListFragment, navigates to VideoviewActivity with
 * it.
 */
package app.playlist;

import android.os.Bundle;
import android.view.View;

import com.galrara.api_model.VideoListModel;
import com.galrara.ui.article.VideoviewActivity;

import app.ui.base.BaseFragment;

public class VideoOpenClickListener implements View.OnClickListener {

    public final VideoListAdapter adapter;
    public final VideoListModel.VideoListData video;

    public VideoOpenClickListener(VideoListAdapter adapter, VideoListModel.VideoListData video) {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        // Without a listener set on the adapter, the tap does nothing.
        if (adapter.listener != null) {
            BaseFragment fragment = (AllVideoListFragment) adapter.listener;
            Bundle bundle = new Bundle();
            bundle.putString("videoLink", video.getLink());
            fragment.navigateTo(VideoviewActivity.class, bundle, false);
        }
    }
}
