/*
 * Click handler bound to one video entry. When the owning VideoAdapter has a listener set, it
 * opens VideoviewActivity with the video's link.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import com.galrara.api_model.HomeScreenModel;
import com.galrara.ui.article.VideoviewActivity;

import app.ui.base.BaseFragment;

public class VideoClickListener implements View.OnClickListener {
    public final VideoAdapter videoListener;
    public final HomeScreenModel.VideoList video;

    public VideoClickListener(VideoAdapter videoListener, HomeScreenModel.VideoList video) {
        this.videoListener = videoListener;
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        // Without a listener the tap is ignored; a listener that is set must be a HomeFragment, or
        // the cast throws.
        if (videoListener.listener != null) {
            // The registered listener is the home fragment
            BaseFragment fragment = (HomeFragment) videoListener.listener;
            Bundle bundle = new Bundle();
            bundle.putString("videoLink", video.getLink());
            fragment.navigateTo(VideoviewActivity.class, bundle, false);
        }
    }
}
