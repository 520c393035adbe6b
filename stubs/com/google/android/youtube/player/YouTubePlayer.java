package com.google.android.youtube.player;

/** Stand-in for the YouTube Android Player API's player interface (jar not on Maven). */
public interface YouTubePlayer {

    enum PlayerStyle {
        DEFAULT, MINIMAL, CHROMELESS
    }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
    }

    void loadVideo(String videoId, int timeMillis);

    void setPlayerStyle(PlayerStyle style);
}
