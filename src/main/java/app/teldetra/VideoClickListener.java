/*
 * Handles a tap on a profile video card. When the adapter has a callback, it opens
 * VideoviewActivity through that fragment and passes the video's link under "videoLink"; with no
 * callback the tap does nothing.
 */
package app.teldetra;

import android.os.Bundle;
import android.view.View;

import com.galrara.api_model.TeldetraDetailModel;
import com.galrara.ui.article.VideoviewActivity;

import app.ui.base.BaseFragment;
import app.teldetra.profile.TeldetraProfileFragment;

public class VideoClickListener implements View.OnClickListener {
    public final TeldetraDetailModel.VideoList video;

    public final VideoListAdapter adapter;

    public VideoClickListener(VideoListAdapter adapter, TeldetraDetailModel.VideoList video) {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        // The callback is read at click time from the adapter, not captured when the listener was
        // made.
        VideoListAdapter.VideoClickCallback callback = this.adapter.callback;
        if (callback != null) {
            // The cast throws unless the callback is an TeldetraProfileFragment.
            BaseFragment fragment = (TeldetraProfileFragment) callback;
            Bundle bundle = new Bundle();
            bundle.putString("videoLink", this.video.getLink());
            fragment.openActivity(VideoviewActivity.class, bundle, false);
        }
    }
}
