/*
 * Robolectric tests of the Quran tab. Tapping a sura starts AudioService with reciter and sura
 * extras, and the service streams the matching URL from the mock server. The tests also cover the
 * fragment's own player with its failure paths, the pause, loop and seek controls, and queuing a
 * download with its permission checks. The static AudioService.mediaPlayer and
 * QuranFragment.loopBack persist between tests, so setUp clears them before building the activity.
 * setUp then opens the tab and selects the reciter at spinner index 4, which is ALAFASY.
 */
package com.dranonor.islamiclife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dranonor.islamiclife.activity.MainActivity;
import com.dranonor.islamiclife.fragment.QuranFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.TimeZone;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

/** Quran audio tab: list, reciters, playback through AudioService, download. */
@RunWith(RobolectricTestRunner.class)
public class QuranTest {
    /**
     * Reciter path segment in the audio URLs, picked by spinner index 4 in setUp.
     */
    private static final String ALAFASY = "mishaari_raashid_al_3afaasee";
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestApp.reset(new JSONObject());
        TestApp.placeDevice(23.8, 90.4);
        AudioService.mediaPlayer = null;
        QuranFragment.loopBack = false;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.<BottomNavigationView>findViewById(R.id.navigation).setSelectedItemId(R.id.quran_nv);
        TestApp.waitFor(() -> activity.findViewById(R.id.qari_spinner) != null);
        activity.<Spinner>findViewById(R.id.qari_spinner).setSelection(4);
        TestApp.waitFor(() -> true);
    }

    /** Taps the sura at this list position and runs the service that the tap starts. */
    private Intent playSura(int position) {
        ListView list = activity.findViewById(R.id.listView);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Intent intent = shadowOf(activity).getNextStartedService();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TestApp.SERVER.url("/audio/").toString()
                + intent.getStringExtra("qari") + "/" + intent.getStringExtra("suraNo") + ".mp3"), new ShadowMediaPlayer.MediaInfo(183_400, 0));
        Robolectric.buildService(AudioService.class, intent).create().startCommand(0, 1);
        TestApp.waitFor(() -> AudioService.mediaPlayer.isPlaying());
        return intent;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tappingASuraPlaysItThroughTheServiceForTheChosenReciter() {
        Intent last = playSura(113);
        // List position plus one, zero-padded to three digits: 113 gives "114", 0 gives "001".
        assertEquals("114", last.getStringExtra("suraNo"));
        Intent first = playSura(0);
        assertEquals("001", first.getStringExtra("suraNo"));
        assertEquals(ALAFASY, first.getStringExtra("qari"));
        assertEquals(DataSource.toDataSource(TestApp.SERVER.url("/audio/" + ALAFASY + "/001.mp3").toString()),
                shadowOf(AudioService.mediaPlayer).getDataSource());
        assertEquals("1. Al-Fatiha", text(R.id.sura_name));
        assertEquals("Mishary Rashid Alafasy", text(R.id.qari_name));
        // 183,400 ms is shown as 3:03.
        assertEquals("3:03", text(R.id.totalTime));

        // Index 5 switches to another reciter, and the next tap carries it in the intent.
        activity.<Spinner>findViewById(R.id.qari_spinner).setSelection(5);
        TestApp.waitFor(() -> true);
        assertEquals("muhammad_siddeeq_al-minshaawee", playSura(0).getStringExtra("qari"));
    }

    @Test
    public void theFragmentsOwnPlayerPlaysOrGivesThePlayButtonBack() throws Exception {
        QuranFragment fragment = (QuranFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        View play = activity.findViewById(R.id.pause_sura);
        String sura = "/audio/" + ALAFASY + "/002.mp3";
        // The status check cannot connect.
        TestApp.ANSWERS.put(sura, new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        fragment.playSura(ALAFASY, "002");
        TestApp.waitFor(() -> play.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        // The stream cannot be opened.
        TestApp.answer(sura, 200, "mp3");
        // The check passes, but opening the stream throws, which brings the error toast.
        ShadowMediaPlayer.addException(DataSource.toDataSource(TestApp.SERVER.url(sura).toString()), new IOException("no stream"));
        fragment.playSura(ALAFASY, "002");
        TestApp.waitFor(() -> play.getVisibility() == View.VISIBLE);
        assertEquals("Something went wrong. Please try again later..", ShadowToast.getTextOfLatestToast());

        // The stream is prepared off the main thread, which shows the spinner meanwhile; then it plays.
        TestApp.answer("/audio/" + ALAFASY + "/001.mp3", 200, "mp3");
        // A five-second preparation delay keeps the progress bar visible until the looper has
        // idled that long.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TestApp.SERVER.url("/audio/" + ALAFASY + "/001.mp3").toString()),
                new ShadowMediaPlayer.MediaInfo(183_400, 5_000));
        MediaPlayer failed = fragment.mediaPlayer;
        fragment.playSura(ALAFASY, "001");
        // A new player object shows that this attempt has started, separate from the failed one.
        TestApp.waitFor(() -> fragment.mediaPlayer != failed);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(fragment.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals("3:03", text(R.id.totalTime));

        // A tick posted before the screen stops finds the player gone.
        controller.pause();
        Thread.sleep(1_200);
        controller.stop();
        TestApp.waitFor(() -> true);
        assertNull(fragment.mediaPlayer);
    }

    @Test
    public void pausePlayLoopAndSeekDriveTheServicesPlayer() {
        // Before the service has a player, dragging seeks nothing.
        android.widget.SeekBar seekBar = activity.findViewById(R.id.seekBar);
        // With no service player yet, dragging must not throw.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 60_000, true);
        playSura(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ImageView pause = activity.findViewById(R.id.pause_sura);
        pause.performClick();
        assertFalse(AudioService.mediaPlayer.isPlaying());
        // The icon swaps between ic_play_icon when paused and ic_play_button when playing.
        assertEquals(R.drawable.ic_play_icon, shadowOf(pause.getDrawable()).getCreatedFromResId());
        pause.performClick();
        assertTrue(AudioService.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play_button, shadowOf(pause.getDrawable()).getCreatedFromResId());

        TextView loop = activity.findViewById(R.id.loop);
        loop.performClick();
        // The loop control shows "1" while on and empty text while off.
        assertEquals("1", loop.getText().toString());
        loop.performClick();
        assertEquals("", loop.getText().toString());

        // Elapsed time reads the same in a zone half an hour off.
        TimeZone zone = TimeZone.getDefault();
        // At +5:30, a format that applied a zone offset to 60,000 ms would show a different minute
        // count than 1:00.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 60_000, true);
        } finally {
            TimeZone.setDefault(zone);
        }
        assertEquals("1:00", text(R.id.curTime));
        TestApp.waitFor(() -> true);
        assertTrue(AudioService.mediaPlayer.getCurrentPosition() >= 60_000);

        // At its end the sura starts again while the loop is on; else it stops, showing play and 0:00.
        loop.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(150));
        assertTrue(AudioService.mediaPlayer.isPlaying());
        loop.performClick();
        // With the loop off, 200 seconds reach the end, which stops the player and resets the time
        // text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(200));
        assertFalse(AudioService.mediaPlayer.isPlaying());
        assertEquals("0:00", text(R.id.curTime));
        assertEquals(R.drawable.ic_play_icon, shadowOf(pause.getDrawable()).getCreatedFromResId());
    }

    private void tapDownload() {
        activity.findViewById(R.id.download_sura).performClick();
    }

    @Test
    public void downloadQueuesTheSuraOrSaysWhyNot() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        playSura(0);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));

        TestApp.answer("/audio/" + ALAFASY + "/001.mp3", 200, "mp3");
        tapDownload();
        TestApp.waitFor(() -> downloads.getRequestCount() == 1);
        long id = 0;
        // The download id is not known, so ids are scanned up from 0 until the one queued request
        // is found.
        while (downloads.getRequest(id) == null) {
            id++;
        }
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(id));
        assertEquals(TestApp.SERVER.url("/audio/" + ALAFASY + "/001.mp3").toString(), request.getUri().toString());
        assertEquals("1. Al-Fatiha", request.getTitle().toString());

        // With no canned answers left, the check before downloading fails, so a toast appears and
        // no second request is queued.
        TestApp.ANSWERS.clear();
        tapDownload();
        TestApp.waitFor(() -> "Something went wrong. Please try again later..".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, downloads.getRequestCount());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapDownload();
        // A denied permission makes the tap ask for it; the denied result then brings the toast,
        // and the download control stays visible.
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.player_download).getVisibility());
    }
}
