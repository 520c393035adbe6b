/*
 * Opens VideoviewActivity for the video URL given at construction, passing it in a bundle under
 * "videoLink" through the fragment's navigateTo.
 */
package app.teldetra.profile;

import android.os.Bundle;
import android.view.View;

import com.galrara.ui.article.VideoviewActivity;

public class VideoClickListener implements View.OnClickListener {
    public final String url;
    public final TeldetraProfileFragment fragment;

    public VideoClickListener(TeldetraProfileFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("videoLink", url);
        fragment.navigateTo(VideoviewActivity.class, bundle, false);
    }
}
