/*
 * Replays the fragment's profile video each time playback finishes, so the video keeps looping.
 */
package app.teldetra.profile;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;

public class VideoPlaybackListener implements OnCompletionListener {
    public final TeldetraProfileFragment fragment;

    public VideoPlaybackListener(TeldetraProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion() {
        VideoView view = fragment.binding.videoView;
        // A finished video starts again from the beginning.
        view.restart();
    }
}
