package app.teldetra.profile;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

import d.i.a.a.k.b_2;

public class VideoPlaybackListener implements b_2 {
    public final TeldetraProfileFragment fragment;

    public VideoPlaybackListener(TeldetraProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        VideoView view = fragment.binding.videoView;
        // Controls are shown only when view.i is set, view.j.f() holds and the controls object
        // exists.
        if (view.i != null && view.j.f()) {
            d.i.a.a.l.b.b_2 controls = view.a;
            if (controls != null) {
                controls.b(true);
            }
        }
    }
}
