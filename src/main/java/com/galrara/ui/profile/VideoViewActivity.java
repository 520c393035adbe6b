/*
 * Full-screen video screen that plays the URL from the "url" extra in an MKPlayer and forwards
 * each lifecycle event, configuration change and back press to it. A player error shows a short
 * toast. The next and previous callbacks call forward with 0.1 and -0.1. The completion and info
 * callbacks do nothing.
 */
package com.galrara.ui.profile;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.galrara.R;
import com.khizar1556.mkvideoplayer.MKPlayer;

public class VideoViewActivity extends AppCompatActivity {


    public MKPlayer player;
    public String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        // The window is switched to full screen before the player is built and playback starts.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getIntent() != null) {
            // If the extra is absent, url stays null and is still passed to play below.
            url = getIntent().getStringExtra("url");
        }

        player = new MKPlayer(this);
        player.onComplete(new Runnable() {
            @Override
            public void run() {

            }
        }).onInfo(new MKPlayer.OnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {

            }
        }).onError(new MKPlayer.OnErrorListener() {
            @Override
            public void onError(int what, int extra) {

                Toast.makeText(VideoViewActivity.this.getApplicationContext(), "video play error", Toast.LENGTH_SHORT).show();
            }
        });
        player.setPlayerCallbacks(new MKPlayer.playerCallbacks() {
            @Override
            public void onNextClick() {
                // Next moves by a positive 0.1 through forward, and previous passes -0.1.
                player.forward(.1f);
            }

            @Override
            public void onPreviousClick() {
                player.forward(-.1f);
            }
        });
        player.play(url);

    }

    @Override
    public void onBackPressed() {
        // If the player reports that it handled back, the activity stays open. Otherwise the
        // normal back behaviour applies.
        if (player != null && player.onBackPressed())
            return;
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null checks cover lifecycle calls made when the player field is unset. It is
        // assigned once in onCreate.
        if (player != null)
            player.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null)
            player.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The activity's own onDestroy runs first, then the player is told to release its state.
        if (player != null)
            player.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes the new configuration on after the activity has handled it.
        if (player != null)
            player.onConfigurationChanged(newConfig);
    }
}
