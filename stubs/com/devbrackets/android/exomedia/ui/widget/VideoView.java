package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

/**
 * Stand-in for ExoMedia's VideoView (com.devbrackets.android:exomedia 4.x, not on Maven Central):
 * plays through the platform's android.widget.VideoView that it holds, and passes the prepared
 * and completion events on to ExoMedia-style listeners.
 */
public class VideoView extends RelativeLayout {

    private final android.widget.VideoView player;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new android.widget.VideoView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(player, lp);
    }

    public void setOnPreparedListener(final OnPreparedListener listener) {
        player.setOnPreparedListener(listener == null ? null : new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                listener.onPrepared();
            }
        });
    }

    public void setOnCompletionListener(final OnCompletionListener listener) {
        player.setOnCompletionListener(listener == null ? null : new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                listener.onCompletion();
            }
        });
    }

    public void start() {
        player.start();
    }

    /** Plays the current video again from its start. */
    public boolean restart() {
        player.seekTo(0);
        player.start();
        // Returns true even when no video is loaded, whereas ExoMedia returns false when it cannot
        // restart.
        return true;
    }

    public void pause() {
        player.pause();
    }

    public void pause(boolean transientFocusLoss) {
        // The flag is ignored in this stub; ExoMedia uses it to decide whether audio focus is also
        // given up.
        player.pause();
    }
}
