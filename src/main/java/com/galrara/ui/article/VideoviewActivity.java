package com.galrara.ui.article;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.galrara.R;
import com.google.android.youtube.player.YouTubePlayerView;

import app.databinding2.ToolbarYouTubeBinding;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plays one YouTube video, taken from the "videoLink" intent extra, in a fullscreen player with a
 * back-navigating toolbar.
 */
public class VideoviewActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    public ToolbarYouTubeBinding binding;
    /**
     * Replaced in onCreate by the id extracted from "videoLink"; null there means the link held no
     * id, and onInitializationSuccess then shows a toast instead of loading.
     */
    public String videoId = "";

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        // Recoverable errors open a dialog with request code 1; onActivityResult retries
        // initialization for that same code.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, 1).show();
        } else {
            String errorMessage =
                    String.format(getString(R.string.error_player), errorReason.toString());
            Toast.makeText(this, "errorMessage:" + errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A restored player is left as it is: no video is loaded and no style is set.
        if (!wasRestored) {
            // Load the video and start playing it
            if (videoId != null) {
                player.loadVideo(videoId, 0);
            } else {
                Toast.makeText(VideoviewActivity.this, "No video found.", Toast.LENGTH_SHORT).show();
            }
            // Use the default player style
            player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Must match the request code passed to getErrorDialog in onInitializationFailure.
        if (requestCode == 1) {
            // Retry initialization if user performed a recovery action
            YouTubePlayerView youtubeView = (YouTubePlayerView) findViewById(R.id.youtubeView);
            String developerKey = getResources().getString(R.string.mapApi);
            youtubeView.initialize(developerKey, this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ToolbarYouTubeBinding) DataBindingUtil.setContentView(this, R.layout.activity_videoview);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); //will hide the status bar

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        YouTubePlayerView youtubeView = binding.youTubePlayerView;

        // Initialize the player with the developer key
        String developerKey = getResources().getString(R.string.mapApi);
        youtubeView.initialize(developerKey, this);

        // onInitializationSuccess reads videoId once the player is ready, so this must be in place before then.
        if (getIntent().getExtras() != null) {
            if (getIntent().getStringExtra("videoLink") != null) {
                videoId = getIntent().getStringExtra("videoLink");
                videoId = extractYoutubeId(videoId);
            }
        }
    }

    // Returns null when no video id can be found in the link
    private String extractYoutubeId(String url) {
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*";


        String videoLink = null;
        // Null, empty or blank input skips matching and returns null.
        if (url != null && url.trim().length() > 0) {
            Pattern compiledPattern = Pattern.compile(pattern);
            Matcher matcher = compiledPattern.matcher(url);
            try {
                if (matcher.find()) {
                    videoLink = matcher.group();
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
        return videoLink;
    }


}
