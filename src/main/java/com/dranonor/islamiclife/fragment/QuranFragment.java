/*
 * Shows the 114 sura names in a list, a reciter spinner and a player bar, and plays or downloads
 * the chosen recitation from an audio host. A tap builds a three-digit sura number and hands it,
 * with the reciter folder from the spinner, to AudioService, while the play button drives that
 * service's static player. playSura instead streams into this fragment's own MediaPlayer after
 * probing the URL on a background thread, and updateDisplay's one-second timer then moves the seek
 * bar and, at the end of a sura, loops it or starts the next one. Several views, the loop flag and
 * the current sura number are static fields shared across instances, and playSura needs
 * onCreateView to have run first, since it touches those views.
 */
package com.dranonor.islamiclife.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;
import com.dranonor.islamiclife.AudioControlInterface;
import com.dranonor.islamiclife.AudioService;
import com.dranonor.islamiclife.Constants;
import com.dranonor.islamiclife.R;
import com.dranonor.islamiclife.activity.MainActivity;
import com.dranonor.islamiclife.adapter.SahihMuslimAdapter;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimeZone;
import java.util.TimerTask;

public class QuranFragment extends Fragment {

    public static final String MyPREFERENCES = "MyPrefs" ;
    private static final String TAG = "quran_frag";
    /**
     * Views held in static fields are class-wide, so each onCreateView overwrites the references
     * left by an earlier instance.
     */
    public static ImageView downloadSura;
    /**
     * Toggled by the loop label and read by updateDisplay when a sura reaches its last second,
     * where true keeps the same sura repeating instead of advancing.
     */
    public static Boolean loopBack = false;
    /**
     * One-based number of the sura last tapped; updateDisplay increments it when it advances to
     * the next sura and uses it to index surahList.
     */
    public static int globalPos = 0;
    public static TextView totalTime;
    public static TextView cutTime;
    public static SeekBar seekBar;
    public static TextView suraNameTv;
    TextView qariName;
    public static ImageView puseSura;
    public static ImageView playSura;
    public static ProgressBar progressBar;

    protected NavigationView navigationView;
    /**
     * Written on the UI thread and read by the timer thread in updateDisplay, which checks it for
     * null before posting work; null means this fragment has no player.
     */
    public volatile MediaPlayer mediaPlayer = null;
    /**
     * Replaced by updateDisplay on each call, because a Timer that has been cancelled cannot
     * schedule new tasks.
     */
    public Timer timer = new Timer();
    String mQari;
    TextView loop;
    /**
     * One-based number of the sura last tapped, the same value globalPos starts from.
     */
    int pos;
    TextView noInternet;
    LinearLayout playerDownload;
    LinearLayout player;
    AppCompatSpinner spinner;
    ListView listview;
    private AudioService audioService;
    private boolean clicked = false;
    private int x = 0;
    private AudioControlInterface audioControlInterface;
    private final Handler myHandler = new Handler();

    /**
     * Folder name of the chosen reciter, set by the spinner listener and joined into every audio
     * URL; it stays null until the spinner reports a selection.
     */
    String qari;
    /**
     * Three-digit sura number, such as "007", that forms the file name in the audio URL.
     */
    String suraNo;
    String suraName;
    HttpURLConnection connection;
    HttpURLConnection connection1;
    /**
     * Request code sent with the storage permission request and matched again in
     * onRequestPermissionsResult.
     */
    private final int PERMISSION_STORAGE_CODE = 1000;
    String[] values;
    private Button button;
    /**
     * Duration captured by updateDisplay just before the player is released, so the zero test can
     * still be made afterward.
     */
    private int duration;
    private ArrayList ayatList;
    private View view;
    private AdView mAdView;
    private ArrayList<String> surahList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_quran, container, false);
        MainActivity.fragmentName = "Quran";

        player = view.findViewById(R.id.player);
        playerDownload = view.findViewById(R.id.player_download);
        noInternet = view.findViewById(R.id.no_internet);
        downloadSura = view.findViewById(R.id.download_sura);
        spinner = view.findViewById(R.id.qari_spinner);
        seekBar = view.findViewById(R.id.seekBar);
        cutTime = view.findViewById(R.id.curTime);
        totalTime = view.findViewById(R.id.totalTime);
        puseSura = view.findViewById(R.id.pause_sura);
        progressBar = view.findViewById(R.id.progress_bar);
        suraNameTv = view.findViewById(R.id.sura_name);
        qariName = view.findViewById(R.id.qari_name);
        loop = view.findViewById(R.id.loop);
        listview = view.findViewById(R.id.listView);

        values = new String[]{"1. Al-Fatiha", "2. Al-Baqarah", "3. Al Imran",
                "4. An-Nisa", "5. Al-Ma'idah", "6. Al-An'am", "7. Al-A'raf",
                "8. Al-Anfal", "9. At-Tawbah", "10. Yunus", "11. Hud", "12. Yusuf",
                "13. Ar-Ra'd", "14. Ibrahim", "15. Al-Hijr", "16. An-Nahl",
                "17. Al-Isra", "18. Al-Kahf", "19. Maryam", "20. Ta-Ha", "21. Al-Anbiya",
                "22. Al-Hajj", "23. Al-Mu'minun", "24. An-Nur", "25. Al-Furqan",
                "26. Ash-Shu'ara", "27. An-Naml", "28. Al-Qasas", "29. Al-Ankabut",
                "30. Ar-Rum", "31. Luqmaan", "32. As-Sajda", "33. Al-Ahzaab",
                "34. Saba (surah)", "35. Faatir", "36. Yaseen", "37. As-Saaffaat",
                "38. Saad", "39. Az-Zumar", "40. Ghafir", "41. Fussilat", "42. Ash_Shooraa",
                "43. Az-Zukhruf", "44. Ad-Dukhaan", "45. Al-Jaathiyah", "46. Al-Ahqaaf",
                "47. Muhammad", "48. Al-Fath", "49. Al-Hujuraat", "50. Qaaf",
                "51. Adh-Dhaariyaat", "52. At-Toor", "53. An-Najm", "54. Al-Qamar",
                "55. Ar-Rahman", "56. Al-Waqi'a", "57. Al-Hadeed", "58. Al-Mujadila",
                "59. Al-Hashr", "60. Al-Mumtahanah", "61. As-Saff", "62. Al-Jumu'ah",
                "63. Al-Munafiqoon", "64. At-Taghabun", "65. At-Talaq", "66. At-Tahreem",
                "67. Al-Mulk", "68. Al-Qalam", "69. Al-Haaqqa", "70. Al-Ma'aarij",
                "71. Nooh", "72. Al-Jinn", "73. Al-Muzzammil", "74. Al-Muddaththir",
                "75. Al-Qiyamah", "76. Al-Insaan", "77. Al-Mursalaat", "78. An-Naba'",
                "79. An-Naazi'aat", "80. Abasa", "81. At-Takweer", "82. Al-Infitar",
                "83. Al-Mutaffifeen", "84. Al-Inshiqaaq", "85. Al-Burooj", "86. At-Taariq",
                "87. Al-A'laa", "88. Al-Ghaashiyah", "89. Al-Fajr", "90. Al-Balad",
                "91. Ash-Shams", "92. Al-Layl", "93. Ad-Dhuha", "94. Ash-Sharh (Al-Inshirah)",
                "95. At-Teen", "96. Al-'Alaq", "97. Al-Qadr", "98. Al-Bayyinahh",
                "99. Az-Zalzalah", "100. Al-'Aadiyaat", "101. Al-Qaari'ah", "102. At-Takaathur",
                "103. Al-'Asr", "104. Al-Humazah", "105. Al-Feel", "106. Quraysh",
                "107. Al-Maa'oon", "108. Al-Kawthar", "109. Al-Kaafiroon  ", "110. An-Nasr",
                "111. Al-Masad", "112. Al-Ikhlaas", "113. Al-Falaq", "114. Al-Naas"
        };

        // The list index is the sura number minus one, so values[35] is "36. Yaseen".
        surahList = new ArrayList<>(Arrays.asList(values));
        // Appends the 114 names to the shared Constants list each time the view is created.
        Constants.surahNames.addAll(surahList);


        SahihMuslimAdapter adapter = new SahihMuslimAdapter(getContext(), android.R.layout.simple_list_item_1, surahList);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener((parent, v, position, id) -> {

            // position is zero-based, so the first row gives pos 1 and suraNo "001", position 17
            // gives "018", and the last row, 113, gives "114".
            pos = position + 1;
            globalPos = pos;
            Constants.selectedSurah = surahList.get(position);

            // sura number is zero-padded to three digits for the audio file name
            if (String.valueOf(pos).length()==1) {
                suraNo = "00" + pos;
            } else if (String.valueOf(pos).length() == 2) {
                suraNo = "0" + pos;
            } else {
                suraNo = String.valueOf(pos);
            }

            // The displayed row text, e.g. "36. Yaseen", serves both as the player title and later
            // as the download file name.
            suraName = String.valueOf(parent.getItemAtPosition(position));
            suraNameTv.setText(suraName);
            qariName.setText(mQari);


            player.setVisibility(View.VISIBLE);
            playerDownload.setVisibility(View.VISIBLE);
            noInternet.setVisibility(View.GONE);

            // A recitation the service is playing is paused, stopped and reset to the idle state
            // before the service is started again, and this fragment's timer is cancelled so no
            // tick keeps moving the seek bar for the old sura.
            if (AudioService.mediaPlayer != null && AudioService.mediaPlayer.isPlaying()){
                AudioService.mediaPlayer.pause();
                AudioService.mediaPlayer.stop();
                AudioService.mediaPlayer.reset();

                timer.cancel();
            }


            // The new intent passes the padded number, the reciter folder and the display name as
            // extras; qari is still null if the spinner has not yet reported a selection.
            Intent intent = new Intent(requireContext(), AudioService.class);
            intent.putExtra("suraNo", suraNo);
            intent.putExtra("qari", qari);
            intent.putExtra("surah_name", suraName);
            requireActivity().startService(intent);
        });

        loop.setOnClickListener(v -> {

            // Each tap flips the static loop flag, showing "1" on the label while looping is on
            // and an empty label while it is off.
            if (!loopBack) {
                loopBack = true;
                loop.setText("1");

            } else {
                loopBack = false;
                loop.setText("");
            }
        });


        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // qari is the folder name on the audio host, and some folders include a
                // "/complete" subfolder. Any position above 14 leaves both unchanged.
                switch (position) {
                    case 0:
                        qari = "abdullaah_basfar";
                        // mQari takes the spinner's displayed text, which the next sura tap shows
                        // in the reciter label.
                        mQari = String.valueOf(parent.getSelectedItem());
                        break;

                    case 1:
                        qari = "abdullaah_3awwaad_al-juhaynee";
                        mQari = String.valueOf(parent.getSelectedItem());
                        break;

                    case 2:
                        qari = "abu_bakr_ash-shaatree";
                        mQari = String.valueOf(parent.getSelectedItem());
                        break;

                    case 3:
                        qari = "sa3ood_al-shuraym";
                        mQari = String.valueOf(parent.getSelectedItem());
                        break;

                    case 4:
                        qari = "mishaari_raashid_al_3afaasee";
                        mQari = String.valueOf(parent.getSelectedItem());
                        break;

                    case 5:
                        qari = "muhammad_siddeeq_al-minshaawee";
                        mQari = String.valueOf(parent.getSelectedItem());
                        break;

                    case 6:
                        qari = "abdurrahmaan_as-sudays";
                        mQari = String.valueOf(parent.getSelectedItem());
                        break;

                    case 7:
                        qari = "huthayfi";
                        mQari = String.valueOf(parent.getSelectedItem());
                        break;

                    case 8:
                        qari = "khaalid_al-qahtaanee";
                        mQari = String.valueOf(parent.getSelectedItem());
                        break;

                    case 9:
                        qari = "nabil_rifa3i";
                        mQari = String.valueOf(parent.getSelectedItem());
                        break;

                    case 10:
                        qari = "abdul_muhsin_alqasim";
                        mQari = String.valueOf(parent.getSelectedItem());
                        break;

                    case 11:
                        qari = "muhammad_jibreel/complete";
                        mQari = String.valueOf(parent.getSelectedItem());
                        break;

                    case 12:
                        qari = "sa3d_al-ghaamidi/complete";
                        mQari = String.valueOf(parent.getSelectedItem());
                        break;
                    case 13:
                        qari = "fares";
                        mQari = String.valueOf(parent.getSelectedItem());
                        break;
                    case 14:
                        qari = "thubaity";
                        mQari = String.valueOf(parent.getSelectedItem());
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        puseSura.setOnClickListener(v -> {

            // With no service player yet, the service is started with the current number and
            // folder but no sura name, so a tap before any sura was chosen sends a null number.
            if (AudioService.mediaPlayer == null){
                Log.d(TAG, "onCreateView: 1");
                Intent intent = new Intent(requireContext(), AudioService.class);
                intent.putExtra("suraNo", suraNo);
                intent.putExtra("qari", qari);
                requireContext().startService(intent);

            }else if (AudioService.mediaPlayer.getCurrentPosition() > 0 && AudioService.mediaPlayer.isPlaying()) {
                AudioService.mediaPlayer.pause();

                timer.cancel();

                puseSura.setImageResource(R.drawable.ic_play_icon);
                Log.d(TAG, "onCreateView: 2");

            } else if (AudioService.mediaPlayer.getCurrentPosition() > 0 && !AudioService.mediaPlayer.isPlaying()) {
                // Resuming starts the service player again from where it paused and switches the
                // icon back.
                AudioService.mediaPlayer.start();


                puseSura.setImageResource(R.drawable.ic_play_button);
                Log.d(TAG, "onCreateView: 3");
            }
        });

        downloadSura.setOnClickListener(v -> {
            // Runtime permissions exist from API 23 (M), and Context.checkSelfPermission is only
            // available there; older versions grant storage at install time, so they download at
            // once.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (Objects.requireNonNull(getContext()).checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    // The outcome of this request arrives in onRequestPermissionsResult, which
                    // starts the same download on a grant.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_STORAGE_CODE);
                } else {
                    starDownloading(qari, suraNo);
                }
            } else {
                starDownloading(qari, suraNo);
            }
        });

        // seekBar change update function
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar slider, int progress, boolean fromUser) {
                // Only user drags seek, once the service has a player. The timer also calls
                // setProgress every second, and those calls arrive with fromUser false, so they do
                // not seek the player back to itself.
                if (fromUser && AudioService.mediaPlayer != null) {

                    // The progress is in milliseconds, because the max is set from getDuration().
                    // It is formatted as a time of day in UTC, so 125000 shows "2:05". The minutes
                    // field only runs to 59, so 65 minutes shows "5:00".
                    SimpleDateFormat f = new SimpleDateFormat("m:ss", Locale.getDefault());
                    f.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String elapsedTime = f.format(progress);

                    cutTime.setText(elapsedTime);
                    AudioService.mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar slider) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar slider) {
            }
        });


        // The ads SDK is initialized with an empty callback, and the banner load below is
        // requested without waiting for it.
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        return view;
    }

    /**
     * Streams a sura into this fragment's MediaPlayer: a background GET checks that host + qari +
     * "/" + suraNo + ".mp3" answers below 400, then the UI thread builds the player, which starts
     * and schedules updateDisplay once prepared. For example, qari "huthayfi" and suraNo "036"
     * fetch "huthayfi/036.mp3" under Constants.audioHost().
     */
    public void playSura(String qari, String suraNo) {

        // The progress spinner replaces the play button until the player is prepared or showPlay
        // restores it.
        progressBar.setVisibility(View.VISIBLE);
        puseSura.setVisibility(View.GONE);
        // When the sura cannot be played (an error status, no connection, no stream), a message
        // shows and the play button comes back in place of the spinner.
        Runnable showPlay = () -> {
            Toast.makeText(getContext(), "Something went wrong. Please try again later..", Toast.LENGTH_LONG).show();
            progressBar.setVisibility(View.GONE);
            puseSura.setVisibility(View.VISIBLE);
            puseSura.setImageResource(R.drawable.ic_play_icon);
        };
        // Network calls on the main thread raise NetworkOnMainThreadException, so the probe runs
        // on its own thread.
        new Thread(() -> {
            try {
                connection1 = (HttpURLConnection) new URL
                        (Constants.audioHost() + qari + "/" + suraNo + ".mp3")
                        .openConnection();

                connection1.setRequestMethod("GET");
                connection1.connect();

                // Any status under 400 counts as available, so 200 passes while 404 or 500 takes
                // the showPlay branch; the probe connection is closed before the player opens its
                // own stream.
                int code = connection1.getResponseCode();
                connection1.disconnect();

                // If the fragment has been detached, getActivity() returns null and the resulting
                // NullPointerException goes to the catch below, where the null check skips the
                // message.
                getActivity().runOnUiThread(() -> {
                    if (code < 400) {
                        try {


                            // The previous player is released before the field is replaced,
                            // freeing its native resources.
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = new MediaPlayer();
                            mediaPlayer.setDataSource(Constants.audioHost() + qari + "/" + suraNo + ".mp3");
                            // Prepared off the main thread; the listeners below take the outcome.
                            mediaPlayer.prepareAsync();
                            // Returning true marks the error as handled, so MediaPlayer does not
                            // go on to call the completion listener.
                            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                                showPlay.run();
                                return true;
                            });
                            // MediaPlayer posts its callbacks to the looper of the thread that
                            // created it, here the UI thread, so listeners set just after
                            // prepareAsync are in place before any of them can run.
                            mediaPlayer.setOnPreparedListener(mp -> {

                                seekBar.setProgress(0);
                                // The seek bar's range becomes the duration in milliseconds, so a
                                // 180000 ms sura gives a max of 180000 and a total of "3:00".
                                seekBar.setMax(mediaPlayer.getDuration());
                                SimpleDateFormat f = new SimpleDateFormat("m:ss", Locale.getDefault());
                                f.setTimeZone(TimeZone.getTimeZone("UTC"));
                                String elapsedTime = f.format(mediaPlayer.getDuration());
                                totalTime.setText(elapsedTime);

                                progressBar.setVisibility(View.GONE);
                                puseSura.setVisibility(View.VISIBLE);
                                puseSura.setImageResource(R.drawable.ic_play_button);
                                Log.d("check", "check");


                                mp.start();
                                updateDisplay();

                            });
                            Log.d(TAG, "playSura: hhhhhhhhhhhhhhhh");
                            // The completion listener only logs; stopping, looping and advancing
                            // are handled by updateDisplay's end branch, which replaces this
                            // listener.
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {



                                    Log.d("media_log", "run: media complete");


                                }
                            });


                        } catch (IOException e) {
                            e.printStackTrace();
                            showPlay.run();
                        }
                    } else {
                        showPlay.run();
                    }
                });

            } catch (IOException | NullPointerException e) {
                e.printStackTrace();
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(showPlay);
                }
            }
        }).start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {
            case PERMISSION_STORAGE_CODE: {
                // grantResults is empty when the request was interrupted, which is treated as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    starDownloading(qari, suraNo);
                } else {
                    Toast.makeText(getContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Starts a new Timer that ticks at once and then every 1000 ms; each tick posts to the UI
     * thread, where more than one second left updates the seek bar and elapsed time, and the last
     * second either turns looping on or tears the player down and plays the next sura through
     * playSura.
     */
    public void updateDisplay() {

        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {

                if (mediaPlayer != null) {

                    getActivity().runOnUiThread(() -> {
                        // onStop or the end branch may have dropped the player since this tick
                        // was posted.
                        if (mediaPlayer == null) {
                            return;
                        }
                        SimpleDateFormat timeFormat = new SimpleDateFormat("m:ss", Locale.getDefault());
                        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String currentTime = timeFormat.format(mediaPlayer.getCurrentPosition());

                        // Example: a duration of 180000 and a position of 179200 leave 800 ms,
                        // under the 1000 ms threshold, so this tick takes the end branch instead
                        // of updating the bar.
                        if ((mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition()) > 1000) {
                            seekBar.setProgress(mediaPlayer.getCurrentPosition());
                            cutTime.setText(currentTime);

                        } else {
                            // The completion listener now applies the current loop flag; with
                            // looping on, the player wraps to the start by itself and the timer
                            // keeps ticking.
                            mediaPlayer.setOnCompletionListener(mp -> mp.setLooping(loopBack));
                            if (loopBack) {
                                mediaPlayer.setLooping(true);
                            } else {


                                // Duration is read here because the player cannot be queried once
                                // it is released.
                                duration = mediaPlayer.getDuration();

                                mediaPlayer.stop();
                                mediaPlayer.reset();
                                mediaPlayer.release();
                                // Clearing the field before playSura lets playSura skip its
                                // release step, and any tick already posted returns early.
                                mediaPlayer = null;
                                timer.cancel();
                                seekBar.setProgress(0);
                                cutTime.setText("0:00");
                                puseSura.setImageResource(R.drawable.ic_play_icon);


                                // move on to the next sura unless the last one has finished
                                if (!suraNo.equals("114") && duration != 0){
                                    globalPos++;
                                    if (String.valueOf(globalPos).length() == 1) {
                                        suraNo = "00" + globalPos;
                                    } else if (String.valueOf(globalPos).length() == 2) {
                                        suraNo = "0" + globalPos;
                                    } else {
                                        suraNo = String.valueOf(globalPos);
                                    }
                                    suraNameTv.setText(surahList.get(globalPos-1));

                                    playSura(qari,suraNo);
                                }

                            }



                        }
                    });
                }
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Stops the current player and timer, then moves pos to the next sura and plays it. With pos
     * 5, values[5] gives "6. Al-An'am" and pos becomes 6, so suraNo is "006"; when pos + 1 has
     * three digits, pos is kept and pos + 1 is used as the number.
     */
    private void initNextSura() {
        mediaPlayer.stop();
        mediaPlayer.reset();
        timer.cancel();

        Log.e("ppp", String.valueOf(pos));
        suraName = values[pos];
        if (String.valueOf(pos + 1).length() == 1) {
            pos++;
            suraNo = "00" + pos;
        } else if (String.valueOf(pos + 1).length() == 2) {
            pos++;
            suraNo = "0" + pos;
        } else {
            suraNo = String.valueOf(pos + 1);
        }


        suraNameTv.setText(suraName);
        qariName.setText(mQari);

        playSura(qari, suraNo);

        Log.e("EEEEE", suraNo);
        Log.e("nnn", suraName);
        Log.e("nnppp", String.valueOf(pos));


    }

    /**
     * The second parameter carries the padded sura number, not a full URL. As in playSura, a
     * background GET first checks that the file answers below 400, and only then is a
     * DownloadManager request queued; the system service performs the transfer and shows a
     * notification when it completes.
     */
    private void starDownloading(String qari, String url) {

        new Thread(() -> {
            try {
                connection = (HttpURLConnection) new URL(Constants.audioHost() + qari + "/" + url + ".mp3").openConnection();

                connection.setRequestMethod("GET");
                connection.connect();

                int code = connection.getResponseCode();
                connection.disconnect();

                // requireNonNull turns a detached fragment into a NullPointerException, which the
                // catch below takes with only a stack trace and no message.
                Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                    if (code < 400) {

                        Toast.makeText(getContext(), "Download started", Toast.LENGTH_LONG).show();

                        DownloadManager.Request request = new DownloadManager.Request
                                (Uri.parse(Constants.audioHost() + qari + "/" + url + ".mp3"));

                        // Downloads may use Wi-Fi or mobile data, and the notification title is
                        // the sura's display name.
                        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                                .setTitle(suraName)
                                .setDescription("Downloading...");
                        request.allowScanningByMediaScanner();
                        // The saved file is named after suraName, e.g. "1. Al-Fatiha.mp3".
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, suraName + ".mp3");

                        DownloadManager downloadManager = (DownloadManager) Objects.requireNonNull(getContext()).getSystemService(Context.DOWNLOAD_SERVICE);
                        downloadManager.enqueue(request);

                    } else {
                        Toast.makeText(getContext(), "Something went wrong. Please try again later..", Toast.LENGTH_LONG).show();
                    }
                });

            } catch (IOException | NullPointerException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Returns true only when there is an active network that reports itself connected; with no
     * active network, getActiveNetworkInfo returns null and the result is false.
     */
    private boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = cm.getActiveNetworkInfo();
        return (info != null && info.isConnected());
    }

    /**
     * Releases only this fragment's own player and its timer and hides the download row; the
     * service's player is not touched here.
     */
    @Override
    public void onStop() {

        if (mediaPlayer != null) {

            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            timer.cancel();

            playerDownload.setVisibility(View.GONE);
        }
        super.onStop();
    }

}
