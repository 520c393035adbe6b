package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Stand-in for the YouTube Android Player API's YouTubeBaseActivity (a jar that is not on Maven):
 * the activity that hosts YouTubePlayerViews.
 */
public class YouTubeBaseActivity extends Activity {
}
