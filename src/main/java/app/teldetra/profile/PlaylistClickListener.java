/*
 * Opens PlaylistVideoActivity, when tapped, with the fragment's video list.
 */
package app.teldetra.profile;

import android.os.Bundle;
import android.view.View;

import com.galrara.ui.article.PlaylistVideoActivity;

public class PlaylistClickListener implements View.OnClickListener {
    public final TeldetraProfileFragment fragment;

    public PlaylistClickListener(TeldetraProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Bundle args = new Bundle();
        args.putSerializable("videoList", this.fragment.videoList);
        // The activity receives the list under the key videoList and the value details under the
        // key from.
        args.putString("from", "details");
        this.fragment.navigateTo(PlaylistVideoActivity.class, args, false);
    }
}
