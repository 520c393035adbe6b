package com.devbrackets.android.exomedia.listener;

/** Stand-in for ExoMedia's (com.devbrackets.android:exomedia 4.x) completion listener. */
public interface OnCompletionListener {
    void onCompletion();
}
