package com.dranonor.islamiclife;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.dranonor.islamiclife.fragment.QuranFragment;

import java.io.IOException;
import java.util.Locale;

/**
 * Plays one sura of one reciter, &lt;audio host&gt;&lt;qari&gt;/&lt;suraNo&gt;.mp3, and keeps
 * QuranFragment's player views current. The player is static so that the fragment can pause,
 * resume and seek it.
 */
public class AudioService extends Service {
    private static final String TAG = "audio_service";
    public static MediaPlayer mediaPlayer;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Once a second while a sura plays: the seek bar and the elapsed time. */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                QuranFragment.seekBar.setProgress(mediaPlayer.getCurrentPosition());
                QuranFragment.cutTime.setText(minutes(mediaPlayer.getCurrentPosition()));
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = Constants.audioHost() + intent.getStringExtra("qari") + "/" + intent.getStringExtra("suraNo") + ".mp3";
        String surahName = intent.getStringExtra("surah_name");
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }
        QuranFragment.progressBar.setVisibility(View.VISIBLE);
        QuranFragment.puseSura.setVisibility(View.GONE);
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            QuranFragment.totalTime.setText(minutes(mp.getDuration()));
            QuranFragment.seekBar.setMax(mp.getDuration());
            QuranFragment.progressBar.setVisibility(View.GONE);
            QuranFragment.puseSura.setVisibility(View.VISIBLE);
            QuranFragment.puseSura.setImageResource(R.drawable.ic_play_button);
            if (surahName != null) {
                QuranFragment.suraNameTv.setText(surahName);
            }
            handler.removeCallbacks(progress);
            handler.post(progress);
        });
        // At the end the sura starts again while the loop is on. Else the player stays stopped at
        // its end, from where the play button starts the sura again.
        mediaPlayer.setOnCompletionListener(mp -> {
            if (QuranFragment.loopBack) {
                mp.seekTo(0);
                mp.start();
            } else {
                QuranFragment.seekBar.setProgress(0);
                QuranFragment.cutTime.setText("0:00");
                QuranFragment.puseSura.setImageResource(R.drawable.ic_play_icon);
            }
        });
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Log.e(TAG, "onStartCommand: " + url, e);
        }
        return START_NOT_STICKY;
    }

    /** Milliseconds as m:ss, e.g. 125000 gives "2:05". */
    private static String minutes(int millis) {
        return String.format(Locale.US, "%d:%02d", millis / 60000, millis / 1000 % 60);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(progress);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
