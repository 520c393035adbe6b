package com.devbrackets.android.exomedia.listener;

/** Stand-in for ExoMedia's (com.devbrackets.android:exomedia 4.x) prepared listener. */
public interface OnPreparedListener {
    void onPrepared();
}
