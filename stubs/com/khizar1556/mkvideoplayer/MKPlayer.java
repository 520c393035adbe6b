package com.khizar1556.mkvideoplayer;

import android.app.Activity;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Stand-in for MKVideoPlayer's MKPlayer (com.khizar1556.mkvideoplayer, JitPack only): puts the
 * platform's VideoView with a MediaController over the activity's content and plays a URL in it.
 * The controller's next/previous buttons call the player callbacks; play state follows the
 * activity's pause and resume.
 */
public class MKPlayer {

    public interface OnInfoListener {
        void onInfo(int what, int extra);
    }

    public interface OnErrorListener {
        void onError(int what, int extra);
    }

    public interface playerCallbacks {
        void onNextClick();

        void onPreviousClick();
    }

    private final VideoView videoView;
    private final MediaController controller;
    private boolean playingBeforePause;
    private int positionBeforePause;

    public MKPlayer(Activity activity) {
        videoView = new VideoView(activity);
        controller = new MediaController(activity);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(videoView, lp);
    }

    public MKPlayer onComplete(final Runnable callback) {
        videoView.setOnCompletionListener(mp -> callback.run());
        return this;
    }

    public MKPlayer onInfo(final OnInfoListener listener) {
        videoView.setOnInfoListener((mp, what, extra) -> {
            listener.onInfo(what, extra);
            return false;
        });
        return this;
    }

    public MKPlayer onError(final OnErrorListener listener) {
        videoView.setOnErrorListener((mp, what, extra) -> {
            listener.onError(what, extra);
            return true;
        });
        return this;
    }

    public void setPlayerCallbacks(final playerCallbacks callbacks) {
        controller.setPrevNextListeners(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbacks.onNextClick();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbacks.onPreviousClick();
            }
        });
    }

    public MKPlayer play(String url) {
        if (url != null) {
            videoView.setVideoURI(Uri.parse(url));
            videoView.start();
        }
        return this;
    }

    /** Moves the play position by a share of the video's length, e.g. 0.1 = a tenth forward. */
    public void forward(float percent) {
        int duration = videoView.getDuration();
        if (duration <= 0) {
            return;
        }
        int position = videoView.getCurrentPosition() + (int) (duration * percent);
        videoView.seekTo(Math.max(0, Math.min(duration, position)));
    }

    /** The player keeps no screen of its own, so the back press is left to the activity. */
    public boolean onBackPressed() {
        return false;
    }

    public void onPause() {
        positionBeforePause = videoView.getCurrentPosition();
        playingBeforePause = videoView.isPlaying();
        videoView.pause();
    }

    public void onResume() {
        if (playingBeforePause) {
            videoView.seekTo(positionBeforePause);
            videoView.start();
        }
    }

    public void onDestroy() {
        videoView.stopPlayback();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        videoView.requestLayout();
    }
}
