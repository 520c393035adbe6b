/*
 * Click listener for the profile's article header: shows the article section, its list and its
 * view, and hides the video section.
 */
package app.teldetra.profile;

import android.view.View;

/**
 * Shows the article list under the profile's lower pane and hides the videos.
 */
public class ArticleHeaderClickListener implements View.OnClickListener {
    public final TeldetraProfileFragment fragment;

    public ArticleHeaderClickListener(TeldetraProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.binding.llArticle.setVisibility(View.VISIBLE);
        fragment.binding.rvArticles.setVisibility(View.VISIBLE);
        fragment.binding.viewArticle.setVisibility(View.VISIBLE);
        fragment.binding.llVideos.setVisibility(View.GONE);
        // INVISIBLE keeps the video view's space in the layout, while the video section itself is
        // GONE and takes no space.
        fragment.binding.viewVideo.setVisibility(View.INVISIBLE);
    }
}
