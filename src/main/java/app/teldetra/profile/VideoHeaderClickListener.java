package app.teldetra.profile;

import android.view.View;

/**
 * Shows the video list under the profile's lower pane and hides the articles.
 */
public class VideoHeaderClickListener implements View.OnClickListener {
    public final TeldetraProfileFragment fragment;

    public VideoHeaderClickListener(TeldetraProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.binding.llVideos.setVisibility(View.VISIBLE);
        fragment.binding.viewVideo.setVisibility(View.VISIBLE);
        fragment.binding.llArticle.setVisibility(View.GONE);
        fragment.binding.viewArticle.setVisibility(View.INVISIBLE);
    }
}
