/*
 * Plays a YouTube video full screen, using the id MainActivity saved from Firestore into
 * SessionManager.
 */
package com.dranonor.islamiclife.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.dranonor.islamiclife.R;
import com.dranonor.islamiclife.SessionManager;

public class MakkahLiveActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_makkah_live);

        YouTubePlayerView youTubePlayerView = findViewById(R.id.youtube_player_view);
        // Registering the player view as a lifecycle observer lets it follow this activity's
        // lifecycle.
        getLifecycle().addObserver(youTubePlayerView);

        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // The stored id is read only once the player is ready, and playback starts at
                // second 0.
                youTubePlayer.loadVideo(SessionManager.getLiveMakkahUrl(MakkahLiveActivity.this), 0);
            }
        });
    }
}
